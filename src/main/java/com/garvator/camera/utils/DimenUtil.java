/*
 * Converts density-independent pixels to whole device pixels using the display density.
 */
package com.garvator.camera.utils;

import android.content.Context;

public class DimenUtil {

    /**
     * dp 转 px，四舍五入到整像素。
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to nearest. For example, 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
