/*
 * Shows the cooperation detail page and opens its four report images in a full-screen ImageWatcher
 * viewer. A click on a report thumbnail maps the view ID to an index 0–3. showImageWatcher lazily
 * builds a single ImageWatcherHelper whose loader fetches each Uri with Glide, then shows the
 * fixed image list at that index. Back presses go to the viewer first, so an open viewer is
 * handled before the activity would close.
 */
package com.taldenor.xinan.ui.cooperation.weight;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.base.BaseApplication;
import com.taldenor.xinan.ui.cooperation.presenter.impl.CooperationDetailPresenterImpl;
import com.taldenor.xinan.ui.cooperation.view.ICooperationDetailView;
import com.taldenor.xinan.ui.mine.weight.FeelbackActivity;

import java.util.Arrays;
import java.util.List;

public class CooperationDetailActivity extends BaseActivity<ICooperationDetailView, CooperationDetailPresenterImpl>
        implements ICooperationDetailView {

    /**
     * Stays null until the first thumbnail click. It is then reused for every later click, and
     * onBackPressed checks it for null.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * Built when the activity object is constructed, so BaseApplication.mApplication must already
     * be set by then. The order is significant: index 0 is the inspection report, 1 and 2 the two
     * diagnosis reports, and 3 the discharge diagnosis, matching the positions passed from
     * onClick.
     */
    private List<Uri> images = Arrays.asList(
            Uri.parse("android.resource://" + BaseApplication.mApplication.getPackageName() + "/" + R.mipmap.icon_inspection_report),
            Uri.parse("android.resource://" + BaseApplication.mApplication.getPackageName() + "/" + R.mipmap.icon_diagnosis_report1),
            Uri.parse("android.resource://" + BaseApplication.mApplication.getPackageName() + "/" + R.mipmap.icon_diagnosis_report2),
            Uri.parse("android.resource://" + BaseApplication.mApplication.getPackageName() + "/" + R.mipmap.icon_discharge_diagnosis));

    @Override
    public CooperationDetailPresenterImpl initPresenter() {
        return new CooperationDetailPresenterImpl();
    }

    @Override
    public void initViewAndData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_cooperation_detail;
    }

    @Override
    public void loadError(String msg, boolean loadType) {

    }

    @Override
    public void onBackPressed() {
        // If the viewer was never created, or it reports that it did not consume the press, normal
        // back handling runs. Otherwise the press is consumed by the viewer and the activity stays
        // open.
        if (null == iwHelper || !iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.tv_have_problem, R.id.iv_inspection_report, R.id.iv_diagnosis_report1, R.id.iv_diagnosis_report2, R.id.iv_discharge_diagnosis})
    public void onClick(View view) {
        // The feedback text opens FeelbackActivity. Each report thumbnail passes its position in
        // the images list; for example, tapping the second diagnosis thumbnail shows images.get(2)
        // first.
        switch (view.getId()) {
            case R.id.tv_have_problem:
                FeelbackActivity.openActivity(this);
                break;
            case R.id.iv_inspection_report:
                showImageWatcher(0);
                break;
            case R.id.iv_diagnosis_report1:
                showImageWatcher(1);
                break;
            case R.id.iv_diagnosis_report2:
                showImageWatcher(2);
                break;
            case R.id.iv_discharge_diagnosis:
                showImageWatcher(3);
                break;
        }
    }

    private void showImageWatcher(int position) {
        // Only one helper is ever created per activity instance, so repeated clicks reuse the same
        // viewer and loader.
        if (null == iwHelper) {
            iwHelper = ImageWatcherHelper.with(this, new ImageWatcher.Loader() {
                @Override
                public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
                    // Glide loads into a CustomTarget that is not attached to any view. Its start,
                    // ready and failed events are relayed to the callback supplied by the watcher,
                    // which then draws the image itself.
                    Glide.with(context).load(uri).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            lc.onResourceReady(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            lc.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            lc.onLoadStarted(placeholder);
                        }
                    });
                }
            });
        }
        // Always passes the full four-image list, so the user can swipe from the tapped report to
        // the others.
        iwHelper.show(images, position);
    }

    /**
     * Plain launcher with no extras; the page needs no arguments.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, CooperationDetailActivity.class));
    }
}
