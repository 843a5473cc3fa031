/*
 * Checks that the home page's first tab groups device images by folder and opens the editor on a
 * tap. Media answers MediaStore queries with the test's rows, filtered by the asked mime types.
 * The test writes image files in a temp tree, registers the provider, starts the home activity,
 * then waits in real and looper time: first for the scan to save folder titles in Paper, then for
 * the tab to show a page per folder. Finally a tap on the first tile must start EditImageActivity
 * with the source path and an output path beside it.
 */
package com.garvator.camera.ui.mime.main.fra;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvator.camera.R;
import com.garvator.camera.ui.mime.main.MainNewActivity;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneMainFragmentTest {
    /** Stand-in for the host's MediaStore: answers with the test's rows of the asked mime types. */
    public static class Media extends ContentProvider {
        /**
         * Each row is a file path and its mime type; static so the provider instance Robolectric
         * creates sees the test's data.
         */
        static String[][] rows;

        @Override
        public Cursor query(Uri uri, String[] p, String sel, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // Keeps rows whose type is among the selection args, so the video/mp4 row drops out
            // when only image types are asked for.
            for (String[] r : rows) if (Arrays.asList(args).contains(r[1])) c.addRow(new Object[]{r[0]});
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Writes a 30 x 40 JPEG under root, whatever the name's extension, and returns the absolute
     * path.
     */
    private static String image(File root, String path) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }

    @Test
    public void imagesGroupedByFolderAndTapOpensEditorBesideSource() throws Exception {
        Paper.book().destroy();
        // A fresh folder per run keeps files from earlier runs out of the scan.
        File root = new File(System.getProperty("java.io.tmpdir"), "media" + System.nanoTime());
        String a = image(root, "DCIM/Camera/a.jpg"), b = image(root, "DCIM/Camera/Shots/b.png"), c = image(root, "DCIM/Camera/c.jpg");
        File broken = new File(root, "DCIM/Camera/broken.jpg");
        // Three bytes that do not decode as an image.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        Media.rows = new String[][]{{a, "image/jpeg"}, {broken.getPath(), "image/jpeg"}, {root + "/Movies/v.mp4", "video/mp4"}, {b, "image/png"}, {c, "image/jpeg"}};
        // Registers Media under the MediaStore authority so the activity's queries reach it.
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);

        MainNewActivity act = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        ViewPager pages = act.findViewById(R.id.vp_one);
        // the scan's results reach the tabs on the main thread only
        for (int i = 0; i < 100 && !Paper.book().contains("photo_title"); i++) Thread.sleep(100);
        // Until the looper runs, the adapter still has one page.
        assertEquals(1, pages.getAdapter().getCount());
        // the tab waits 5 s before it looks for read access
        for (int i = 0; i < 100 && pages.getAdapter().getCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // a and c sit in Camera, b in Shots, giving two pages in this order.
        assertEquals("Camera", pages.getAdapter().getPageTitle(0));
        assertEquals("Shots", pages.getAdapter().getPageTitle(1));
        assertEquals(Arrays.asList("Camera", "Shots"), Paper.book().read("photo_title"));
        // The title is the name of the folder holding the file.
        assertEquals("Camera", new OneMainFragment().getPhotoTitle(a));

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView rv = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page whose left edge is 0 is the one showing.
            if (pages.getChildAt(i) instanceof RecyclerView && pages.getChildAt(i).getLeft() == 0) rv = (RecyclerView) pages.getChildAt(i);
        }
        // Camera holds a, the broken file and c, so three tiles.
        assertEquals(3, rv.getAdapter().getItemCount()); // the broken file's tile stays empty
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_rv_item_photo).performClick();
        Intent edit = shadowOf(act).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        String extras = edit.getExtras().toString();
        // The extras hold a and an output path made from a without ".jpg", an underscore, 13
        // digits and ".jpg".
        assertTrue(extras, extras.contains(a) && extras.matches("(?s).*" + Pattern.quote(a.replace(".jpg", "_")) + "\\d{13}\\.jpg.*"));
    }
}
