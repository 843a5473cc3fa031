package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.garvator.camera.R;

/**
 * First-start consent: agree and decline close the dialog; the two links leave it open.
 */
public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vtb_permissions);
        findViewById(R.id.tv_pd_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.tv_pd_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        findViewById(R.id.tv_pd_yinsi).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.tv_pd_xieyi).setOnClickListener(v -> callback.onXieyi());
    }
}
