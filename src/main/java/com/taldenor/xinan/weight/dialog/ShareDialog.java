/*
 * A bottom sheet for one ShareBean. The friend and moments items hand the bean and the caller's
 * listener to the shared ShareUtil with the matching scene, and every item, cancel included, then
 * closes the dialog. WeChat's later answer reaches that listener through ShareUtil, not through
 * this dialog.
 */
package com.taldenor.xinan.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.taldenor.xinan.R;
import com.taldenor.xinan.beans.ShareBean;
import com.taldenor.xinan.util.ShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * 分享弹窗：微信好友、朋友圈、取消
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    private final ShareBean shareBean;
    private final ShareUtil.WXShareListener listener;

    public ShareDialog(Context context, ShareBean shareBean, ShareUtil.WXShareListener listener) {
        super(context);
        this.shareBean = shareBean;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        // Bottom gravity with full width and wrapped height turns the window into a strip along
        // the screen's bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_wechat_friend).setOnClickListener(this);
        findViewById(R.id.tv_wechat_moments).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_wechat_friend) {
            ShareUtil.getInstance(getContext()).shareToWeChat(shareBean, SendMessageToWX.Req.WXSceneSession, listener);
        } else if (v.getId() == R.id.tv_wechat_moments) {
            ShareUtil.getInstance(getContext()).shareToWeChat(shareBean, SendMessageToWX.Req.WXSceneTimeline, listener);
        }
        // This runs for all three items, so cancel needs no branch of its own.
        dismiss();
    }
}
