/*
 * Tests the works gallery: which files it lists, the per-item popup actions, and multi-select
 * deletion with its count label and confirm dialog. Before each test the works folder is emptied
 * and filled with seven files; open starts the activity and drains the looper, and tap and click
 * drain it after each action so list and label updates are done before checks.
 */
package com.garvator.camera.ui.mime.works;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.garvator.camera.R;
import com.garvator.camera.utils.FileUtils;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoLibraryWorksActivityTest {
    private File dir;

    @Before
    public void makeImages() throws Exception {
        // The folder from FileUtils.createFolders is emptied so each test starts with the same
        // seven files.
        dir = FileUtils.createFolders();
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(dir);
        // Every file holds PNG bytes whatever its extension; five should be listed, not the hwbk
        // or txt ones.
        for (String n : new String[]{"1.jpg", "2.png", "3.jpeg", "4.JPG", "5.PNG", "6.hwbk.png", "7.txt"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, n))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static PhotoLibraryWorksActivity open() {
        PhotoLibraryWorksActivity a = Robolectric.buildActivity(PhotoLibraryWorksActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void tap(GridView gv, int pos) {
        // The position doubles as the item id.
        gv.performItemClick(gv.getChildAt(pos), pos, pos);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(PhotoLibraryWorksActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String count(PhotoLibraryWorksActivity a) {
        return ((TextView) a.findViewById(R.id.num_text)).getText().toString();
    }

    private static View popupButton(int id) {
        // The action buttons live in the latest popup window, not in the activity's views.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void popupActions() {
        PhotoLibraryWorksActivity a = open();
        GridView gv = a.findViewById(R.id.gv_photo_works);
        // png/jpg/jpeg in any listed case, not .hwbk, not other files
        assertEquals(5, gv.getCount());
        // A tap on an item opens its popup of actions.
        tap(gv, 0);
        popupButton(R.id.ll_detailed_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, gv.getCount());
        // On disk, leaving out the hwbk and txt files, 5 images become 4.
        assertEquals(4, dir.list((d, n) -> !n.contains("hwbk") && !n.endsWith("txt")).length);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        tap(gv, 0);
        popupButton(R.id.ll_detailed_share).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        // Share goes through a chooser.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        tap(gv, 0);
        popupButton(R.id.ll_detailed_edit).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        // Edit opens the editor and finishes the gallery.
        assertTrue(a.isFinishing());
    }

    @Test
    public void multiSelectDelete() {
        PhotoLibraryWorksActivity a = open();
        GridView gv = a.findViewById(R.id.gv_photo_works);
        // A long click starts selection mode with that item checked, and returns true to consume
        // the event.
        assertTrue("consumed", gv.getOnItemLongClickListener().onItemLongClick(gv, gv.getChildAt(0), 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.header_layout).getVisibility());
        assertEquals("已选择1项", count(a));
        assertTrue(((CheckBox) gv.getChildAt(0).findViewById(R.id.check_box)).isChecked());
        // In selection mode a tap toggles the item, here adding a second.
        tap(gv, 2);
        assertEquals("已选择2项", count(a));

        // Delete asks first; the positive button deletes the two checked files, here 1.jpg and
        // 3.jpeg.
        click(a, R.id.btn_del);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, gv.getCount());
        // After deleting, the count label goes back to zero.
        assertEquals("已选择0项", count(a));
        assertFalse(new File(dir, "1.jpg").exists());
        assertFalse(new File(dir, "3.jpeg").exists());
    }

    @Test
    public void selectAllToggleAndNothingSelected() {
        PhotoLibraryWorksActivity a = open();
        // The delete icon enters selection mode with nothing checked.
        click(a, R.id.iv_library_soda_delete);
        assertEquals("已选择0项", count(a));
        // Select all checks all five; a second press clears them.
        click(a, R.id.btnSelectAll);
        assertEquals("已选择5项", count(a));
        click(a, R.id.btnSelectAll);
        assertEquals("已选择0项", count(a));

        click(a, R.id.btn_del);
        // With nothing checked, delete shows an alert with this message and leaves every file.
        assertEquals("当前未选中项目", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(5, dir.list((d, n) -> !n.contains("hwbk") && !n.endsWith("txt")).length);
    }
}
