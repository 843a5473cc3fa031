/*
 * Drives the camera screen under Robolectric with native graphics: each test builds the activity,
 * clicks views from its data binding and checks visibility, toasts, started intents, written files
 * and the camera view's mode, filter, flash and layout. Geocoder is replaced by AddressShadow, so
 * reverse geocoding answers with the asked coordinates. Time moves only through the main looper
 * via idle, while waitFor covers work done off the main thread by sleeping in real time and then
 * draining the looper. The controller, activity and binding are rebuilt before every test and
 * shared by its steps.
 */
package com.garvator.camera.ui.mime.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.garvator.camera.R;
import com.garvator.camera.common.App;
import com.garvator.camera.databinding.ActivityMainBinding;
import com.garvator.camera.ui.mime.album.AlbumActivity;
import com.garvator.camera.utils.DimenUtil;
import com.garvator.camera.widget.view.stickerview.BubbleTextView;
import com.otaliastudios.cameraview.CameraStandIn;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.filters.SepiaFilter;
import com.otaliastudios.cameraview.overlay.OverlayLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MainActivityTest.AddressShadow.class)
public class MainActivityTest {
    /**
     * Kept so a test can drive the later lifecycle steps, as the location test does with pause,
     * stop and destroy.
     */
    private ActivityController<MainActivity> ctl;
    private MainActivity activity;
    /**
     * Found from the camera view, so every view field refers to the layout the running activity
     * inflated.
     */
    private ActivityMainBinding b;

    /** The reverse geocoder answers with the coordinates it was asked about. */
    @Implements(Geocoder.class)
    public static class AddressShadow {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // For latitude 39.9 and longitude 116.4 the only address line is "39.9,116.4", which
            // the location test expects after the "► " prefix.
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, latitude + "," + longitude);
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() {
        // Both folders exist before the activity starts; File.listFiles returns null for a missing
        // directory, so the photo count check depends on this.
        new File(MainActivity.PHOTO_PATHS).mkdirs();
        new File(MainActivity.VIDEO_PATHS).mkdirs();
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        activity = ctl.get();
        b = DataBindingUtil.findBinding(activity.findViewById(R.id.camera));
        // Runs the tasks posted during startup before any test clicks.
        idle(0);
    }

    @Test
    public void photoIsFrozenThenSharedSavedOrDeleted() throws Exception {
        b.take.performClick();
        // The frozen-frame view shows as soon as the shutter is tapped, before any picture
        // arrives.
        assertEquals(View.VISIBLE, b.ivCameraStop.getVisibility());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 16 x 16 JPEG, so the bytes handed to the camera decode into a bitmap.
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        CameraStandIn.picture(b.camera, jpeg.toByteArray());
        // Decoding and saving finish off the main thread, so this polls until both image views
        // have a drawable.
        waitFor(() -> b.ivCameraStop.getDrawable() != null && b.pic.getDrawable() != null);
        File[] photos = new File(MainActivity.PHOTO_PATHS).listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().endsWith(".jpg"));

