package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvator.camera.R;

/**
 * Shows the privacy policy or the user agreement ("type" extra, a PRIVACY name) with the company
 * and app names passed as replayCompanyName / replayAppName.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vtb_page);
        String type = getIntent().getStringExtra("type");
        boolean agreement = PRIVACY.agreement.name().equals(type);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        if (company == null) company = "";
        if (app == null) app = getString(R.string.app_name);
        ((TextView) findViewById(R.id.tv_page_title)).setText(
                agreement ? R.string.vtb_agreement_title : R.string.vtb_privacy_title);
        ((TextView) findViewById(R.id.tv_page_content)).setText(getString(
                agreement ? R.string.vtb_agreement_text : R.string.vtb_privacy_text, company, app));
        findViewById(R.id.iv_page_back).setOnClickListener(v -> finish());
    }
}
