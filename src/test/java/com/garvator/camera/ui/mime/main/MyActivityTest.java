/*
 * Tests the "mine" settings screen and the feedback page: the cache size text and its clearing
 * through a confirm dialog, a personalised switch kept across activity instances, rows that open
 * other pages, and feedback that needs text before it can be sent.
 */
package com.garvator.camera.ui.mime.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.garvator.camera.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    /**
     * Opens the clear-cache dialog, drains the looper so it shows, then presses the given button.
     */
    private static void clear(MyActivity act, int button) {
        act.findViewById(R.id.ll_mine_clear).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void cacheSizeShownAndClearedOnlyOnConfirm() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/a.tmp");
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            // 12800 bytes are 12.5 x 1024, shown as "12.5KB".
            r.setLength(12800);
        }
        MyActivity act = Robolectric.buildActivity(MyActivity.class).setup().get();
        TextView size = act.findViewById(R.id.tv_cache);
        assertEquals("我的", act.getTopicTitle().getText().toString());
        assertEquals("12.5KB", size.getText().toString());
        // Cancel leaves both the file and the size text.
        clear(act, R.id.tv_dialog_cancel);
        assertTrue(f.exists());
        assertEquals("12.5KB", size.getText().toString());
        // Confirm deletes the file, shows "0KB" and a toast.
        clear(act, R.id.tv_dialog_confirm);
        assertFalse(f.exists());
        assertEquals("0KB", size.getText().toString());
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalisedSwitchSurvivesRestartAndRowsOpenPages() {
        MyActivity act = Robolectric.buildActivity(MyActivity.class).setup().get();
        Switch gxh = act.findViewById(R.id.st_gxh);
        assertFalse(gxh.isChecked());
        // The tap is stored, so a fresh instance starts checked.
        gxh.performClick();
        act.finish();
        act = Robolectric.buildActivity(MyActivity.class).setup().get();
        assertTrue(((Switch) act.findViewById(R.id.st_gxh)).isChecked());

        int[] rows = {R.id.ll_mine_about_us, R.id.ll_mine_message, R.id.ll_mine_yinsi, R.id.ll_mine_argee};
        // The first two rows are matched by class name, the last two by their "type" extra.
        String[] opens = {AboutActivity.class.getName(), FeedbackActivity.class.getName(), "privacy", "agreement"};
        for (int i = 0; i < rows.length; i++) {
            act.findViewById(rows[i]).performClick();
            Intent next = shadowOf(act).getNextStartedActivity();
            assertEquals(opens[i], i < 2 ? next.getComponent().getClassName() : next.getStringExtra("type"));
        }
        act.findViewById(R.id.iv_back).performClick();
        // The back button finishes the screen.
        assertTrue(act.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSharesTypedText() {
        FeedbackActivity fb = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // An empty submission is refused with the empty-feedback message.
        fb.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals(fb.getString(R.string.vtb_feedback_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) fb.findViewById(R.id.et_feedback)).setText("好用");
        fb.findViewById(R.id.tv_feedback_submit).performClick();
        // Typed text is sent through a chooser; the text is in the wrapped intent's EXTRA_TEXT.
        Intent send = shadowOf(fb).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("好用", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
