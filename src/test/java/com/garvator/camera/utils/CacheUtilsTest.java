/*
 * Checks that CacheUtils.getTotalCacheSize adds the internal and external cache folders and
 * formats the total. Each round resizes one file in each folder to half the target. setLength also
 * truncates, so a round replaces the last size instead of adding to it.
 */
package com.garvator.camera.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    @Test
    public void sizeOfBothCacheFoldersIsShownInUnits() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File[] files = {new File(ctx.getCacheDir(), "a"), new File(ctx.getExternalCacheDir(), "b")};
        long[] sizes = {0, 1000, 12800, 3355443, 3L << 30};
        // These pair with sizes by index. 12800 bytes is 12800/1024 = 12.5KB, 3355443 is 3.2 times
        // 1048576, and 3L << 30 is exactly 3GB. A 1000-byte total, under one KB, still shows as
        // 0KB.
        String[] shown = {"0KB", "0KB", "12.5KB", "3.2MB", "3GB"};
        for (int i = 0; i < sizes.length; i++) {
            for (File f : files) {
                try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
                    r.setLength(sizes[i] / 2);
                }
            }
            assertEquals(shown[i], CacheUtils.getTotalCacheSize(ctx));
        }
    }
}
