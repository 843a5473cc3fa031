package com.garvator.camera.utils;

import android.os.Environment;

import java.io.File;

/**
 * The app's works folder on external storage, where the editor's output files go.
 */
public class FileUtils {
    private static final String FOLDER_NAME = "works";

    /** Returns the works folder, creating it when missing. */
    public static File createFolders() {
        File folder = new File(Environment.getExternalStorageDirectory(), FOLDER_NAME);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** Returns a new, not yet existing .jpg file in the works folder for an edited picture. */
    public static File genEditFile(String packageName) {
        File folder = createFolders();
        long time = System.currentTimeMillis();
        File file;
        do {
            // If the name is taken, the stamp goes up by one until a free name is found, e.g.
            // pkg_1000.jpg, then pkg_1001.jpg.
            file = new File(folder, packageName + "_" + time++ + ".jpg");
        } while (file.exists());
        return file;
    }
}
