/*
 * Entry screen that, when YunKePhoneUtil yields a phone number, starts a login and, independently,
 * routes after three seconds to the guide on first launch or to the main screen otherwise. A
 * successful login only fills SharedUtil and TokenUtil; routing never waits for it. Both the login
 * subscription and the delayed route are held in fields so onDestroy can cancel them.
 */
package com.taldenor.xinan.ui.splash.weight;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.IUserModel;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.main.weight.MainActivity;
import com.taldenor.xinan.ui.user.bean.LoginBean;
import com.taldenor.xinan.util.AESEncoder;
import com.taldenor.xinan.util.SharedUtil;
import com.taldenor.xinan.util.TokenUtil;
import com.taldenor.xinan.util.YunKePhoneUtil;

import io.reactivex.disposables.CompositeDisposable;

public class SplashActivity extends AppCompatActivity {

    private IUserModel mModel = new UserModelImpl();
    private CompositeDisposable disposable = new CompositeDisposable();
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String phoneNum = YunKePhoneUtil.getPhoneNum(this);
        // An empty or null number skips login entirely; the delayed routing below still runs.
        if (!TextUtils.isEmpty(phoneNum)) {
            // The plaintext joins a fixed prefix, the phone number and the current time in
            // milliseconds with @, so each launch encodes a different value.
            String encode = AESEncoder.AESEncode("HAILU_YUNKE@" + phoneNum + "@" + System.currentTimeMillis());

            disposable.add(mModel.tryLogin(phoneNum, encode, new DataCallback<LoginBean>() {
                @Override
                public void onSuccess(LoginBean object, String host) {
                    LogUtils.e("云客手机登录成功");
                    SharedUtil.writeString("phone", object.getMemberMobile());
                    SharedUtil.writeString("name", object.getMemberName());
                    SharedUtil.writeString("user_id", object.getUserId());//用户的id
                    SharedUtil.writeString("user_icon", object.getUserIcon());

                    // Tokens are saved only on success; on error nothing is written and any
                    // earlier values stay.
                    TokenUtil.saveToken(object.getAccessToken());
                    TokenUtil.saveRefreshToken(object.getRefreshToken());

                }

                @Override
                public void onError(int errorCode, String error) {
                    LogUtils.e(error);
                }
            }));
        }

        // Read once, before posting, with true as default so a fresh install sees the guide;
        // GuideActivity later sets it to false.
        boolean firstStart = SharedUtil.getBoolean("first_start", true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (firstStart) {
                    GuideActivity.openActivity(SplashActivity.this);
                } else {
                    MainActivity.openActivity(SplashActivity.this);
                }
                // Finishing keeps the splash out of the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes any pending login, so its callback never runs after this point; the
        // pending route is dropped too, so a splash left early opens nothing.
        disposable.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
