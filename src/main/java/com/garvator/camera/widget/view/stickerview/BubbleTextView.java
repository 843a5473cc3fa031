/*
 * The view fills its parent. The bubble is drawn around a centre that starts at the view's middle
 * and moves with drags, and its rect is recomputed from the text width, font height and padding on
 * every draw and touch. The touch order is: in edit mode the delete corner is tested first, then
 * the bubble rect; a press inside calls onTop and starts a drag, and the gesture detector turns
 * taps into onClick or onEdit. operationListener is used without a null check, so it has to be set
 * before the first touch.
 */
package com.garvator.camera.widget.view.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvator.camera.utils.DimenUtil;

/**
 * 可拖动的文字气泡（水印）。视图铺满父布局，气泡画在 (centerX, centerY) 处，背景是 setImageResource
 * 给的图。按下气泡置顶并可拖动；单击 onClick，双击 onEdit；编辑状态下左上角的删除钮 onDeleteClick。
 */
public class BubbleTextView extends ImageView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final float padding;
    private final float deleteRadius;
    private String mStr = "";
    private boolean inEdit;
    /**
     * -1 means the bubble has not been placed yet, and bubbleRect then uses the view's middle.
     */
    private float centerX = -1, centerY = -1;
    private float lastX, lastY;
    private OperationListener operationListener;

    /**
     * @param color 文字颜色
     * @param id    气泡编号（调用方自用）
     */
    public BubbleTextView(Context context, int color, long id) {
        super(context);
        textPaint.setColor(color);
        textPaint.setTextSize(DimenUtil.dp2px(context, 18));
        framePaint.setStrokeWidth(DimenUtil.dp2px(context, 1));
        padding = DimenUtil.dp2px(context, 8);
        deleteRadius = DimenUtil.dp2px(context, 10);
        // onSingleTapConfirmed waits out the double-tap timeout, so a double tap gives onEdit
        // alone, never onClick as well.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                operationListener.onClick(BubbleTextView.this);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                operationListener.onEdit(BubbleTextView.this);
                return true;
            }
        });
    }

    public void setText(String text) {
        mStr = text;
        invalidate();
    }

    public String getText() {
        return mStr;
    }

    public boolean getInEdit() {
        return inEdit;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    private RectF bubbleRect() {
        float cx = centerX < 0 ? getWidth() / 2f : centerX;
        float cy = centerY < 0 ? getHeight() / 2f : centerY;
        // Half the text width plus padding. For example, a 200 px text with 22 px padding gives
        // 122, so the rect is 244 px wide.
        float w = textPaint.measureText(mStr) / 2 + padding;
        // Half the line height from ascent to descent, plus padding.
        float h = (textPaint.descent() - textPaint.ascent()) / 2 + padding;
        return new RectF(cx - w, cy - h, cx + w, cy + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = bubbleRect();
        Drawable bg = getDrawable();
        if (bg != null) {
            // The background is stretched to the bubble rect; the int casts drop the fractions.
            bg.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            bg.draw(canvas);
        }
        // ascent is negative, so subtracting it puts the tops of the glyphs padding below the
        // rect's top edge.
        canvas.drawText(mStr, rect.left + padding, rect.top + padding - textPaint.ascent(), textPaint);
        if (inEdit) {
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setColor(Color.WHITE);
            canvas.drawRect(rect, framePaint);
            framePaint.setStyle(Paint.Style.FILL);
            framePaint.setColor(Color.RED);
            // The delete circle is centred on the rect's top-left corner.
            canvas.drawCircle(rect.left, rect.top, deleteRadius, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            RectF rect = bubbleRect();
            // The hit area is 1.5 times the drawn radius. It is tested before the rect, so a press
            // on the corner deletes rather than starts a drag.
            if (inEdit && Math.hypot(x - rect.left, y - rect.top) <= deleteRadius * 1.5f) {
                operationListener.onDeleteClick();
                return true;
            }
            if (!rect.contains(x, y)) {
                // Returning false lets the grandparent's routing loop try the next bubble down.
                return false;
            }
            lastX = x;
            lastY = y;
            operationListener.onTop(this);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            RectF rect = bubbleRect();
            // The new centre is the current rect centre plus the finger's movement. That way the
            // first drag of an unplaced bubble starts from the view's middle.
            centerX = rect.centerX() + x - lastX;
            centerY = rect.centerY() + y - lastY;
            lastX = x;
            lastY = y;
            invalidate();
        }
        // The detector also needs DOWN to recognise taps. Presses outside the bubble never reach
        // it, because they returned earlier.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * 相机预览（气泡的祖父视图）为手势拦截全部触摸；落在气泡上的触摸经它的 OnTouchListener 转给
     * 最上层被按中的气泡，其余仍归相机手势。
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup overlay = (ViewGroup) getParent();
        // A one-element array, so the lambda can keep the chosen bubble from DOWN to the later
        // events.
        BubbleTextView[] touched = new BubbleTextView[1];
        ((View) overlay.getParent()).setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touched[0] = null;
                // Scans from the last child, which is drawn on top, and stops at the first bubble
                // that accepts the DOWN.
                for (int i = overlay.getChildCount() - 1; i >= 0 && touched[0] == null; i--) {
                    View child = overlay.getChildAt(i);
                    // The event is handed over without any offset, so the bubble sees the
                    // grandparent's coordinates.
                    if (child instanceof BubbleTextView && child.onTouchEvent(event)) {
                        touched[0] = (BubbleTextView) child;
                    }
                }
                // True takes the whole gesture for the bubble. False leaves the DOWN, and so the
                // gesture, to the grandparent's own handling.
                return touched[0] != null;
            }
            // Later events of the same gesture go only to the bubble chosen at DOWN.
            return touched[0] != null && touched[0].onTouchEvent(event);
        });
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(BubbleTextView bubbleTextView);

        void onClick(BubbleTextView bubbleTextView);

        void onTop(BubbleTextView bubbleTextView);
    }
}
