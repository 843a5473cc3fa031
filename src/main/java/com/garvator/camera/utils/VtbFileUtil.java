/*
 * Helps with file storage in two ways. It finds or creates a folder under the app's own storage,
 * and it publishes a finished video to the shared media store. The save path depends on the
 * Android version: from Android 10 the bytes are streamed into a new media row, and earlier
 * versions only register the existing file's path.
 */
package com.garvator.camera.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VtbFileUtil {

    /**
     * 应用私有目录下名为 name 的文件夹，不存在时创建，返回其路径。
     */
    public static String getBaseFilePath(Context context, String name) {
        // getExternalFilesDir returns null when external storage is unavailable; the code then
        // falls back to a folder of the same name in internal storage.
        File dir = context.getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        // mkdirs' result is not checked, so the path is returned even if creation failed.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 把视频存入系统相册：Android 10 起复制到媒体库的 Movies 下，之前登记文件路径。失败返回 null。
     */
    public static Uri saveVideoToAlbum(Context context, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        // The MIME type is always video/mp4, whatever the file's extension.
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // From Android 10 the DATA column can't point at an arbitrary file, so the content has to
        // be copied through the resolver.
        boolean copy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        if (copy) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        } else {
            values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        // A null uri means insert failed; it is returned as is, and no copy is tried.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null && copy) {
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // Removes the partly written media row so no broken entry stays in the gallery.
                resolver.delete(uri, null, null);
                return null;
            }
        }
        return uri;
    }
}
