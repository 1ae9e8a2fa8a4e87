// Stand-in for BasePopup 2.x (razerdp.basepopup): only the members this app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup built on android.widget.PopupWindow. The content view comes from onCreateContentView()
 * and exists as soon as the constructor returns (getContentView() creates it on first use).
 * showPopupWindow() shows it over the whole window on a dimmed backdrop, placed by the content
 * root's layout_gravity (centre if none); showPopupWindow(View) drops it down below the anchor.
 * A tap outside the content or Back dismisses it. dismiss() closes at once (the show animation
 * is played; the dismiss animation is not waited for).
 */
public abstract class BasePopupWindow {

    public abstract static class OnDismissListener {
        public abstract void onDismiss();
    }

    private final Context context;
    private View contentView;
    private PopupWindow popupWindow;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    /**
     * This stub never calls this, so dismiss() closes the popup at once. BasePopup plays the
     * dismiss animation before the popup goes away.
     */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Inflates the layout with FrameLayout layout params, so its root's size/gravity are kept. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        if (contentView == null) {
            contentView = onCreateContentView();
        }
        return contentView;
    }

    public Context getContext() {
        return context;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /** Over the activity's whole window, content placed by its layout_gravity. */
    public void showPopupWindow() {
        if (isShowing()) {
            return;
        }
        View content = detachedContent();
        FrameLayout backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(0x99000000);
        backdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        FrameLayout.LayoutParams lp = content.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) content.getLayoutParams()
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
        content.setClickable(true); // taps on the content itself do not reach the backdrop
        backdrop.addView(content, lp);
        popupWindow = newPopup(backdrop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(decorView(), Gravity.CENTER, 0, 0);
        startShowAnimation(content);
    }

    /** Below the anchor, sized by the content root's layout params. */
    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            return;
        }
        View content = detachedContent();
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int width = lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = newPopup(content, width, height);
        popupWindow.showAsDropDown(anchor);
        startShowAnimation(content);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private PopupWindow newPopup(View view, int width, int height) {
        PopupWindow popup = new PopupWindow(view, width, height, true);
        popup.setBackgroundDrawable(new ColorDrawable(0)); // lets outside taps and Back dismiss it
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        return popup;
    }

    /** The content view, taken out of a previous popup's backdrop if it was shown before. */
    private View detachedContent() {
        View content = getContentView();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        return content;
    }

    private void startShowAnimation(View content) {
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            content.startAnimation(animation);
        }
    }

    private View decorView() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            throw new IllegalStateException("BasePopupWindow needs an Activity context");
        }
        return ((Activity) c).getWindow().getDecorView();
    }
}
