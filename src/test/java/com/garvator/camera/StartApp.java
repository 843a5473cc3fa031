/*
 * Drives the app's first start under Robolectric and saves a PNG of each screen it reaches. start
 * builds the launcher, then polls until the consent dialog appears. It taps agree, builds the
 * activity the launcher asked for from its recorded intent, and idles the looper before capturing
 * it. shot lays each window's decor view out at a fixed size, draws it into a bitmap and writes it
 * under target/screens.
 */
package com.garvator.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.garvator.camera.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as a first-time user would: the launcher's countdown, the consent
 * dialog (agree), then the home screen. Writes a PNG of each screen to target/screens/.
 * Not a test of a job: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shot(launcher.getWindow().getDecorView(), "1-launcher");
        Dialog consent = null;
        // Waits up to 100 rounds of 100 ms, about ten seconds of real time, since no test clock
        // drives the countdown here. Sleeping alone would not run callbacks posted to the paused
        // main looper, so each round idles it too.
        for (int i = 0; i < 100 && consent == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            consent = ShadowDialog.getLatestDialog();
        }
        if (consent == null) {
            throw new AssertionError("no consent dialog after the countdown");
        }
        shot(consent.getWindow().getDecorView(), "2-consent");
        // Agreeing dismisses the dialog and asks for the next activity.
        consent.findViewById(R.id.tv_pd_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the start request and does not launch the activity, so the next
        // screen is built here from that intent.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(next.getComponent().getClassName().equals(
                "com.garvator.camera.ui.mime.main.MainNewActivity")
                ? com.garvator.camera.ui.mime.main.MainNewActivity.class : null, next).setup().get();
        // Idles again so work posted while the home screen starts has run before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        shot(home.getWindow().getDecorView(), "3-home");
        System.out.println("Reached " + home.getClass().getSimpleName() + "; screens in target/screens/");
    }

    private static void shot(View view, String name) throws Exception {
        // A view that has not been laid out reports 0, so a 1080x1920 frame is used instead.
        // Measuring with EXACTLY specs and calling layout forces that size before drawing.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Paints white first so areas the window leaves transparent come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
