package com.garvator.camera.widget.view.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Bitmap helpers for the sticker editor and the collage.
 */
public class BitmapUtil {

    /** Draws the laid-out view, background included, into a new bitmap of its size. */
    public static Bitmap loadBitmapFromView(View view) {
        // The view must be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
