/*
 * Receives WeChat Pay callbacks through the IWXAPI held by PayUtil and passes the error code and
 * message of each payment response to PayUtil.onResp. Responses of any other type are dropped. The
 * activity finishes after each response, and also at once if PayUtil gives no instance on
 * creation.
 */
package com.taldenor.xinan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.taldenor.xinan.util.PayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no PayUtil instance the intent is never handled and the activity closes at once.
        if (PayUtil.getInstance(this) != null) {
            PayUtil.getInstance(this).getWXApi().handleIntent(getIntent(), this);
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Unlike onCreate, a missing PayUtil here leaves the activity open without handling the
        // new intent.
        if (PayUtil.getInstance(this) != null) {
            PayUtil.getInstance(this).getWXApi().handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//支付回调
            if (PayUtil.getInstance(this) != null) {
                // The log line is written only when errStr is present, but PayUtil receives errStr
                // even when it is null.
                if (resp.errStr != null)
                    LogUtils.e("weiXinPay", "errStr=" + resp.errStr);
                PayUtil.getInstance(this).onResp(resp.errCode, resp.errStr);
            }
        }
        // Finishes for every response type, not only payment responses.
        finish();
    }

}
