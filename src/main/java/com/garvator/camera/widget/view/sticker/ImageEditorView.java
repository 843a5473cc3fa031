/*
 * Keeps a list of stickers whose order is the draw order, so the last one is on top. findSticker
 * scans the list from the end so that a hit matches what is seen. Each sticker stores an unrotated
 * rect plus an angle. onDraw maps the bitmap onto the rect and then rotates it about the rect's
 * centre, and hit tests turn the touch point back by the same angle. selected, lastX/lastY and
 * oldDist/oldAngle carry state from one touch event to the next.
 */
package com.garvator.camera.widget.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Photos laid over a background as stickers: a touch selects the top sticker under the finger
 * (shown with a frame), one finger moves it, two fingers scale and rotate it about its centre.
 */
public class ImageEditorView extends View {
    private static class Sticker {
        Bitmap bitmap;
        /**
         * Width and height change only through scaling, and rotation is kept separately in rotate.
         */
        RectF dst; // bounds before rotation, in view coordinates
        /**
         * In degrees, applied about dst's centre both when drawing and when hit testing.
         */
        float rotate;
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker selected;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every sticker; setRectToRect overwrites it each time, so nothing carries over
     * between stickers.
     */
    private final Matrix matrix = new Matrix();
    private float lastX, lastY;
    /**
     * The two-finger spacing and angle from the previous event. Each move applies only the change
     * since then.
     */
    private double oldDist, oldAngle;

    public ImageEditorView(Context context) {
        this(context, null);
    }

    public ImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Adds the bitmap as a new selected sticker, half the view's short side, fanned out a little. */
    public void addImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Before layout the width is 0, so side is 0 and the scale falls back to 1, which gives
        // the bitmap's own size.
        float side = Math.min(getWidth(), getHeight()) / 2f;
        float max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // For example, a 1080x1920 view and a 4000x3000 bitmap give side 540 and scale 0.135, so
        // the sticker is 540x405.
        float scale = side > 0 ? side / max : 1f;
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        // size % 4 minus 1.5 gives -1.5, -0.5, 0.5 or 1.5 steps, each a sixth of the long drawn
        // side. With side 540, the offsets run -135, -45, 45, 135 and then repeat. The same offset
        // goes to x and y, so the stickers fan out along a diagonal.
        float offset = (stickers.size() % 4 - 1.5f) * max * scale / 6f;
        Sticker s = new Sticker();
        s.bitmap = bitmap;
        s.dst = new RectF(0, 0, w, h);
        s.dst.offset((getWidth() - w) / 2f + offset, (getHeight() - h) / 2f + offset);
        stickers.add(s);
        selected = s;
        invalidate();
    }

    public void clearStickerList() {
        stickers.clear();
        selected = null;
        invalidate();
    }

    /** Drops the selection, so no frame is drawn. */
    public void clearSelectState() {
        selected = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker s : stickers) {
            matrix.setRectToRect(new RectF(0, 0, s.bitmap.getWidth(), s.bitmap.getHeight()), s.dst, Matrix.ScaleToFit.FILL);
            // postRotate comes after the mapping, so the turn is about dst's centre in view
            // coordinates.
            matrix.postRotate(s.rotate, s.dst.centerX(), s.dst.centerY());
            canvas.drawBitmap(s.bitmap, matrix, bitmapPaint);
        }
        if (selected != null) {
            canvas.save();
            // The canvas takes the sticker's rotation so the frame lines up with it; save/restore
            // keeps that rotation away from later drawing.
            canvas.rotate(selected.rotate, selected.dst.centerX(), selected.dst.centerY());
            canvas.drawRect(selected.dst, framePaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press on empty space sets selected to null, which also removes the frame.
                selected = findSticker(x, y);
                if (selected != null) {// 选中的贴图放到最上层
                    // Moving the sticker to the end puts it on top in both drawing and hit
                    // testing.
                    stickers.remove(selected);
                    stickers.add(selected);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Resets the baseline when the second finger lands, so the first two-finger move
                // doesn't compare against stale values.
                oldDist = spacing(event);
                oldAngle = angle(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Chooses a finger that stays down. lastX/lastY jump to it, so the next one-finger
                // move, read from index 0, doesn't jump the sticker.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                x = event.getX(keep);
                y = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected == null) {
                    break;
                }
                if (event.getPointerCount() >= 2) {//双指缩放、旋转
                    double dist = spacing(event);
                    double angle = angle(event);
                    // Scaling is skipped when either spacing is 0, since the ratio would then be
                    // zero or undefined.
                    if (oldDist > 0 && dist > 0) {
                        RectUtil.scaleRect(selected.dst, (float) (dist / oldDist));
                    }
                    double delta = angle - oldAngle;
                    // atan2 ranges from -180 to 180. Going from 179 to -179 gives -358, which
                    // wraps to +2, so a small turn never spins the sticker.
                    if (delta > 180) {
                        delta -= 360;
                    } else if (delta < -180) {
                        delta += 360;
                    }
                    selected.rotate += (float) delta;
                    oldDist = dist;
                    oldAngle = angle;
                } else {//单指移动
                    // Relies on lastX/lastY being stored after every event, DOWN included.
                    selected.dst.offset(x - lastX, y - lastY);
                }
                invalidate();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        // Always true, so the view gets the whole gesture even when no sticker was hit.
        return true;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker s = stickers.get(i);
            // Turns the touch point back by -rotate about the centre, into the sticker's unrotated
            // frame, where a plain contains test works.
            PointF p = RectUtil.rotatePoint(x, y, s.dst.centerX(), s.dst.centerY(), -s.rotate);
            if (s.dst.contains(p.x, p.y)) {
                return s;
            }
        }
        return null;
    }

    private static double spacing(MotionEvent event) {
        return Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static double angle(MotionEvent event) {
        // The angle of the line from pointer 1 to pointer 0, in degrees from -180 to 180; only the
        // first two pointers count.
        return Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
