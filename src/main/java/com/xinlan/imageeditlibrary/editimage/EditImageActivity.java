package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.adapter.PhotoGlowAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片编辑：在原图上叠加光效图片，保存为 outPath 的 JPEG（原图不动），再打开分享页。
 */
public class EditImageActivity extends BaseActivity {
    private static final String FILE_PATH = "file_path";
    private static final String EXTRA_OUTPUT = "extra_output";
    private static final int REQUEST_PICK = 1;
    // 长边不超过此值，避免大图占满内存
    private static final int MAX_SIDE = 2048;

    private String outPath;
    private Bitmap srcBitmap;
    private Bitmap editBitmap;
    private ImageView ivPhoto;
    private final List<String> glowList = new ArrayList<>();
    private PhotoGlowAdapter glowAdapter;

    public static void start(Context context, String srcPath, String outPath, int requestCode) {
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.putExtra(FILE_PATH, srcPath);
        intent.putExtra(EXTRA_OUTPUT, outPath);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        outPath = getIntent().getStringExtra(EXTRA_OUTPUT);
        srcBitmap = decode(getIntent().getStringExtra(FILE_PATH));
        if (srcBitmap == null) {
            Toast.makeText(this, R.string.editor_load_fail, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        editBitmap = srcBitmap;
        ivPhoto = findViewById(R.id.iv_edit_photo);
        ivPhoto.setImageBitmap(editBitmap);
        findViewById(R.id.tv_edit_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_edit_save).setOnClickListener(v -> save());

        RecyclerView rv = findViewById(R.id.rv_edit_glow);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        glowAdapter = new PhotoGlowAdapter(this, glowList);
        glowAdapter.setOnItemClickListener((pos, path) -> {
            if ("".equals(path)) {
                // 末尾的选择块：从系统相册挑一张叠加图
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK);
            } else {
                blend(path);
            }
        });
        rv.setAdapter(glowAdapter);
    }

    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        opts.inSampleSize = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > MAX_SIDE) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * 叠加图按“铺满”缩放到原图大小，以滤色（变亮）方式画在原图上；每次都从原图开始。
     */
    private void blend(String overlayPath) {
        Bitmap overlay = decode(overlayPath);
        if (overlay == null) {
            return;
        }
        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();
        Bitmap out = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
        float scale = Math.max((float) w / overlay.getWidth(), (float) h / overlay.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((w - overlay.getWidth() * scale) / 2, (h - overlay.getHeight() * scale) / 2);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        new Canvas(out).drawBitmap(overlay, matrix, paint);
        editBitmap = out;
        ivPhoto.setImageBitmap(editBitmap);
    }

    private void save() {
        File out = new File(outPath);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (OutputStream os = new FileOutputStream(out)) {
            editBitmap.compress(outPath.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            Toast.makeText(this, R.string.editor_save_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, PhotoShareActivity.class);
        intent.putExtra("saveFilePath", outPath);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // 选中的图片复制到缓存目录，适配器按文件路径读取
        File copy = new File(getCacheDir(), "glow_" + System.currentTimeMillis() + ".img");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream os = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.editor_load_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        glowList.add(copy.getAbsolutePath());
        glowAdapter.notifyDataSetChanged();
    }
}
