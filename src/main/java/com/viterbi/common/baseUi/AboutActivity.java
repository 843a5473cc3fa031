package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvator.camera.R;
import com.viterbi.common.utils.AppConfigInfo;

/**
 * App name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vtb_page);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.vtb_about_title);
        TextView content = findViewById(R.id.tv_page_content);
        content.setGravity(android.view.Gravity.CENTER);
        content.setText(getString(R.string.vtb_about_text, AppConfigInfo.APP_NAME, version));
        findViewById(R.id.iv_page_back).setOnClickListener(v -> finish());
    }
}
