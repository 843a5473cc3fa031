/*
 * Clips an ImageView's content to a rounded rectangle before the image is drawn. Each corner is a
 * quadratic curve whose control point is the view's own corner, starting and ending radiusSize px
 * along the two edges. The radius defaults to 10, and setRadiusSize takes a new value; both values
 * go through DimenUtil.dp2px.
 */
package com.garvator.camera.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.garvator.camera.utils.DimenUtil;

public class RadiusImageView extends ImageView {
    private int radiusSize = DimenUtil.dp2px(getContext(),10);
    public RadiusImageView(Context context) {
        super(context,null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    public void setRadiusSize(int radus){
        this.radiusSize = DimenUtil.dp2px(getContext(),radus);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //此情况为四个角都是圆角，使用贝塞尔曲线绘制圆角
        if (getWidth() > radiusSize && getHeight() > radiusSize) {
            // Skipped when either side is no larger than the radius, and the image is then drawn
            // unclipped. Example: 200x100 with radius 30: the top edge runs from x 30 to 170, then
            // curves to (200, 30).
            Path path = new Path();
            path.moveTo(radiusSize, 0);
            //上边
            path.lineTo(getWidth() - radiusSize, 0);
            path.quadTo(getWidth(), 0, getWidth(), radiusSize);
            //右边
            path.lineTo(getWidth(), getHeight() - radiusSize);
            path.quadTo(getWidth(), getHeight(), getWidth() - radiusSize, getHeight());
            //下边
            path.lineTo(radiusSize, getHeight());
            path.quadTo(0, getHeight(), 0, getHeight() - radiusSize);
            //左侧
            path.lineTo(0, radiusSize);
            path.quadTo(0, 0, radiusSize, 0);
            // Clipping before super.onDraw limits only the image; the background, which View.draw
            // paints before onDraw, keeps square corners.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
