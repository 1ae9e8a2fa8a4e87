// Stand-in for ImageWatcher 1.1.x (com.github.ielse.imagewatcher): only the members this app calls.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

/** Shows an ImageWatcher over the activity's decor view; Back (handleBackPressed) closes it. */
public class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public void show(List<Uri> urlList, int position) {
        if (watcher == null) {
            watcher = new ImageWatcher(activity, loader);
        }
        watcher.close();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(watcher, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        watcher.show(urlList, position);
    }

    /** True when a shown viewer was closed (the back press is used up). */
    public boolean handleBackPressed() {
        return watcher != null && watcher.close();
    }
}
