/*
 * Drives the image editor end to end under Robolectric with native graphics, so bitmaps carry real
 * pixels. Each test writes solid-colour JPEGs into a temporary folder and opens EditImageActivity
 * through its static start() and the intent that start() fires. It then taps views and checks the
 * bitmaps and files that result. The cases cover blending in a picked glow, saving and handing off
 * to PhotoShareActivity and the share sheet, an unreadable source, a pick that is no image, PNG
 * output, and which files the share screen deletes.
 */
package com.xinlan.imageeditlibrary.editimage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.adapter.PhotoGlowAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A flat colour at quality 95 keeps the pixel checks stable through JPEG compression.
     */
    private File jpeg(String name, int color, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(tmp.getRoot(), name);
        try (FileOutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        return f;
    }

    /** Opens the editor the way its callers do: start() from a screen, then the started intent. */
    private EditImageActivity open(File src, File out) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditImageActivity.start(host, src.getPath(), out.getPath(), 9);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The request code passed to start() must come back on the intent it started for a result.
        assertEquals(9, started.requestCode);
        return Robolectric.buildActivity(EditImageActivity.class, started.intent).setup().get();
    }

    private void tapTile(Activity a, int pos) {
        shadowOf(getMainLooper()).idle();
        RecyclerView rv = a.findViewById(R.id.rv_edit_glow);
        // An explicit measure and layout at 1000 by 300 makes the RecyclerView bind its holders.
        // Without it, findViewHolderForAdapterPosition would find no tile to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 300);
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.iv_rv_item_glow).performClick();
    }

    private static Bitmap shown(Activity a, int id) {
        return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void pickBlendSaveAndShare() throws Exception {
        // The source has red 20 and the glow has red 220. A red channel above 180 at (5, 5)
        // therefore shows the glow was blended onto the photo.
        File src = jpeg("src.jpg", Color.rgb(20, 40, 120), 60, 40);
        File glow = jpeg("glow.jpg", Color.rgb(220, 120, 0), 30, 30);
        byte[] before = Files.readAllBytes(src.toPath());
        // The out folder does not exist yet, so saving must create it.
        File out = new File(tmp.getRoot(), "out/edit.jpg");
        EditImageActivity a = open(src, out);
        ShadowActivity sa = shadowOf(a);

        tapTile(a, 0); // the only tile is the trailing pick tile
        Intent pick = sa.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the ACTION_PICK as a gallery would, with a file Uri to the glow JPEG.
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(glow)));
        tapTile(a, 0); // the picked image, now first in the strip
        assertTrue(Color.red(shown(a, R.id.iv_edit_photo).getPixel(5, 5)) > 180);

        a.findViewById(R.id.tv_edit_save).performClick();
        assertTrue(a.isFinishing());
        // Saving leaves the source bytes untouched and writes the edit to the out path at the
        // source's 60-pixel width.
        assertArrayEquals(before, Files.readAllBytes(src.toPath()));
        Bitmap saved = BitmapFactory.decodeFile(out.getPath());
        assertEquals(60, saved.getWidth());
        assertTrue(Color.red(saved.getPixel(5, 5)) > 180);

        Intent share = sa.getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(out.getPath(), share.getStringExtra("saveFilePath"));
        PhotoShareActivity s = Robolectric.buildActivity(PhotoShareActivity.class, share).setup().get();
        assertEquals(60, shown(s, R.id.iv_soda_center).getWidth());
        s.findViewById(R.id.iv_soda_ph_share).performClick();
        // The share button starts an intent that carries the ACTION_SEND in EXTRA_INTENT. Its
        // EXTRA_STREAM Uri must open through the content resolver and decode to the saved image.
        Intent send = shadowOf(s).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(60, BitmapFactory.decodeStream(s.getContentResolver().openInputStream(stream)).getWidth());
    }

    @Test
    public void unreadableSourceClosesAndBackWritesNothing() throws Exception {
        File out = new File(tmp.getRoot(), "never.jpg");
        // With no file at the source path, the editor shows the editor_load_fail toast and
        // finishes during setup.
        EditImageActivity bad = open(new File(tmp.getRoot(), "missing.jpg"), out);
        assertTrue(bad.isFinishing());
        assertEquals(bad.getString(R.string.editor_load_fail), ShadowToast.getTextOfLatestToast());

        EditImageActivity a = open(jpeg("s.jpg", Color.GRAY, 10, 10), out);
        a.findViewById(R.id.tv_edit_back).performClick();
        assertTrue(a.isFinishing());
        // The failed case above shares this out file, so its absence shows that back wrote
        // nothing.
        assertFalse(out.exists());
    }

    @Test
    public void aPickThatIsNoImageLeavesAnEmptyTileAndUpDataRefreshes() throws Exception {
        File src = jpeg("s.jpg", Color.GRAY, 10, 10);
        File text = new File(tmp.getRoot(), "note.txt");
        Files.write(text.toPath(), "no image".getBytes());
        EditImageActivity a = open(src, new File(tmp.getRoot(), "o.jpg"));
        ShadowActivity sa = shadowOf(a);
        tapTile(a, 0);
        // The picker answers with a text file, which still becomes a tile that decodes to no
        // bitmap.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        RecyclerView rv = a.findViewById(R.id.rv_edit_glow);
        ((PhotoGlowAdapter) rv.getAdapter()).upData();
        Bitmap before = shown(a, R.id.iv_edit_photo);
        tapTile(a, 0); // the tile lays out empty; tapping it leaves the photo as it was
        ImageView tile = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_rv_item_glow);
        // The tile holds a BitmapDrawable that wraps null, and the shown photo stays the very same
        // Bitmap object.
        assertNull(((BitmapDrawable) tile.getDrawable()).getBitmap());
        assertSame(before, shown(a, R.id.iv_edit_photo));
    }

    @Test
    public void pngOutputIsWrittenAsPng() throws Exception {
        File out = new File(tmp.getRoot(), "edit.png");
        // Only the .png extension of the output path differs from the other saves. The first four
        // bytes must be the PNG signature.
        open(jpeg("s.jpg", Color.GRAY, 10, 10), out).findViewById(R.id.tv_edit_save).performClick();
        byte[] head = Arrays.copyOf(Files.readAllBytes(out.toPath()), 4);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
    }

    private PhotoShareActivity share(File f) {
        Intent i = new Intent().putExtra("saveFilePath", f.getPath());
        return Robolectric.buildActivity(PhotoShareActivity.class, i).setup().get();
    }

    @Test
    public void shareBackIconAndSystemBackDeleteOnlyThe100Files() throws Exception {
        File kept = jpeg("kept.jpg", Color.RED, 8, 8);
        File temp = jpeg("a_100.jpg", Color.RED, 8, 8);
        File icon = jpeg("b.jpg", Color.RED, 8, 8);
        // kept.jpg is left by system back and stays, while a_100.jpg, also left by system back, is
        // deleted. b.jpg is left by the back icon, which finishes the screen and keeps the file.
        share(kept).onBackPressed();
        share(temp).onBackPressed();
        PhotoShareActivity s = share(icon);
        s.findViewById(R.id.iv_share_back).performClick();
        assertTrue(kept.exists());
        assertFalse(temp.exists());
        assertTrue(icon.exists());
        assertTrue(s.isFinishing());
    }
}
