/*
 * Receives each WeChat SDK callback routed to this activity and passes the result on, then
 * finishes. Mini-program launch responses go to UnifyPayPlugin's WeChat listener. Every other
 * response is sorted by error code and by whether it is a login (SendAuth.Resp). Logins call
 * ShareUtil.onResp with a message and an auth code, empty unless successful; other responses call
 * the two-argument form. The IWXAPI that ShareUtil holds is preferred for reading the intent, and
 * a locally created one is the fallback.
 */
package com.taldenor.xinan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.taldenor.xinan.util.ShareUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @desc : 分享、登录、支付均走此接口
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Assigned only in onCreate's fallback branch, when ShareUtil has no IWXAPI.
     */
    private IWXAPI api;
    /**
     * Set only when a mini-program response arrives; onDestroy cleans it.
     */
    private UnifyPayPlugin unifyPayPlugin = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance is called again at each use, so each check and call goes through whatever
        // instance ShareUtil returns at that moment.
        if (ShareUtil.getInstance(this) != null && ShareUtil.getInstance(this).getWXApi() != null) {
            ShareUtil.getInstance(this).getWXApi().handleIntent(getIntent(), this);
        } else {
            api = WXAPIFactory.createWXAPI(this, null);
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getIntent returns this new intent instead of the one that
        // started the activity.
        setIntent(intent);
        if (ShareUtil.getInstance(this) != null && ShareUtil.getInstance(this).getWXApi() != null) {
            ShareUtil.getInstance(this).getWXApi().handleIntent(intent, this);
        } else {
            api.handleIntent(getIntent(),  this);
        }
    }

    /**
     * Requests sent from WeChat to the app are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {  //小程序回调
            // The cast holds because the type check above matched COMMAND_LAUNCH_WX_MINIPROGRAM.
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            LogUtils.e(launchMiniProgramResp.extMsg);  //对应JsApi navigateBackApplication中的extraData字段数据

            LogUtils.e("onResp   ---   errStr："+resp.errStr+" --- errCode： "+resp.errCode+" --- transaction： "+resp.transaction+" --- openId："+resp.openId+" --- extMsg："+launchMiniProgramResp.extMsg);

            // Kept in a field so onDestroy can call clean on the same plugin.
            unifyPayPlugin = UnifyPayPlugin.getInstance(this);
            unifyPayPlugin.getWXListener().onResponse(this, resp);
        } else {
            // Denied, OK and cancel have their own texts; any other error code is forwarded with
            // WeChat's own message.
            switch (resp.errCode) {
                // For example, a SendAuth.Resp with ERR_AUTH_DENIED becomes
                // onResp(ERR_AUTH_DENIED, "用户已拒绝", ""), while a share denial passes WeChat's
                // errStr instead.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //分享或者登录回调
                    if (resp instanceof SendAuth.Resp) {//登录后回调
                        if (ShareUtil.getInstance(this) != null)
                            ShareUtil.getInstance(this).onResp(BaseResp.ErrCode.ERR_AUTH_DENIED,
                                    "用户已拒绝", "");
                    } else {
                        if (ShareUtil.getInstance(this) != null)
                            ShareUtil.getInstance(this).onResp(BaseResp.ErrCode.ERR_AUTH_DENIED, resp.errStr);
                    }
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    //分享或者登录回调
                    if (resp instanceof SendAuth.Resp) {//登录回调
                        // The auth code is read only in this successful-login branch; every other
                        // login outcome passes an empty string.
                        String code = ((SendAuth.Resp) resp).code;
                        if (ShareUtil.getInstance(this) != null)
                            ShareUtil.getInstance(this).onResp(BaseResp.ErrCode.ERR_OK, "成功", code);
                    } else {//分享回调
                        if (ShareUtil.getInstance(this) != null)
                            ShareUtil.getInstance(this).onResp(BaseResp.ErrCode.ERR_OK, "分享成功");
                    }
                    break;
                // For example, a cancelled login becomes onResp(ERR_USER_CANCEL, "取消", ""), and a
                // cancelled share becomes onResp(ERR_USER_CANCEL, "分享取消").
                case BaseResp.ErrCode.ERR_USER_CANCEL://取消
                    //分享或者登录回调
                    if (resp instanceof SendAuth.Resp) {//登录后回调
                        if (ShareUtil.getInstance(this) != null)
                            ShareUtil.getInstance(this).onResp(BaseResp.ErrCode.ERR_USER_CANCEL, "取消", "");
                    } else {
                        if (ShareUtil.getInstance(this) != null)
                            ShareUtil.getInstance(this).onResp(BaseResp.ErrCode.ERR_USER_CANCEL, "分享取消");
                    }
                    break;
                default:
                    if (resp instanceof SendAuth.Resp) {
                        if (ShareUtil.getInstance(this) != null)
                            ShareUtil.getInstance(this).onResp(resp.errCode, resp.errStr, "");
                    } else {
                        if (ShareUtil.getInstance(this) != null)
                            ShareUtil.getInstance(this).onResp(resp.errCode, resp.errStr);
                    }
                    break;
            }
        }

        // Runs for every response type, mini-program ones included, so the activity closes right
        // after handling a single callback.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unifyPayPlugin != null) {
            unifyPayPlugin.clean();
            unifyPayPlugin = null;
        }

    }

}
