package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraBaseEngine;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.video.StandInRecorder;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Test stand-in for the camera device (Robolectric has none): it hands CameraView's own callbacks
 * the results a device would produce, so the registered CameraListener runs as in the app.
 */
public class CameraStandIn {

    /** The device took a picture: the JPEG bytes reach the view's listeners. */
    public static void picture(CameraView view, byte[] jpeg) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(16, 16);
        stub.facing = Facing.BACK;
        stub.isSnapshot = true;
        // mCameraCallbacks is reachable here only because this class sits in the library's own
        // package.
        view.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }

    /** The device records into file: isTakingVideo() holds until stopVideo() ends it with a result. */
    public static void startRecording(CameraView view, File file) throws Exception {
        // mCameraEngine is private, so it is read by reflection.
        Field engineField = CameraView.class.getDeclaredField("mCameraEngine");
        engineField.setAccessible(true);
        CameraBaseEngine engine = (CameraBaseEngine) engineField.get(view);
        // The engine is the result listener, so the result travels back through it to the view's
        // CameraListener.
        StandInRecorder recorder = new StandInRecorder(engine);
        // The recorder must be installed in the engine before start, so that isTakingVideo() and
        // stopVideo() reach it.
        Field recorderField = CameraBaseEngine.class.getDeclaredField("mVideoRecorder");
        recorderField.setAccessible(true);
        recorderField.set(engine, recorder);
        VideoResult.Stub stub = new VideoResult.Stub();
        stub.file = file;
        // The result carries only the file; this same object is handed back when recording stops.
        recorder.start(stub);
    }
}
