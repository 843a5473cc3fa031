// Stand-in for the photo-picker library (no registry serves it): opens the system image picker
// for the calling activity and hands back at most `count` photos as readable file paths.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class EasyPhotos {
    private static final AtomicInteger SEQ = new AtomicInteger();
    private final ComponentActivity activity;
    private int count = 1;

    private EasyPhotos(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * The system picker brings its own camera entry and thumbnails, so isShowCamera, useWidth
     * and the engine have nothing to do here.
     */
    public static EasyPhotos createAlbum(ComponentActivity activity, boolean isShowCamera,
                                         boolean useWidth, ImageEngine engine) {
        return new EasyPhotos(activity);
    }

    public EasyPhotos setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    /** Used by the real picker's own camera capture, which the system picker replaces. */
    public EasyPhotos setFileProviderAuthority(String authority) {
        return this;
    }

    public void start(SelectCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> launcher = activity.getActivityResultRegistry().register(
                "easyphotos_" + SEQ.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    holder[0].unregister();
                    ArrayList<Photo> photos = toPhotos(result);
                    if (photos.isEmpty()) {
                        callback.onCancel();
                    } else {
                        callback.onResult(photos, false);
                    }
                });
        holder[0] = launcher;
        launcher.launch(intent);
    }

    private ArrayList<Photo> toPhotos(ActivityResult result) {
        ArrayList<Uri> uris = new ArrayList<>();
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<Photo> photos = new ArrayList<>();
        for (Uri uri : uris) {
            if (photos.size() >= count) {
                break;
            }
            String path = toPath(activity, uri, photos.size());
            if (path != null) {
                photos.add(new Photo(path));
            }
        }
        return photos;
    }

    /** A file Uri is read where it is; any other is copied into the cache. */
    private static String toPath(Context context, Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(context.getCacheDir(), "easyphotos");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + index + ".img");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
