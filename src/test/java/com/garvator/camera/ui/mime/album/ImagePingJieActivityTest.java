/*
 * Exercises the collage screen, using AlbumStandIn as the album and answering picture picks with
 * made solid-colour PNGs. setUp installs the provider, grants camera and storage permissions and
 * starts the activity. Tests tap through click(), which idles the main looper after each tap.
 * Results are read from the pixel at a view's centre, from the tag on the canvas's first child,
 * and from the requests the activity started for a result. answerPicker needs a pending
 * GET_CONTENT request, which it checks through nextPick.
 */
package com.garvator.camera.ui.mime.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvator.camera.AlbumStandIn;
import com.garvator.camera.R;
import com.garvator.camera.widget.view.sticker.BitmapUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePingJieActivityTest {
    /**
     * Colour at a slot's centre while no picture fills it; tests compare against it to tell filled
     * slots from empty ones.
     */
    private static final int EMPTY_SLOT = 0xFFDDDDDD;
    private File albumDir;
    private ImagePingJieActivity activity;


    @Before
    public void setUp() {
        // Installed before the activity starts, so a save from the screen lands in albumDir.
        albumDir = AlbumStandIn.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Starts the screen only after permissions are granted.
        activity = Robolectric.buildActivity(ImagePingJieActivity.class).setup().get();
        idle();
    }

    @Test
    public void fillSlotFromPickerAndSaveToAlbum() {
        View slot = activity.findViewById(R.id.item_pingjie_one);
        slot.performClick();
        idle();
        answerPicker(Color.RED);
        assertEquals(Color.RED, centre(slot));

        activity.findViewById(R.id.tv_title_right).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // The title-bar action saved exactly one file and closed the screen.
        File[] saved = albumDir.listFiles();
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved image is as wide as the collage view, so the view was saved at its on-screen
        // size.
        assertEquals(activity.findViewById(R.id.layout_img).getWidth(), image.getWidth());
    }

    @Test
    public void aFailedSaveIsReportedAndTheCollageStays() {
        // Points the provider at a subfolder that was never created, so opening the save file
        // fails.
        AlbumStandIn.dir = new File(albumDir, "gone"); // the album can't be written
        activity.findViewById(R.id.tv_title_right).performClick();
        idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("保存失败", toast.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void modesSwapLayoutsAndFreeModePicksStickers() {
        // The canvas's first child carries its layout resource name as a tag, which tells which
        // template is shown.
        assertEquals("layout/layout_img_pingjie_moban_1_0", canvasTag());
        click(R.id.v_model_three);
        assertEquals("layout/layout_img_pingjie_moban_3_0", canvasTag());
        assertTrue(activity.findViewById(R.id.v_model_three).isSelected());

        click(R.id.tv_two); // poster mode starts again from the first model
        assertTrue(activity.findViewById(R.id.tv_two).isSelected());
        assertFalse(activity.findViewById(R.id.tv_one).isSelected());
        assertEquals("layout/layout_img_pingjie_haibao_1_0", canvasTag());
        click(R.id.v_model_four);
        assertEquals("layout/layout_img_pingjie_haibao_4_0", canvasTag());

        click(R.id.tv_three); // free mode waits for a model before picking
        assertEquals("layout/layout_img_pingjie_haibao_4_0", canvasTag());
        // Choosing free mode alone starts no picker.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        click(R.id.v_model_two);
        View editor = activity.findViewById(R.id.imageEditor);
        assertEquals(View.VISIBLE, editor.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_img).getVisibility());
        // Free mode asks the picker for several pictures at once.
        assertTrue(nextPick().getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Centre colour before the pick, so a change shows the picked pictures were drawn over the
        // editor.
        int background = centre(editor);
        answerPicker(Color.BLUE, Color.BLUE);
        assertNotEquals(background, centre(editor));

        // Back in template mode the editor is hidden and the first template is shown again.
        click(R.id.tv_one);
        assertEquals(View.GONE, editor.getVisibility());
        assertEquals("layout/layout_img_pingjie_moban_1_0", canvasTag());
    }

    @Test
    public void aPickFillsOnlyTheTappedSlotAndCancelLeavesIt() {
        click(R.id.item_pingjie_two);
        answerPicker(Color.GREEN);
        assertEquals(Color.GREEN, centre(activity.findViewById(R.id.item_pingjie_two)));
        assertEquals(EMPTY_SLOT, centre(activity.findViewById(R.id.item_pingjie_one)));
        assertEquals(EMPTY_SLOT, centre(activity.findViewById(R.id.item_pingjie_three)));

        click(R.id.item_pingjie_three);
        // A cancelled result carries no data, and the slot keeps the empty colour.
        shadowOf(activity).receiveResult(nextPick(), Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(EMPTY_SLOT, centre(activity.findViewById(R.id.item_pingjie_three)));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String canvasTag() {
        return (String) ((ViewGroup) activity.findViewById(R.id.layout_img)).getChildAt(0).getTag();
    }

    private Intent nextPick() {
        // peek leaves the request queued, so answerPicker can still consume it after this check.
        Intent pick = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        return pick;
    }

    /** Answers the system picker with one made image per colour. */
    private void answerPicker(int... colors) {
        Intent pick = nextPick();
        // Consumes the request so a later nextPick sees only a new one.
        shadowOf(activity).getNextStartedActivityForResult();
        // The first colour creates the ClipData and each further colour adds an item; (BLUE, BLUE)
        // gives a two-item clip, as a multiple choice would.
        ClipData clip = null;
        for (int color : colors) {
            ClipData.Item item = new ClipData.Item(Uri.fromFile(image(color)));
            if (clip == null) {
                clip = new ClipData("photos", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, data);
        idle();
    }

    private File image(int color) {
        File f = new File(activity.getCacheDir(), "made" + System.nanoTime() + ".png");
        // A 60x40 image filled with one colour, so any part of it a slot shows reads as that
        // colour.
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    private static int centre(View v) {
        // Renders the view into a bitmap and samples the middle pixel, e.g. (30, 20) for a 60x40
        // view.
        Bitmap b = BitmapUtil.loadBitmapFromView(v);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
