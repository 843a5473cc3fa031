/*
 * Checks the album screen against real files. Each test writes small JPEGs into MainActivity's
 * photo and video folders with chosen modification times. It then opens AlbumActivity with an
 * optional "mode" extra and reads the grid through its RecyclerView and MediaAdapter. The @Before
 * step must run first because those folder paths are static. row and name read laid-out view
 * holders and adapter entries, so they work only after open has idled the main looper.
 * photosAndVideos follows order, deletion, the picture viewer and the video player;
 * modeAndExtensionRules covers the default mode and which file names react to a tap.
 */
package com.garvator.camera.ui.mime.album;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.garvator.camera.R;
import com.garvator.camera.ui.adapter.MediaAdapter;
import com.garvator.camera.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import byc.imagewatcher.ImageWatcher;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    // MainActivity's folders and FileProvider's roots are static, fixed in the app dirs of the
    // JVM's first test that used them: the roots are dropped and the folders linked to this test's
    // app dirs, so that FileProvider maps them as on a device.
    @Before
    public void folders() throws Exception {
        // Reaches FileProvider's private path cache by its field name and clears it, so the next
        // lookup builds its roots from the current test's app directories.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Context app = RuntimeEnvironment.getApplication();
        // Points each static folder path at this test's external files folder of the same kind.
        link(MainActivity.PHOTO_PATHS, app.getExternalFilesDir("photos"));
        link(MainActivity.VIDEO_PATHS, app.getExternalFilesDir("videos"));
    }

    private static void link(String path, File current) throws Exception {
        File f = new File(path);
        // Compares canonical paths so a link from an earlier test that already resolves to the
        // current folder is kept. Otherwise whatever sits at the path, a folder or an old link, is
        // deleted and replaced by a symbolic link, which needs its parent folder to exist.
        if (!f.getCanonicalFile().equals(current.getCanonicalFile())) {
            FileUtils.delete(f);
            f.getParentFile().mkdirs();
            Files.createSymbolicLink(f.toPath(), current.toPath());
        }
        // Empties the folder in both cases, so each test starts with no photos or videos.
        FileUtils.deleteAllInDir(current);
    }

    /**
     * Writes an 8x8 JPEG and stamps its last-modified time, the value the album's newest-first
     * order is checked against.
     */
    private static File make(String dir, String name, long time) throws Exception {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        f.setLastModified(time);
        return f;
    }

    private static AlbumActivity open(Integer mode) {
        Intent i = new Intent();
        if (mode != null) i.putExtra("mode", mode);
        // Idles after setup so work posted to the main looper while the screen starts has run
        // before the test reads the grid.
        AlbumActivity a = Robolectric.buildActivity(AlbumActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static View row(AlbumActivity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.recycleview);
        // findViewHolderForAdapterPosition gives null for a row not laid out, so this throws for
        // such a position.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String name(AlbumActivity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.recycleview);
        // The adapter holds URIs; UriUtils.uri2File maps each one back to its file to compare
        // names.
        return UriUtils.uri2File(((MediaAdapter) rv.getAdapter()).getList().get(pos)).getName();
    }

    private static void waitMain() throws Exception {
        // Twenty rounds of 50 ms, about one second of real time with the looper idled each round,
        // for work that finishes on another thread before posting back.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void photosAndVideos() throws Exception {
        File old = make(MainActivity.PHOTO_PATHS, "old.jpg", 1_000_000L);
        File fresh = make(MainActivity.PHOTO_PATHS, "new.jpg", 2_000_000L);
        File mid = make(MainActivity.PHOTO_PATHS, "mid.jpg", 1_500_000L);
        AlbumActivity a = open(0);
        assertEquals("我的图片", a.getTopicTitle().getText().toString());
        // Newest first: new.jpg at 2_000_000, mid.jpg at 1_500_000, old.jpg at 1_000_000.
        assertEquals("new.jpg", name(a, 0));
        assertEquals("mid.jpg", name(a, 1));
        assertEquals("old.jpg", name(a, 2));

        View delete = row(a, 0).findViewById(R.id.delete);
        delete.performClick();
        delete.performClick(); // a second tap before the grid lays out again does nothing
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fresh.exists());
        assertTrue(mid.exists());
        // Only the newest file was deleted, leaving mid and old as the two remaining rows.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycleview)).getAdapter().getItemCount());

        // a picture tap shows it in the viewer over the screen; tap and back close it
        row(a, 1).performClick();
        ViewGroup content = a.findViewById(android.R.id.content);
        // The viewer is expected as the last child added to the activity's content view.
        View watcher = content.getChildAt(content.getChildCount() - 1);
        assertTrue(watcher instanceof ImageWatcher);
        assertEquals(View.VISIBLE, watcher.getVisibility());
        waitMain();
        Drawable shown = ((ImageView) ((ViewGroup) watcher).getChildAt(0)).getDrawable();
        assertEquals(8, shown.getIntrinsicWidth()); // the 8x8 picture, not the error image
        watcher.performClick();
        assertEquals(View.GONE, watcher.getVisibility());
        row(a, 0).performClick();
        assertEquals(View.VISIBLE, watcher.getVisibility());
        // While the viewer shows, back closes it instead of finishing the activity.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, watcher.getVisibility());
        assertFalse(a.isFinishing());
        // Opening pictures in the viewer deleted nothing.
        assertTrue(old.exists());

        File video = make(MainActivity.VIDEO_PATHS, "clip.mp4", 3_000_000L);
        AlbumActivity v = open(1);
        assertEquals("我的视频", v.getTopicTitle().getText().toString());
        row(v, 0).performClick();
        // Tapping a video only records a start request, so the player is built from that recorded
        // intent below.
        Intent started = shadowOf(v).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());

        VideoPlayActivity p = Robolectric.buildActivity(VideoPlayActivity.class, started).setup().get();
        View button = p.findViewById(R.id.video_player_button);
        button.performClick();
        // ShadowVideoView records the path and requested state, so playback can be checked without
        // decoding the file.
        ShadowVideoView player = shadowOf((android.widget.VideoView) p.findViewById(R.id.video_player));
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals(video.getPath(), player.getVideoPath());
        assertEquals(View.GONE, button.getVisibility());
        p.findViewById(R.id.video_player).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void modeAndExtensionRules() throws Exception {
        make(MainActivity.PHOTO_PATHS, "a.jpeg", 1_000L);
        // An upper-case ".MP4" file placed in the photo folder, to show that extension checks are
        // case-sensitive.
        make(MainActivity.PHOTO_PATHS, "b.MP4", 2_000L);
        make(MainActivity.VIDEO_PATHS, "c.mp4", 3_000L);
        // no mode extra lists the photo folder
        AlbumActivity a = open(null);
        assertEquals("我的图片", a.getTopicTitle().getText().toString());
        // Both files in the photo folder are listed whatever their extension; c.mp4 in the video
        // folder is not.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        // only ".jpg" and ".mp4" act, case-sensitive
        ViewGroup content = a.findViewById(android.R.id.content);
        int children = content.getChildCount();
        row(a, 0).performClick();
        row(a, 1).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        // An unchanged child count means no viewer was added; the null intent above means no
        // player was started.
        assertEquals(children, content.getChildCount());
    }
}
