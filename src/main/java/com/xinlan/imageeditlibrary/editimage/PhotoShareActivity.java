/*
 * Shows the image file named by the "saveFilePath" extra, lets the user share it through the
 * system chooser, and on leaving deletes that file when its path contains "_100". init runs once
 * from onCreate and sets imageUri and removeFile from the extra. The share button and
 * onBackPressed both act on that same removeFile, so it must be set before either can run.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.UriUtils;
import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.R;

import java.io.File;

public class PhotoShareActivity extends BaseActivity {
    private ImageView iv_share_back, iv_soda_center, iv_soda_ph_share;
    File removeFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_share);
        init();
    }

    String imageUri = "";

    private void init() {
        iv_share_back = findViewById(R.id.iv_share_back);
        iv_soda_center = findViewById(R.id.iv_soda_center);
        iv_soda_ph_share = findViewById(R.id.iv_soda_ph_share);
        imageUri = getIntent().getStringExtra("saveFilePath");
        removeFile = new File(imageUri);
        // finish() only schedules the close, so init carries on; decodeFile gives null for a
        // missing file, and the image view is then left empty.
        if (!removeFile.exists()) {
            finish();
        }
        Log.i("PhotoShareActivity:removeFile", "" + removeFile.getAbsolutePath());
        Bitmap bitmap = BitmapFactory.decodeFile(new File(imageUri).getAbsolutePath());
        iv_soda_center.setImageBitmap(bitmap);
        // The back icon leaves as system back does, deleting only the same files.
        iv_share_back.setOnClickListener(v -> onBackPressed());
        iv_soda_ph_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An implicit ACTION_SEND with an image MIME type, so any app that accepts images
                // can be offered the stream.
                Intent share_intent = new Intent();  //可以自己定义隐式意图
                share_intent.setAction(Intent.ACTION_SEND);
                // The file goes as a content Uri through utilcode's file provider.
                share_intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(removeFile));
                share_intent.setType("image/*");
                Intent chooser = Intent.createChooser(share_intent, "");// 目标应用选择对话框的标题
                startActivity(chooser);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only paths containing "_100" are deleted and any other file is kept; the activity closes
        // either way.
        if (removeFile.exists()&&removeFile.getAbsolutePath().contains("_100")) {
            removeFile.delete();
        }
        finish();
    }
}
