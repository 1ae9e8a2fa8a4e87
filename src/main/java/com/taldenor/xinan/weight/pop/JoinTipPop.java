/*
 * Shows a bottom-sliding tip popup from the pop_join_tip layout, with one button (tv_next_step)
 * that tells an optional listener to go on and then closes the popup.
 */
package com.taldenor.xinan.weight.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldenor.xinan.R;

import razerdp.basepopup.BasePopupWindow;

public class JoinTipPop extends BasePopupWindow {
    private OnJoinTipListener mListener;

    public JoinTipPop(Context context, OnJoinTipListener listener) {
        super(context);
        // Binds to the view returned by getContentView, so it relies on the content view already
        // existing once super(context) has returned.
        ButterKnife.bind(this, getContentView());
        mListener = listener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_join_tip);
    }

    @OnClick(R.id.tv_next_step)
    public void onClick(View view) {
        // The listener may be null; the popup still dismisses after the tap, so a missing listener
        // only drops the notification.
        if (null != mListener) {
            mListener.onNextStep();
        }
        dismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_out);
    }

    /**
     * Callers implement this to learn that the user chose to go on; it is called before the popup
     * is dismissed.
     */
    public interface OnJoinTipListener {
        void onNextStep();
    }
}
