/*
 * Tests the home screen: tab switching, the settings button, the first back press, and the
 * permission check in front of the camera, album, works and head-icon entries. Paper storage is
 * wiped before each test so first-run flags start unset. click taps a view, drains the looper and
 * returns the started intent's class name, or its action when it names no class; started keeps
 * that intent so answer can reply to a permission request as the system screen would.
 */
package com.garvator.camera.ui.mime.main;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garvator.camera.R;
import com.garvator.camera.ui.mime.head.HeadCornerIconActivity;
import com.garvator.camera.ui.mime.works.PhotoLibraryWorksActivity;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainNewActivityTest {
    private MainNewActivity act;
    /**
     * The last intent click saw; answer replies to it, so it must be a permission request.
     */
    private Intent started;

    @Before
    public void setUp() {
        Paper.book().destroy();
        act = Robolectric.buildActivity(MainNewActivity.class).setup().get();
    }

    private String click(int id) {
        act.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        Intent i = started = shadowOf(act).getNextStartedActivity();
        // An intent with no component, such as a permission request or GET_CONTENT, is identified
        // by its action.
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    private static void grant(boolean yes, String... perms) {
        if (yes) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(perms);
    }

    /** The system's permission screen answers the last request. */
    private void answer(int... results) {
        // answer echoes the requested names back with one result each; 0 means granted and -1
        // denied.
        String names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        shadowOf(act).receiveResult(started, Activity.RESULT_OK, new Intent()
                .putExtra(names, started.getStringArrayExtra(names))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void homeSwitchesTabsOpensSettingsAndWarnsOnFirstBack() {
        assertEquals(act.getString(R.string.app_name), ((TextView) act.findViewById(R.id.tv_app_name)).getText().toString());
        ViewPager vp = act.findViewById(R.id.vp);
        click(R.id.iv_main_bottom_right);
        assertEquals(1, vp.getCurrentItem());
        click(R.id.iv_main_bottom_left);
        assertEquals(0, vp.getCurrentItem());
        assertEquals(MyActivity.class.getName(), click(R.id.iv_setting));
        // The first back press only warns with a toast and leaves the activity running.
        act.onBackPressed();
        shadowOf(getMainLooper()).idle();
        // The toast has its own view, so its text is read from the message field.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("再按一次退出应用", toast.getText().toString());
        assertFalse(act.isFinishing());
    }

    @Test
    public void grantedFirstTapOpensAndLaterTapsSkipTheCheck() {
        grant(true, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA);
        // With all three granted, the first tap opens the camera and sets is_first to false and
        // is_first3 to true.
        assertEquals(MainActivity.class.getName(), click(R.id.iv_main_start));
        assertFalse(Paper.book().read("is_first", true));
        assertTrue(Paper.book().read("is_first3", false));
        assertEquals(Intent.ACTION_GET_CONTENT, click(R.id.iv_main_bottom2));
        // Later taps skip the check, so revoking now still lets the works and head-icon screens
        // open.
        grant(false, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA);
        assertEquals(PhotoLibraryWorksActivity.class.getName(), click(R.id.iv_main_bottom3));
        assertEquals(HeadCornerIconActivity.class.getName(), click(R.id.iv_main_bottom4));
    }

    @Test
    public void deniedFirstTapThenLaterTapsAskAgain() {
        grant(false, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA);
        // Denied on the first tap, the permission request screen opens.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(R.id.iv_main_bottom3));
        answer(-1, -1);
        // A refusal shows a toast asking for the permissions and still clears is_first.
        assertEquals("请给予权限以正常使用功能", ShadowToast.getTextOfLatestToast());
        assertFalse(Paper.book().read("is_first", true));

        // The next tap asks again.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(R.id.iv_main_bottom3));
        answer(-1, -1);
        grant(true, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE); // in the settings; no camera yet
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(R.id.iv_main_start));
        // The request lists all three permissions in this order, even those already granted.
        assertEquals(Arrays.asList(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA),
                Arrays.asList(shadowOf(act).getLastRequestedPermission().requestedPermissions));
        // Granting all three then opens the camera.
        answer(0, 0, 0);
        assertEquals(MainActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
