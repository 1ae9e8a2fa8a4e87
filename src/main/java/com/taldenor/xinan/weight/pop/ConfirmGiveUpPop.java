/*
 * A bottom-sliding confirm/cancel popup whose title, tip and button texts, sizes and colors
 * callers can change through setters after construction. Either button first notifies the
 * OnClickListener with onConfirm or onCancel, if a listener was given, and then dismisses. Closing
 * the popup any other way calls neither method.
 */
package com.taldenor.xinan.weight.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldenor.xinan.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmGiveUpPop extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private Context mContext;
    private OnClickListener mListener;

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_out);
    }

    public ConfirmGiveUpPop(Context context, OnClickListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        // The setters below work on the bound views, so they only work after this bind has run.
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_confirm_give_up);
    }


    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTip(String tip) {
        tvTip.setText(tip);
    }

    /**
     * TextView.setTextSize with one argument treats the value as scaled pixels (sp).
     */
    public void setTitleSize(int size) {
        tvTitle.setTextSize(size);
    }

    public void setTipSize(int size) {
        tvTip.setTextSize(size);
    }

    public void setConfirmText(String confirm) {
        tvConfirm.setText(confirm);
    }

    public void setCancelText(String cancel) {
        tvCancel.setText(cancel);
    }

    /**
     * Takes a color resource id, not a color value; the id is resolved through the context's
     * resources.
     */
    public void setTitleColor(int id) {
        tvTitle.setTextColor(mContext.getResources().getColor(id));
    }

    public void setTipColor(int id) {
        tvTip.setTextColor(mContext.getResources().getColor(id));
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The listener is called before dismiss is requested, so it runs while the popup
                // is still showing.
                if (mListener != null) {
                    mListener.onConfirm();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                if (mListener != null) {
                    mListener.onCancel();
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

}
