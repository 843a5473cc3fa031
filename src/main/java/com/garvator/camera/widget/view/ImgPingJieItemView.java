/*
 * Shows one bitmap that the user can drag with one finger and pinch-scale and twist-rotate with
 * two. Each gesture is post-applied to mBitmapMatrix, which draw uses to paint the bitmap.
 * mBitmapRect is updated alongside through RectUtil, and its centre is the anchor for scaling and
 * rotation. setBitmap must run first; until then, touches get the default handling. pointNum
 * counts the fingers down and picks the drag or the two-finger branch.
 */
package com.garvator.camera.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.garvator.camera.widget.view.sticker.RectUtil;

public class ImgPingJieItemView extends View {
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;
    private final Matrix mBitmapMatrix = new Matrix();
    private final Matrix mTransformMatrix = new Matrix();
    public static final float SCALE_MAX = 5f;//放大的最大比率
    private static final float SCALE_MIN = 0.1f;//缩小的最小比率
    /**
     * Fingers down, counted from the down and up events; a move with any count other than 1 or 2
     * does nothing.
     */
    private int pointNum = 0;
    private double oldDist = 0; //记录之前两个手指在屏幕中的距离，用于放大和缩小；
    private double oldAngle;//用于旋转
    private double moveDist = 0;
    private double moveAngle;
    private double moveX = 0;  //拖动bitmap时的横坐标；
    private double moveY = 0;  //拖动bitmap时的纵坐标；
    /**
     * Last position of the dragging finger; 0,0 means no anchor yet, so the next one-finger move
     * records the anchor and translates by zero.
     */
    private double downX = 0;
    private double downY = 0;
    private double moveRawX = 0;  //拖动bitmap时的横坐标RawX
    private double moveRawY = 0;  //拖动bitmap时的纵坐标RawY
    private RectF mBitmapRect;  //当前图片的矩形(边框)


    public ImgPingJieItemView(Context context) {
        this(context, null);
    }

    public ImgPingJieItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgPingJieItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ImgPingJieItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


    }

    private void initView() {

    }


    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mBitmapMatrix.reset();
        // The target box is the view's current size, so the fit relies on the view having been
        // laid out. Example: a 400x200 bitmap in a 300x300 view scales by 0.75 to 300x150 and
        // starts at y 75.
        RectF src = new RectF(0f, 0f, getWidth(), getHeight());
        mBitmapRect = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        //将矩形mBitmapRect居中适配到src这个矩形区域里面
        mBitmapMatrix.setRectToRect(mBitmapRect, src, Matrix.ScaleToFit.CENTER);
        // mapRect turns the bitmap bounds into the rectangle the bitmap covers on screen, which
        // the gesture updates then build on.
        mBitmapMatrix.mapRect(mBitmapRect);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap==null){
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.d("ACTION_DOWN");
                // A new gesture starts at one finger, discarding any count left over from before.
                pointNum = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                LogUtils.d("ACTION_POINTER_DOWN");
                oldDist = spacing(event);//记录两手指之间的距离
                oldAngle = standardAngle(event);//记录两手指之间的角度
                pointNum += 1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointNum -= 1;
                // When one finger remains, the anchor is cleared so the next move doesn't jump
                // from where the other finger was.
                if (pointNum==1){
                    downX=0;
                    downY=0;
                }
                LogUtils.d("ACTION_POINTER_UP"+pointNum);
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.d("ACTION_UP");
                pointNum = 0;
                downX=0;
                downY=0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointNum == 1) {
                    LogUtils.d("ACTION_MOVE 1");
                    if (downX == 0 && downY == 0) {
                        downX = event.getX();
                        downY = event.getY();
                    }
                    //移动平移
                    float dx = (float) (event.getX() - downX);
                    float dy = (float) (event.getY() - downY);
                    moveX = event.getX();
                    moveY = event.getY();
                    moveRawX=event.getRawX();
                    moveRawY=event.getRawY();
                    // The translation is post-applied, so it moves the image in view coordinates
                    // whatever the current scale or rotation; the rect is offset by the same
                    // amount.
                    mBitmapMatrix.postTranslate(dx, dy);
                    mBitmapRect.offset(dx, dy);
                    //结束后重置
                    downX = event.getX();
                    downY = event.getY();
                    invalidate();
                } else if (pointNum == 2) {//双指操作，缩放或旋转
                    LogUtils.d("ACTION_MOVE 2");

                    downX = event.getX();
                    downY = event.getY();
                    //缩放
                    moveDist = spacing(event);//手指之间的距离
                    // An oldDist of 0 comes from a down with other than two fingers: the first
                    // two-finger move then re-anchors instead of jumping.
                    if (oldDist == 0) {
                        oldDist = moveDist;
                        oldAngle = standardAngle(event);
                    }
                    // Ratio of the new spacing to the previous one, applied on each move so the
                    // factors multiply up: 200 to 220 px gives (220 - 200) / 200 + 1 = 1.1.
                    float totalScale = (float) ((moveDist - oldDist) / oldDist + 1);

                    // Per-move factors outside 0.1 to 5 are ignored, apart from the lower clamp
                    // below.
                    if (totalScale > SCALE_MIN && totalScale < SCALE_MAX) {
                        //totalScale 缩放比率
                        mBitmapMatrix.postScale(
                                totalScale, totalScale, //缩放比率
                                mBitmapRect.centerX(),  //缩放锚点X向
                                mBitmapRect.centerY()); //缩放锚点y向
                        RectUtil.scaleRect(mBitmapRect, totalScale);
                    } else if (totalScale < SCALE_MIN) {
                        //防止最小化是无限接近0
                        mBitmapMatrix.postScale(SCALE_MIN, SCALE_MIN, mBitmapRect.centerX(), mBitmapRect.centerY());
                        RectUtil.scaleRect(mBitmapRect, SCALE_MIN);
                    }
                    oldDist = moveDist;//赋值，本次计算结束后  再次移动起始值就是上次结束值
                    //旋转角度
                    moveAngle = standardAngle(event);
                    // The angle change since the last move is applied about the rect centre, taken
                    // after this move's scaling.
                    mBitmapMatrix.postRotate(
                            (float) (moveAngle - oldAngle),  //旋转角度
                            mBitmapRect.centerX(),          //旋转锚点x
                            mBitmapRect.centerY()         //旋转锚点y
                    );
                    RectUtil.rotateRect(mBitmapRect, mBitmapRect.centerX(), mBitmapRect.centerY(), (float) (moveAngle - oldAngle));
                    oldAngle = moveAngle; //为下次移动做准备
                    invalidate();
                }
                break;
            default:
                break;
        }
        return true;
    }

    // 触碰两点间距离
    private double spacing(MotionEvent event) {
        // Uses pointers 0 and 1; with any other pointer count it returns 0.
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        } else {
            return 0;
        }
    }

    // 取旋转角度
    private double standardAngle(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            // atan2 gives radians from -π to π, converted below to degrees from -180 to 180.
            double radians = Math.atan2(y, x);
            // 返回表示点(x,y)的反正切值的double值，該值为从直角坐标系(x,y)到极坐标(r,theta)的转换中theta分量
            return 180.0 * radians / Math.PI;
        } else {
            return 0;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Nothing is drawn until setBitmap runs; the bitmap is painted over the background that
        // super.draw drew.
        if (mBitmap != null) {

            //画bitmap
            canvas.drawBitmap(mBitmap, mBitmapMatrix, mBitmapPaint);
        }
    }
}
