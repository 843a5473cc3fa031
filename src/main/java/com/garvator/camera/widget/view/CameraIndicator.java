/*
 * Horizontal strip of text tabs that keeps the selected tab centred and slides the strip over to a
 * newly chosen tab. setTabs builds one TextView per Tab and resets the layout guard. The first
 * onLayout after that places every child around currentIndex and attaches the click handlers. Taps
 * and horizontal swipes both end in moveTo, which recolours the old and new tabs, updates
 * currentIndex and starts a Scroller animation. computeScroll drives that animation and, once it
 * finishes, reports the new tab to the listener, while isScrolling blocks further moves until the
 * running slide has ended.
 */
package com.garvator.camera.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.garvator.camera.R;

import java.util.ArrayList;
import java.util.List;

public class CameraIndicator extends LinearLayout {

    private int currentIndex;//记录当前选中的位置

    /**
     * Its offsets become this view's scroll X, so the children keep their laid-out positions and
     * the whole content shifts instead.
     */
    public Scroller mScroller;                //用于完成滚动操作的实例
    /**
     * Milliseconds, used for each slide that moveTo starts.
     */
    private int mDuration = 300;            //滚动持续的时间

    /**
     * Read from resources at construction; the setters only affect tabs that are coloured after
     * the call.
     */
    private int selectedTextColor = getResources().getColor(R.color.black);    //选中后的字体颜色
    private int normalTextColor = getResources().getColor(R.color.colorGrey999);        //未选中状态的字体颜色

    /**
     * Alternative selected backgrounds; changeSelectedUIState applies each one that is set, so one
     * applied later replaces an earlier one.
     */
    private Drawable selectedTextBackgroundDrawable;
    private int selectedTextBackgroundColor;
    private int selectedTextBackgroundResources;

    /**
     * Kept so the listener can be handed the Tab at currentIndex; index i matches child i as built
     * by setTabs.
     */
    private Tab[] tabs;

    /**
     * True from the start of a slide until computeScroll sees the Scroller finished; moveTo
     * ignores requests in the meantime.
     */
    private boolean isScrolling = false;
    /**
     * Zero means the next onLayout must place the children; setTabs resets it.
     */
    private int onLayoutCount = 0;

    /**
     * Notified from computeScroll after a slide ends.
     */
    private OnSelectedChangedListener listener;

    public CameraIndicator(Context context) {
        this(context, null);
    }

