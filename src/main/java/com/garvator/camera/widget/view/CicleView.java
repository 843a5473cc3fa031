/*
 * Draws a filled circle of one colour, centred in the view, on top of whatever the standard View
 * drawing produced. The colour and radius come from the Cicle_View XML attributes, with white and
 * 10 px as fallbacks, and setColor repaints with a new colour. Below API 18 the view is switched
 * to a software layer.
 */
package com.garvator.camera.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.camera.R;

public class CicleView  extends View {
    private Paint paint;
    private int mColor = Color.WHITE; //绘制时的颜色，默认白色
    /**
     * Pixels, not dp; a radius given in XML replaces it.
     */
    private int  radius = 10;

    public CicleView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CicleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            //  compat verion sdk < 18 关闭硬件加速
        }

        //获取自定值：索引0为颜色，索引1为半径
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        mColor = typedArray.getColor(R.styleable.Cicle_View_cicle_color, mColor);
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        radius = typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_cicle_radius, radius);
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // Overriding draw rather than onDraw puts the circle above the background and everything
        // else that super.draw paints.
        super.draw(canvas);
        // A fresh Paint on each frame picks up the latest mColor.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND); //圆形笔触
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL); //填充样式FILL
        paint.setStrokeWidth(8);//笔触宽度
        // 位于中间的圆
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);

    }
    //更新颜色
    public void setColor(int color)
    {
        this.mColor = color;
        invalidate();
    }
}
