package com.garvator.camera.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video view of the player screen: a VideoView whose play() starts the file set on it.
 */
public class PlayVideoView extends VideoView {

    public PlayVideoView(Context context) {
        super(context);
    }

    public PlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only starts playback; a video path or URI must have been set first.
     */
    public void play() {
        start();
    }
}
