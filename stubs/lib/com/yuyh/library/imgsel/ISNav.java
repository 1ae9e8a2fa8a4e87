// Stand-in for ImageSelector (com.yuyh.library.imgsel): only the members this app calls.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

/** Entry point: holds the image loader and opens the picker (ISListActivity) for a result. */
public class ISNav {

    private static final ISNav INSTANCE = new ISNav();
    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    public void displayImage(Context context, String path, ImageView imageView) {
        if (imageLoader != null) {
            imageLoader.displayImage(context, path, imageView);
        } else {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    /**
     * source: the calling Activity (the app passes no Fragment). The chosen absolute paths come
     * back in its onActivityResult as getStringArrayListExtra("result") with RESULT_OK.
     */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        // A Fragment source throws here, whereas the library also opens the picker from a
        // Fragment.
        if (!(source instanceof Activity)) {
            throw new IllegalArgumentException("source must be an Activity");
        }
        Activity activity = (Activity) source;
        activity.startActivityForResult(new Intent(activity, ISListActivity.class)
                .putExtra(ISListActivity.EXTRA_CONFIG, config), requestCode);
    }
}
