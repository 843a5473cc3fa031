package com.garvator.camera.ui.mime.main.fra;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneMainFragmentTest {
    /** Stand-in for the host's MediaStore: answers with the rows the test made whose mime type was asked for. */
    public static class Media extends ContentProvider {
        static String[][] rows = {};

        @Override
        public Cursor query(Uri uri, String[] p, String sel, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String[] r : rows) {
                if (Arrays.asList(args).contains(r[1])) c.addRow(new Object[]{r[0]});
            }
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static String image(File dir, String name, Bitmap.CompressFormat format) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        }
        return f.getAbsolutePath();
    }

    @Test
    public void listsImagesByFolderAndOpensEditorBesideSource() throws Exception {
        Paper.book().destroy();
        File root = new File(System.getProperty("java.io.tmpdir"), "media" + System.nanoTime());
        String a = image(new File(root, "DCIM/Camera"), "a.jpg", Bitmap.CompressFormat.JPEG);
        String b = image(new File(root, "Pictures/Shots"), "b.png", Bitmap.CompressFormat.PNG);
        String c = image(new File(root, "DCIM/Camera"), "c.jpg", Bitmap.CompressFormat.JPEG);
        Media.rows = new String[][]{{a, "image/jpeg"}, {root + "/Movies/v.mp4", "video/mp4"}, {b, "image/png"}, {c, "image/jpeg"}};
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);

        MainNewActivity act = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        ViewPager pages = act.findViewById(R.id.vp_one);
        assertEquals("加载中，请稍后", pages.getAdapter().getPageTitle(0));
        // the tab waits 5 s before it looks for read access
        for (int i = 0; i < 100 && pages.getAdapter().getCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("Camera", pages.getAdapter().getPageTitle(0));
        assertEquals("Shots", pages.getAdapter().getPageTitle(1));
        assertEquals(Arrays.asList("Camera", "Shots"), Paper.book().<List<String>>read("photo_title"));

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView rv = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i) instanceof RecyclerView && pages.getChildAt(i).getLeft() == 0) rv = (RecyclerView) pages.getChildAt(i);
        }
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_rv_item_photo).performClick();
        Intent edit = shadowOf(act).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        String extras = edit.getExtras().toString();
        assertTrue(extras, extras.contains(a));
        assertTrue(extras, extras.matches("(?s).*" + Pattern.quote(a.replace(".jpg", "_")) + "\\d{13}\\.jpg.*"));
    }

    @Test
    public void folderTitleIsTheParentFolderName() {
        assertEquals("Camera", new OneMainFragment().getPhotoTitle("/sdcard/DCIM/Camera/a.jpg"));
        assertEquals("", new OneMainFragment().getPhotoTitle("/a.jpg"));
    }
}
