/*
 * Formats the current time in the default locale, with one pattern for display text and one for
 * file names.
 */
package com.garvator.camera.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * 日期水印的文字，如 2024-05-01 13:45
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    /**
     * 文件名用的时间，精确到秒，如 20240501_134502
     */
    public static String getNowDate() {
        // The result has no spaces or separators, so it can go straight into a file name. The
        // resolution is one second, so two calls within the same second return the same string.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    }
}
