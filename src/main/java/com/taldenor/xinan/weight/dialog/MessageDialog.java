/*
 * Shows a tip with cancel and confirm buttons wired to an MDListener; setTip can change the tip
 * text at any time after construction.
 */
package com.taldenor.xinan.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taldenor.xinan.R;

/**
 * A question with cancel and confirm. Cancel dismisses the dialog itself; on confirm the listener
 * decides.
 */
public class MessageDialog extends Dialog {

    private final TextView tvTip;

    public MessageDialog(Context context, final MDListener listener) {
        super(context);
        setContentView(R.layout.dialog_message);
        tvTip = findViewById(R.id.tv_tip);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means onCancel already runs with the dialog
                // closed.
                dismiss();
                listener.onCancel();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss, so the dialog stays up until the listener or other
                // code calls dismiss.
                listener.onConfirm();
            }
        });
    }

    public void setTip(String tip) {
        tvTip.setText(tip);
    }

    public interface MDListener {
        void onConfirm();

        void onCancel();
    }
}
