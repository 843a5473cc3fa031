/*
 * Tests the screen that sets a corner icon and a caption over a centre picture. AlbumStandIn acts
 * as the media store, and setUp grants storage permissions, keeping the ActivityController so a
 * test can drive later lifecycle steps. Tests tap views, type captions through enter, and follow
 * the intents the activity starts. These are the share screen after saving, and the pick then crop
 * requests, answered with receiveResult. Picture files the activity reads are written by the test
 * itself, at the path the crop intent names.
 */
package com.garvator.camera.ui.mime.head;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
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
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvator.camera.AlbumStandIn;
import com.garvator.camera.R;
import com.xinlan.imageeditlibrary.editimage.PhotoShareActivity;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeadCornerIconActivityTest {
    private File albumDir;
    private ActivityController<HeadCornerIconActivity> ctl;
    private HeadCornerIconActivity act;

    @Before
    public void setUp() {
        albumDir = AlbumStandIn.install();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        // The controller is kept so a test can pause and stop this same activity later.
        ctl = Robolectric.buildActivity(HeadCornerIconActivity.class).setup();
        act = ctl.get();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Sets the text and then sends a full Enter press, down and up, as a keyboard would; the
     * caption changes only on that key.
     */
    private void enter(EditText et, String text) {
        et.setText(text);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void iconCaptionAndSaveOpenShare() {
        RecyclerView rv = act.findViewById(R.id.rv_head_corner_icon);
        // Measured and laid out at 600x600 so view holders exist for
        // findViewHolderForAdapterPosition; without a layout it returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 600, 600);
        assertEquals(15, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_rv_item_soda_photo).performClick();
        ImageView icon = act.findViewById(R.id.iv_head_soda_icon);
        // Position 2, the third item, puts the resource iv_item_corner03 into the icon view.
        assertEquals(R.mipmap.iv_item_corner03, shadowOf(icon.getDrawable()).getCreatedFromResId());

        EditText et = act.findViewById(R.id.et_soda_input);
        TextView caption = act.findViewById(R.id.tv_head_corner_bottom);
        String before = caption.getText().toString();
        enter(et, "a"); // one character is ignored and stays in the input
        assertEquals(before, caption.getText().toString());
        assertEquals("a", et.getText().toString());
        // Two characters pass: the caption takes them and the input is cleared.
        enter(et, "你好");
        assertEquals("你好", caption.getText().toString());
        assertEquals("", et.getText().toString());

        act.findViewById(R.id.iv_head_soda_save).performClick();
        Intent share = shadowOf(act).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());
        // The share intent carries the saved file's path in "saveFilePath"; its width must equal
        // the saved layout's width.
        Bitmap saved = BitmapFactory.decodeFile(share.getStringExtra("saveFilePath"));
        assertEquals(act.findViewById(R.id.cl_head_save).getWidth(), saved.getWidth());
        assertTrue(act.isFinishing());
    }

    @Test
    public void missingStorageIsAskedForOnLaterOpensToo() {
        // Marks the screen as opened before, so this start follows the later-open path.
        Paper.book().write("is_first", false);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        HeadCornerIconActivity again = Robolectric.buildActivity(HeadCornerIconActivity.class).setup().get();
        // Even so, with storage denied the new activity requests a permission.
        assertNotNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void pickedImageIsCroppedAndCropBecomesCentre() throws Exception {
        act.findViewById(R.id.iv_soda_show_center).performClick();
        ShadowActivity sa = shadowOf(act);
        ShadowActivity.IntentForResult pick = sa.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Only its being passed on to the crop request is checked; nothing reads this URI.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        sa.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Intent crop = sa.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
        // The crop app writes its result where EXTRA_OUTPUT says.
        File out = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        out.getParentFile().mkdirs();
        // A 200x200 green image, so any pixel such as (9, 9) reads green once the activity loads
        // it.
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        try (FileOutputStream os = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // The result intent is empty, so the picture must come from the output file written above.
        sa.receiveResult(crop, Activity.RESULT_OK, new Intent());
        ImageView centre = act.findViewById(R.id.iv_soda_show_center);
        assertEquals(Color.GREEN, ((BitmapDrawable) centre.getDrawable()).getBitmap().getPixel(9, 9));

        ctl.pause().stop(); // the scratch crop file goes on stop
        assertFalse(out.exists());
    }
}
