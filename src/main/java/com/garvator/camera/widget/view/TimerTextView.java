/*
 * Counts elapsed time on screen. tick computes the seconds since startTime, writes them as mm:ss
 * and reposts itself one second later on the view's own queue. startTimer resets the count, while
 * stopTimer and detaching remove the pending tick.
 */
package com.garvator.camera.widget.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 录像计时：startTimer 起每秒显示已过时间 mm:ss，stopTimer 停止（文字保留）。
 */
public class TimerTextView extends TextView {
    private long startTime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // elapsedRealtime ignores changes to the wall clock. For example, 125 s after the
            // start gives 02:05.
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            // Minutes are not capped at 59: 3725 s shows as 62:05.
            setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            postDelayed(this, 1000);
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        // Removing the pending tick first means a restart never leaves two tick chains running.
        removeCallbacks(tick);
        startTime = SystemClock.elapsedRealtime();
        // Runs at once rather than posted, so 00:00 appears immediately.
        tick.run();
    }

    public void stopTimer() {
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting tick so it doesn't keep running for a view that has left the
        // window.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
