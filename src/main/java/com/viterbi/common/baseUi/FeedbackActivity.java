package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvator.camera.R;
import com.viterbi.common.utils.ToastUtils;

/**
 * Feedback form: the typed text is handed to the system share sheet as plain text.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vtb_page);
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.vtb_feedback_title);
        findViewById(R.id.sv_page).setVisibility(View.GONE);
        EditText input = findViewById(R.id.et_feedback);
        input.setVisibility(View.VISIBLE);
        View submit = findViewById(R.id.tv_feedback_submit);
        submit.setVisibility(View.VISIBLE);
        submit.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.showShort(getString(R.string.vtb_feedback_empty));
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, getString(R.string.vtb_feedback_title)));
        });
        findViewById(R.id.iv_page_back).setOnClickListener(v -> finish());
    }
}