    public CameraIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
    }

    /**
     * Shared by onInterceptTouchEvent and onTouchEvent, whichever of them saw the down event.
     */
    private float startX = 0f;//记录手指按下时的X坐标

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Children are measured first so that their measured sizes can be summed below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // A wrap_content width is the sum of the child widths, with margins not counted, and a
        // wrap_content height is the tallest child; an exact or unspecified dimension takes the
        // spec size.
        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
        } else if ((widthSpecMode == MeasureSpec.AT_MOST)
                && (heightSpecMode == MeasureSpec.AT_MOST)) {
            int childWidth = 0;
            int childHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                childWidth += child.getMeasuredWidth();
                childHeight = Math.max(childHeight, child.getMeasuredHeight());
            }
            setMeasuredDimension(childWidth, childHeight);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            int childWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                childWidth += child.getMeasuredWidth();
            }
            setMeasuredDimension(childWidth, heightSpecSize);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            int childHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                childHeight = Math.max(childHeight, child.getMeasuredHeight());
            }
            setMeasuredDimension(widthSpecSize, childHeight);
        } else {
            setMeasuredDimension(widthSpecSize, heightSpecSize);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout runs once per setTabs; later selection changes move the strip by scrolling
        // instead.
        if (onLayoutCount > 0) {//onLayout可能被执行多次，但只需要第一次即可
            return;
        }
        onLayoutCount++;
        int childCount = getChildCount();
        int currLeft;

        //初始化滚动过去的偏移量
        int shifts = 0;
        // shifts is the width plus the left and right margins of every tab before the current one;
        // starting tab 0 that far left of centre puts the current tab in the middle. Example:
        // width 1080, tabs 100 px wide with 7 px margins, currentIndex 2: shifts is 228, tab 0
        // starts at 490 - 228 = 262, tab 1 at 376 and tab 2 at 490, centred on 540.
        for (int i = 0; i < currentIndex; i++) {
            View child = getChildAt(i);
            shifts += child.getMeasuredWidth() + getMargins(child).get(0) + getMargins(child).get(2);
        }
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Clicks on a tab go through the same moveTo path as swipes.
            child.setOnClickListener(view -> moveTo(view));

            //初始化item的偏移量
            if (i == 0) {
                currLeft = (getWidth() - getChildAt(currentIndex).getMeasuredWidth()) / 2 - shifts;
            } else {
                View previous = getChildAt(i - 1);
                // Each later tab follows the previous one's right edge plus both margins between
                // them, so only tab 0's position depends on the strip width.
                currLeft = previous.getRight() + getMargins(previous).get(2) + getMargins(child).get(0);
            }
            int right = currLeft + child.getMeasuredWidth();
            // Each tab is centred vertically in the strip.
            child.layout(currLeft, (getHeight() - child.getMeasuredHeight()) / 2, right,
                    (getHeight() + child.getMeasuredHeight()) / 2);
        }

        // The current tab gets its selected look here because setTabs created every tab in the
        // normal colour.
        changeSelectedUIState((TextView) getChildAt(currentIndex));

    }

    //获取子标签上的外边距参数，分别获取左上右下的值
    private List<Integer> getMargins(View view) {
        // The cast holds for the LinearLayout params that setTabs assigns; callers read index 0
        // and index 2.
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        List<Integer> margins = new ArrayList<>();
        margins.add(params.leftMargin);
        margins.add(params.topMargin);
        margins.add(params.rightMargin);
        margins.add(params.bottomMargin);
        return margins;
    }

    @Override
    public void computeScroll() {
        // On each frame while the Scroller runs, its current offset becomes the scroll position,
        // and invalidate schedules the next frame, which calls back here.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        } else if (isScrolling) {
            // Clearing the flag here is what lets moveTo accept the next move.
            isScrolling = false;
            if (listener != null) {
                // The listener fires once per change, when its slide ends.
                listener.onChange(currentIndex, tabs[currentIndex]);
            }
        }
        super.computeScroll();
    }

    //默认完全滚动过去，恢复当前item的原本状态，把标签移动到当前item上
    public final void scrollToNext(int currentIndex, int nextIndex) {
        // An out-of-range index makes getChildAt return null, and that half is then skipped.
        TextView currentTextView = (TextView) getChildAt(currentIndex);
        TextView nextTextView = (TextView) getChildAt(nextIndex);
        if (currentTextView != null) {
            // The background is set to null, so the normal state has no background at all.
            currentTextView.setTextColor(normalTextColor);
            currentTextView.setBackground(null);
        }
        if (nextTextView != null) {
            changeSelectedUIState(nextTextView);
        }
    }


    private void changeSelectedUIState(TextView selectedTextView) {
        if (selectedTextView != null) {
            selectedTextView.setTextColor(selectedTextColor);
            // These are applied in the order drawable, colour, resource, and with several set the
            // last one applied wins; a colour or resource of 0 counts as unset.
            if (selectedTextBackgroundDrawable != null) {
                selectedTextView.setBackground(selectedTextBackgroundDrawable);
            }
            if (selectedTextBackgroundColor != 0) {
                selectedTextView.setBackgroundColor(selectedTextBackgroundColor);
            }
            if (selectedTextBackgroundResources != 0) {
                selectedTextView.setBackgroundResource(selectedTextBackgroundResources);
            }
        }
    }

    public void moveToRight() {
        // Selects the tab to the left (currentIndex - 1), so the strip slides right; with no such
        // child, getChildAt gives null and moveTo matches nothing.
        moveTo(getChildAt(currentIndex - 1));
    }

    public void moveToLeft() {
        // Selects the tab to the right (currentIndex + 1), so the strip slides left.
        moveTo(getChildAt(currentIndex + 1));
    }

    private void moveTo(View view) {
        // Looks up the index of the given view; a view that is not a child changes nothing.
        for (int i = 0; i < getChildCount(); i++) {
            if (view == getChildAt(i)) {
                if (i == currentIndex) {
                    return;
                }
                if (i < currentIndex) {
                    if (isScrolling) {
                        return;
                    }
                    isScrolling = true;

                    // This is the distance between the centres of the two tabs: the difference of
                    // the left edges, corrected by half the width difference. Example: current tab
                    // at left 200 with width 60 (centre 230), target at 120 with width 40 (centre
                    // 140): 80 + 10 = 90, so the scroll moves by -90 and the target ends up where
                    // the current tab was.
                    int leftDistance = getChildAt(currentIndex).getLeft() - view.getLeft() +
                            (getChildAt(currentIndex).getMeasuredWidth() - view.getMeasuredWidth()) / 2;//左边距

                    mScroller.startScroll(getScrollX(), 0, -leftDistance, 0, mDuration);
                    // The tabs are recoloured and the new index is stored before invalidate starts
                    // the computeScroll loop, so the listener later reads the new index.
                    scrollToNext(currentIndex, i);
                    setCurrentIndex(i);
                    invalidate();
                } else if (i > currentIndex) {
                    if (isScrolling) {
                        return;
                    }
                    isScrolling = true;

                    // The same centre-to-centre distance, mirrored; it is positive, so scroll X
                    // grows and the strip moves left.
                    int leftDistance = view.getLeft() - getChildAt(currentIndex).getLeft() +
                            (view.getMeasuredWidth() - getChildAt(currentIndex).getMeasuredWidth()) / 2;//左边距

                    mScroller.startScroll(getScrollX(), 0, leftDistance, 0, mDuration);
                    scrollToNext(currentIndex, i);
                    setCurrentIndex(i);
                    invalidate();
                }
            }
        }
    }

    /**
     * Replaces all tabs; every new tab starts in the normal colour, and the next layout places
     * them, centres the current one in the selected colour and makes them clickable.
     */
    public void setTabs(Tab... tabs) {
        this.tabs = tabs;
        // Lets the next onLayout run the placement again.
        onLayoutCount = 0;
        // Clears any offset left by earlier slides, because the layout recentres on currentIndex
        // from a zero scroll.
        scrollTo(0, 0);
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // currentIndex is not reset, so it has to stay below the new tab count for the next
        // layout.
        for (Tab tab : tabs) {
            TextView textView = new TextView(getContext());
            textView.setText(tab.getText());
            textView.setTextSize(14);
            textView.setTextColor(normalTextColor);
            textView.setPadding(dp2px(getContext(), 5f), dp2px(getContext(), 2f),
                    dp2px(getContext(), 5f), dp2px(getContext(), 2f));

            ViewGroup.MarginLayoutParams p = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            p.rightMargin = dp2px(getContext(), 2.5f);
            p.leftMargin = dp2px(getContext(), 2.5f);
            textView.setLayoutParams(p);

            // addView requests a layout, and that layout runs onLayout with the reset guard.
            addView(textView);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        // Only stores the index: it neither recolours nor scrolls, and once the first layout has
        // run, it shows on screen only after the next setTabs.
        this.currentIndex = currentIndex;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setSelectedTextBackgroundDrawable(Drawable selectedTextBackgroundDrawable) {
        this.selectedTextBackgroundDrawable = selectedTextBackgroundDrawable;
    }

    public void setSelectedTextBackgroundColor(int selectedTextBackgroundColor) {
        this.selectedTextBackgroundColor = selectedTextBackgroundColor;
    }

    public void setSelectedTextBackgroundResources(int selectedTextBackgroundResources) {
        this.selectedTextBackgroundResources = selectedTextBackgroundResources;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        // A null listener is ignored, so the previous listener stays in place.
        if (listener != null) {
            this.listener = listener;
        }
    }

    private int dp2px(Context context, float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 2.5 dp at density 2.75 gives
        // 6.875 + 0.5, so 7 px.
        return (int) (dpVal * scale + 0.5f);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true below keeps this view receiving the move and up events of a gesture whose
        // down event it received.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();//获取手指按下时的X坐标
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            float tempX = event.getX();//获取手指松开时的X坐标
            // Both thresholds are 50 px and are not scaled by density; the index checks keep the
            // move within the tabs.
            if (tempX - startX > 50 && currentIndex > 0) {//从左到右滑动手指，标签页从左到右移动，即往右走
                moveToRight();
            }
            if (startX - tempX > 50 && currentIndex < getChildCount() - 1) {//从右到左，标签页从右到左移动，即往左走
                moveToLeft();
            }
        }

        return true;
    }

    /* 判断要不要拦截事件 */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Tabs consume taps, so this view's onTouchEvent may never see a gesture that starts on a
        // tab; watching here catches the down event anywhere.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();//获取手指按下时的X坐标
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            float tempX = event.getX();//获取手指松开时的X坐标
            // A release more than 50 px from the down point is handled as a swipe by calling
            // onTouchEvent directly; shorter releases stay taps for the tab.
            if (Math.abs(startX - tempX) > 50) {
                onTouchEvent(event);
            }
        }

        // The default result is returned, so swipes are only observed here and not taken away from
        // the tabs.
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Receives the new index and its Tab once the slide has finished.
     */
    public interface OnSelectedChangedListener {
        void onChange(int index, Tab data);
    }

    /**
     * Only the text is used, as the tab's label.
     */
    public interface Tab {
        String getText();
    }

}
