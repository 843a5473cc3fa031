/*
 * Builds a decorated avatar screen: a five-span grid of 15 corner images swaps the picture in
 * ivHeadSodaIcon, the text field's Enter key copies its text into tvHeadCornerBottom, and tapping
 * the centre image runs a gallery pick followed by a system crop whose 200 by 200 output goes to a
 * fixed file on external storage. Saving renders the clHeadSave container to a PNG, opens
 * PhotoShareActivity with the saved path and closes this screen. The crop file path is set in
 * initView, then read by onActivityResult, which displays the file, and by onStop, which deletes
 * it.
 */
package com.garvator.camera.ui.mime.head;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.garvator.camera.R;
import com.garvator.camera.databinding.ActivityHeadCornerIconBinding;
import com.garvator.camera.ui.adapter.HeadCornerIconAdapter;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.xinlan.imageeditlibrary.editimage.PhotoShareActivity;

import io.paperdb.Paper;

import java.io.File;

/**
 * 头像角标
 */
public class HeadCornerIconActivity extends BaseActivity<ActivityHeadCornerIconBinding, BasePresenter> {
/**
 * Fixed crop output location, the external storage root plus "/file.jpg"; assigned in initView and
 * read by onActivityResult and onStop.
 */
private String path;
/**
 * File URI form of path, handed to the cropper as EXTRA_OUTPUT and later loaded into the centre
 * image.
 */
private Uri mUri;
//下面部分角标
private int[] itemBottom = new int[]{
        R.mipmap.iv_item_corner01,
        R.mipmap.iv_item_corner02,
        R.mipmap.iv_item_corner03,
        R.mipmap.iv_item_corner04,
        R.mipmap.iv_item_corner05,
        R.mipmap.iv_item_corner06,
        R.mipmap.iv_item_corner07,
        R.mipmap.iv_item_corner08,
        R.mipmap.iv_item_corner09,
        R.mipmap.iv_item_corner10,
        R.mipmap.iv_item_corner11,
        R.mipmap.iv_item_corner12,
        R.mipmap.iv_item_corner13,
        R.mipmap.iv_item_corner14,
        R.mipmap.iv_item_corner15,
};
private HeadCornerIconAdapter headCornerIconAdapter;

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setDataBindingLayout(R.layout.activity_head_corner_icon);
}

/**
 * 申请权限，拒绝直接关闭
 */
private void checkPermissions() {
    PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
        @Override
        public void requestResult(boolean allRight) {

            if ( !allRight) {
                finish();
                ToastUtils.showShort("请给予权限以正常使用功能");
            }
        }
    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
}


@Override
public void initView() {

    // The permission prompt runs on the first launch, and again whenever storage access is missing.
    if (Paper.book().read("is_first",true)
            || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            + ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) < 0) {
        checkPermissions();
        // The flag is cleared as soon as the prompt is launched, not when it is answered, so later
        // launches prompt only while a storage permission is still missing.
        Paper.book().write("is_first",false);
    }

    headCornerIconAdapter = new HeadCornerIconAdapter(mContext);
    binding.rvHeadCornerIcon.setAdapter(headCornerIconAdapter);
    headCornerIconAdapter.setOnItemClickListener(new HeadCornerIconAdapter.OnPlayClick() {
        @Override
        public void onItemClicks(int item) {
            // The clicked position indexes itemBottom directly, so it has to stay within 0 to 14
            // to match the 15 entries.
            binding.ivHeadSodaIcon.setImageResource(itemBottom[item]);
        }
    });
    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
    binding.rvHeadCornerIcon.setLayoutManager(layoutManager);
    binding.etSodaInput.setOnKeyListener(new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the release of Enter is handled, so one press acts once instead of on both key
            // down and key up; Enter is consumed even when no text is moved.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                // The text needs at least two characters: "A" stays in the field, while "AB"
                // becomes the bottom caption and the field is emptied.
                if (binding.etSodaInput.getText().length() > 1) {
                    binding.tvHeadCornerBottom.setText(binding.etSodaInput.getText());
                    binding.etSodaInput.setText("");
                }
                return true;
            }
            return false;
        }
    });

        path = Environment.getExternalStorageDirectory() + "/file.jpg";
        mUri = Uri.fromFile(new File(path));

    VTBEventMgr.getInstance().statEventActivity(this);

}

@Override
public void bindEvent() {
    binding.setOnClickListener(this::onClickCallback);
}

@Override
public void onClickCallback(View v) {
    switch (v.getId()) {
        //返回
        case R.id.iv_head_soda_back:
            finish();
            break;
        //保存
        case R.id.iv_head_soda_save:

            // Saving waits for the VTBEventMgr event; save runs only when eventFinish is called
            // back.
            VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    save();
                }
            });

            break;
        //中间替换
        case R.id.iv_soda_show_center:
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // Request code 999 marks the gallery pick that onActivityResult turns into a crop
            // request.
            startActivityForResult(intent, 999);
            break;
        default:
    }
}

private void save() {
    // The cache is built first so getDrawingCache returns a bitmap of the container's current
    // content, including the chosen corner, the caption and the centre image.
    binding.clHeadSave.buildDrawingCache();

    // save2Album writes the image into the album itself.
    File file = ImageUtils.save2Album(binding.clHeadSave.getDrawingCache(), Bitmap.CompressFormat.PNG);

    // A null result means the PNG was not written; the screen then stays open and nothing is
    // shared.
    if (file == null) {
        return;
    }

    Log.i("binding.clHeadSave.getDrawingCache();", "" + file.toString());
    Intent intent = new Intent(mContext, PhotoShareActivity.class);
    intent.putExtra("saveFilePath", file.toString());
    startActivity(intent);
    // Finishing after the share screen starts keeps back navigation from returning to this editor.
    finish();
}

@Override
protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
        case 999:
            // When data or its URI is null, nothing is launched and the centre image stays as it
            // was.
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The picked image goes to the system crop action with a 200 by 200 output and
                    // scaling on, written to mUri instead of being returned in the result intent.
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(uri, "image/*");
                    intent.putExtra("aspectX", 9998);
                    intent.putExtra("aspectY", 9999);
                    Log.i("Build.MODEL", Build.MODEL);
                    intent.putExtra("outputX", 200);
                    intent.putExtra("outputY", 200);
                    intent.putExtra("scale", true);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                    startActivityForResult(intent, 888);
                }
            }

            break;

        case 888:

            // The centre view reloads from the crop file at mUri.
            binding.ivSodaShowCenter.setImageURI(mUri);

            break;
    }

}

@Override
protected void onStop() {
    super.onStop();

    // This runs on every stop, including while the picker or cropper covers this screen, so the
    // crop file only lasts until the next time the screen leaves the foreground.
    File file = new File(path);

    if (file.exists()) {
        try {
            if (file.delete()) { //删除文件，删除成功返回true，否则返回false
                Log.i("HeadCornerIconActivity", path + "文件清除");
            } else {
                Log.i("HeadCornerIconActivity", path + "文件残留");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
}