        // Clears earlier starts so the next started activity is the one the share tap makes.
        shadowOf(activity).clearNextStartedActivities();
        b.ivSodaShare.performClick();
        // Sharing goes through a chooser; the ACTION_SEND intent is carried in its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(photos[0].getName()));
        // Saving shows the toast, hides the frozen frame and shows the watermark button again.
        b.ivSodaSave.performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.ivCameraStop.getVisibility());
        assertEquals(View.VISIBLE, b.point.getVisibility());

        // A second shot is discarded at once; no picture needs to arrive before the delete tap
        // brings the shutter back.
        b.take.performClick();
        b.ivSodaDelete.performClick();
        assertEquals("取消保存", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, b.take.getVisibility());
    }

    @Test
    public void videoShutterTogglesRecordingWithTimer() throws Exception {
        // Child 1 of the indicator is the video tab.
        b.indicator.getChildAt(1).performClick();
        idle(500);
        b.indicator.computeScroll(); // two frames: the slide ends, then the change is reported
        b.indicator.computeScroll();
        assertEquals(Mode.VIDEO, b.camera.getMode());
        b.take.performClick();
        // While recording, the thumbnail view is hidden.
        assertEquals(View.INVISIBLE, b.pic.getVisibility());
        File video = new File(MainActivity.VIDEO_PATHS, "clip.mp4");
        // Three bytes, so the copy into the media store can be checked by size.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        CameraStandIn.startRecording(b.camera, video);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // Writes the activity makes to the video row with id 1 land in album, so the copied bytes
        // can be counted.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), album);
        // After 3.5 s of looper time the timer shows whole seconds, 3.5 giving "00:03".
        idle(3500);
        assertEquals("00:03", b.time.getText().toString());

        // The second tap stops recording: the timer resets, a toast shows and the thumbnail
        // returns.
        b.take.performClick();
        assertEquals("00:00", b.time.getText().toString());
        assertEquals("视频已保存", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, b.pic.getVisibility());
        // The copy runs off the main thread; done once all 3 bytes are written.
        waitFor(() -> album.size() == 3);
        assertEquals("clip.mp4", resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Video.Media.DISPLAY_NAME));

        shadowOf(activity).clearNextStartedActivities();
        b.pic.performClick();
        Intent albumScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), albumScreen.getComponent().getClassName());
        // After a video the album screen is opened with mode 1.
        assertEquals(1, albumScreen.getIntExtra("mode", -1));
    }

    @Test
    public void ratioCyclesFourThreeNineSixteenSquareFull() {
        // Four clicks go once round the cycle; the label after click i is labels[i].
        String[] labels = {"4:3", "9:16", "1:1", "Full"};
        // Full follows the screen; for a 480 x 800 screen it is 0.6.
        float[] ratios = {4f / 3, 9f / 16, 1f, (float) App.screenWidth / App.screenHeight};
        for (int i = 0; i < labels.length; i++) {
            b.proportion.performClick();
            assertEquals(labels[i], b.proportion.getText().toString());
            ViewGroup.LayoutParams lp = b.camera.getLayoutParams();
            // Whole-pixel sizes make the ratio inexact, hence the 0.02 tolerance.
            assertEquals(ratios[i], (float) lp.width / lp.height, 0.02f);
            // The preview fits inside the screen and reaches at least one of its edges, so it is
            // as large as the ratio allows.
            assertTrue(lp.width <= App.screenWidth && lp.height <= App.screenHeight);
            assertTrue(lp.width == App.screenWidth || lp.height == App.screenHeight);
        }
    }

    @Test
    public void filterStripSetsCameraFilterAndIcons() {
        // The filter button shows the strip of effects.
        b.ivSodaFilter.performClick();
        assertEquals(View.VISIBLE, b.layout.getVisibility());
        // Child 2 of the strip is the sepia effect.
        View sepia = b.llEffectContainer.getChildAt(2);
        sepia.performClick();
        // 400 ms lets the strip finish hiding before its state is checked.
        idle(400);
        assertTrue(b.camera.getFilter() instanceof SepiaFilter);
        // Any chosen filter switches the button to the second icon; no filter restores the first.
        assertEquals(R.mipmap.iv_soda_filter2, shadowOf(b.ivSodaFilter.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, b.layout.getVisibility());
        TextView label = sepia.findViewById(R.id.tv);
        // The chosen effect's label grows to 100 dp; a label that is not chosen is 30 dp, as
        // checked below.
        assertEquals(DimenUtil.dp2px(activity, 100), label.getLayoutParams().height);

        b.llEffectContainer.getChildAt(0).performClick();
        idle(400);
        assertTrue(b.camera.getFilter() instanceof NoFilter);
        assertEquals(R.mipmap.iv_soda_filter1, shadowOf(b.ivSodaFilter.getDrawable()).getCreatedFromResId());
        assertEquals(DimenUtil.dp2px(activity, 30), label.getLayoutParams().height);
    }

    @Test
    public void textBubbleIsEditedThroughDialogAndDeleted() {
        // The watermark panel closes once the date and text entries have each added a bubble.
        b.point.performClick();
        assertEquals(View.VISIBLE, b.watermark.getVisibility());
        b.wDate.performClick();
        b.wDiv.performClick();
        idle(0);
        assertEquals(View.GONE, b.watermark.getVisibility());
        List<BubbleTextView> bubbles = bubbles();
        assertEquals(2, bubbles.size());
        // The date bubble reads as year-month-day hour:minute.
        assertTrue(bubbles.get(0).getText().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        BubbleTextView bubble = bubbles.get(1);
        assertEquals("双击编辑文字", bubble.getText());

        // Bounds are read after drawing, since the bubble's drawable gets them while drawn.
        Rect r = drawnBounds(bubble);
        // A single tap, followed by 400 ms of looper time, opens the edit dialog.
        touch(r.centerX(), r.centerY(), 0);
        idle(400);
        View done = ShadowDialog.getLatestDialog().findViewById(R.id.tv_bubble_done);
        // The text field is the first child of the layout that holds the done button.
        EditText input = (EditText) ((ViewGroup) done.getParent()).getChildAt(0);
        assertEquals("双击编辑文字", input.getText().toString());
        input.setText("早安");
        done.performClick();
        // Done copies the typed text into the bubble.
        assertEquals("早安", bubble.getText());

        // Two taps 100 ms apart put the bubble into edit mode.
        touch(r.centerX(), r.centerY(), 0);
        touch(r.centerX(), r.centerY(), 100);
        assertTrue(bubble.getInEdit());
        // Bounds are read again in edit mode; a tap at the top-left corner removes the bubble,
        // leaving only the date bubble.
        r = drawnBounds(bubble);
        touch(r.left, r.top, 0);
        assertEquals(Collections.singletonList(bubbles.get(0)), bubbles());

        b.wDiv.performClick(); // a new bubble over the date; touching the wider date brings it up
        r = drawnBounds(bubbles.get(0));
        touch(r.left + 1, r.centerY(), 0);
        // The touched bubble moves to the end of the overlay's children.
        assertEquals(bubbles.get(0), bubbles().get(1));

        // Flash is set on first so the switch to off can be seen.
        b.camera.setFlash(Flash.ON);
        b.take.performClick(); // with a watermark the picture is a snapshot, which has no flash
        assertEquals(Flash.OFF, b.camera.getFlash());
    }

    @Test
    public void locationBubbleNeedsLocationOnAndALastFix() {
        // Both location permissions are granted so only the location switch and the last fix
        // decide the outcome.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager location = shadowOf(activity.getSystemService(LocationManager.class));
        // With location off, the tap opens the system location settings.
        location.setLocationEnabled(false);
        shadowOf(activity).clearNextStartedActivities();
        b.wPosition.performClick();
        idle(0);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        location.setLocationEnabled(true);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        b.wPosition.performClick();
        idle(0);
        // Location on but no last fix: no bubble is added.
        assertTrue(bubbles().isEmpty());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix); // a fix on gps only
        b.wPosition.performClick();
        idle(0);
        // The bubble text is "► " followed by the geocoder's address line.
        assertEquals("► 39.9,116.4", bubbles().get(0).getText());
        // one GPS request for all the taps, ended when the screen goes
        assertEquals(1, location.getLocationRequests(LocationManager.GPS_PROVIDER).size());
        // Ending the activity removes the GPS request.
        ctl.pause().stop().destroy();
        assertEquals(0, location.getLocationRequests(LocationManager.GPS_PROVIDER).size());
    }

    @Test
    public void indicatorMarksOnlyTheCurrentTabAndReportsEachChangeOnce() {
        TextView photo = (TextView) b.indicator.getChildAt(0), video = (TextView) b.indicator.getChildAt(1);
        // The current tab is black and the others grey.
        assertEquals(activity.getColor(R.color.black), photo.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorGrey999), video.getCurrentTextColor());
        List<Integer> changes = new ArrayList<>();
        b.indicator.setOnSelectedChangedListener((i, tab) -> changes.add(i));
        // A frame before any click must report nothing.
        b.indicator.computeScroll();
        video.performClick();
        idle(500);
        // Three frames after the click still give a single report, for tab 1.
        for (int i = 0; i < 3; i++) b.indicator.computeScroll();
        assertEquals(Collections.singletonList(1), changes);

        b.indicator.setTabs(() -> "A", () -> "B", () -> "C"); // tabs set after the first layout
        idle(100);
        View c = b.indicator.getChildAt(2);
        // The new third tab is laid out with a width and can be clicked.
        assertTrue(c.getRight() > c.getLeft() && c.hasOnClickListeners());
    }

    /**
     * Collects every child of each OverlayLayout under the camera view, in child order; the cast
     * expects only bubbles there.
     */
    private List<BubbleTextView> bubbles() {
        List<BubbleTextView> found = new ArrayList<>();
        for (int i = 0; i < b.camera.getChildCount(); i++) {
            if (b.camera.getChildAt(i) instanceof OverlayLayout) {
                ViewGroup overlay = (ViewGroup) b.camera.getChildAt(i);
                for (int j = 0; j < overlay.getChildCount(); j++) {
                    found.add((BubbleTextView) overlay.getChildAt(j));
                }
            }
        }
        return found;
    }

    private Rect drawnBounds(BubbleTextView bubble) {
        // Draws into a bitmap of the bubble's size so the drawable's bounds are set, then returns
        // a copy that later draws cannot change.
        bubble.draw(new Canvas(Bitmap.createBitmap(bubble.getWidth(), bubble.getHeight(), Bitmap.Config.ARGB_8888)));
        return new Rect(bubble.getDrawable().getBounds());
    }

    /** A finger tap on the camera view at (x, y), delayMs after the previous one. */
    private void touch(float x, float y, long delayMs) {
        // Idling first lets the gap between taps pass on the looper clock, which SystemClock
        // follows under Robolectric.
        idle(delayMs);
        long t = SystemClock.uptimeMillis();
        b.camera.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger lifts 10 ms after it went down at the same point.
        b.camera.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void idle(long ms) {
        // Advances the looper clock by ms and runs every task that falls due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s of real time.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        // Fails if the condition never held within the rounds.
        assertTrue(done.getAsBoolean());
    }
}
