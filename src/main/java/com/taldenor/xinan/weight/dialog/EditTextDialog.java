/*
 * Shows a titleless input dialog whose cancel and confirm buttons each dismiss it and then call
 * the ETDListener. Confirm passes the field's text as it reads at the moment of the click.
 */
package com.taldenor.xinan.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.taldenor.xinan.R;

/**
 * A titled text input with cancel and confirm; either button closes it.
 */
public class EditTextDialog extends Dialog {

    public interface ETDListener {
        void onCancel();

        void onConfirm(String text);
    }

    private final TextView tvTitle;

    public EditTextDialog(Context context, final ETDListener listener) {
        super(context);
        // The no-title feature must be requested before setContentView adds content, or the window
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit_text);
        tvTitle = findViewById(R.id.tv_title);
        final EditText etText = findViewById(R.id.et_text);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onCancel();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onConfirm(etText.getText().toString());
            }
        });
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the text lands
     * in the layout's own title view.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
