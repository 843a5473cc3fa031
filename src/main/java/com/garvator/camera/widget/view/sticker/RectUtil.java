package com.garvator.camera.widget.view.sticker;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Geometry for stickers and collage pieces: rects scaled about their centre and points/rects
 * turned about a pivot.
 */
public class RectUtil {

    /** Scales the rect by scale about its own centre. */
    public static void scaleRect(RectF rect, float scale) {
        // These are half sizes about the centre, e.g. (0,0,100,50) scaled by 2 becomes
        // (-50,-25,150,75).
        float w = rect.width() * scale / 2f;
        float h = rect.height() * scale / 2f;
        float cx = rect.centerX();
        float cy = rect.centerY();
        rect.set(cx - w, cy - h, cx + w, cy + h);
    }

    /** Moves the rect so that its centre turns by degrees about (pivotX, pivotY); its size stays. */
    public static void rotateRect(RectF rect, float pivotX, float pivotY, float degrees) {
        PointF c = rotatePoint(rect.centerX(), rect.centerY(), pivotX, pivotY, degrees);
        // Only the centre moves; the rect stays axis-aligned.
        rect.offset(c.x - rect.centerX(), c.y - rect.centerY());
    }

    /** The point (x, y) turned by degrees about (pivotX, pivotY). */
    public static PointF rotatePoint(float x, float y, float pivotX, float pivotY, float degrees) {
        double r = Math.toRadians(degrees);
        double cos = Math.cos(r);
        double sin = Math.sin(r);
        float dx = x - pivotX;
        float dy = y - pivotY;
        // With y pointing down, a positive angle turns clockwise, as with Canvas.rotate, e.g.
        // (1,0) about (0,0) by 90 gives about (0,1).
        return new PointF((float) (pivotX + dx * cos - dy * sin), (float) (pivotY + dx * sin + dy * cos));
    }
}
