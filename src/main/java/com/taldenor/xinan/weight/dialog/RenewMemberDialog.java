/*
 * A titleless dialog with a settable tip and one renew button that calls the RMDListener.
 */
package com.taldenor.xinan.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.taldenor.xinan.R;

/**
 * Tells the member that family memberships have expired; the button goes on to renew them.
 */
public class RenewMemberDialog extends Dialog {

    public interface RMDListener {
        void onClickListener();
    }

    private final TextView tvTip;

    public RenewMemberDialog(Context context, final RMDListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_renew_member);
        tvTip = findViewById(R.id.tv_tip);
        findViewById(R.id.tv_renew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not dismissed here; it stays shown unless the listener or other
                // code closes it.
                listener.onClickListener();
            }
        });
    }

    public void setText(String text) {
        tvTip.setText(text);
    }
}
