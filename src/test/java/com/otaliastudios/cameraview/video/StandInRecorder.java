package com.otaliastudios.cameraview.video;

/** Test stand-in recorder: records nothing; on stop it hands back the result it was started with. */
public class StandInRecorder extends VideoRecorder {

    public StandInRecorder(VideoResultListener listener) {
        super(listener);
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onStop(boolean isCameraShutdown) {
        // Hands back the result given at start, so stopVideo() delivers the file the test chose.
        dispatchResult();
    }
}
