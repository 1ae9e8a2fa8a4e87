/*
 * A titleless dialog showing the dialog_platform_statement layout, whose confirm button only
 * dismisses it.
 */
package com.taldenor.xinan.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.taldenor.xinan.R;

/**
 * 平台声明: the statement text with a button that closes it.
 */
public class PlatformStatementDialog extends Dialog {

    public PlatformStatementDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content is set up in onCreate, which runs on the first show, so its views do not exist
        // before then. The feature request still comes before setContentView, as the window
        // requires.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_platform_statement);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
