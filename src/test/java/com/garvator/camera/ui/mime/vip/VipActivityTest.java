/*
 * Walks from the home screen's mine tab to the VIP plans and the pay page. The stored gxhAd flag
 * is set first, the switch on the tab must show it and write back its toggled value, each row must
 * start its page, and the last started intent then builds VipActivity, whose only plan leads to
 * VipPayActivity with its price and a dialog on paying.
 */
package com.garvator.camera.ui.mime.vip;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvator.camera.R;
import com.garvator.camera.ui.mime.main.MainNewActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Test
    public void mineTabOpensPagesAndVipPlanLeadsToPayWithPrice() {
        // Stored before the activity starts so the switch opens checked.
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "gxhAd", true);
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // The bottom-right button shows the mine tab.
        home.findViewById(R.id.iv_main_bottom_right).performClick();
        shadowOf(getMainLooper()).idle();
        Switch gxh = home.findViewById(R.id.st_gxh);
        assertTrue(gxh.isChecked());
        gxh.performClick();
        // Toggling writes false back to the stored flag.
        assertFalse(SharedPreferencesUtil.getBoolean(home, "gxhAd"));
        int[] rows = {R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan, R.id.ll_vip};
        String[] opens = {FeedbackActivity.class.getName(), AboutActivity.class.getName(), "privacy", "agreement", VipActivity.class.getName()};
        Intent next = null;
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            next = shadowOf(home).getNextStartedActivity();
            // Rows 2 and 3 open pages told apart by their "type" extra; the rest by class name.
            assertEquals(opens[i], i == 2 || i == 3 ? next.getStringExtra("type") : next.getComponent().getClassName());
        }

        // next is the intent from the VIP row, the last in the loop.
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, next).setup().get();
        RecyclerView list = vip.findViewById(R.id.rv_content);
        // Measuring and laying out at 480 x 800 makes the list create its item views.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("月会员", ((TextView) list.getChildAt(0).findViewById(R.id.TvNameValue)).getText().toString());
        list.getChildAt(0).performClick();
        Intent pay = shadowOf(vip).getNextStartedActivity();
        assertEquals(VipPayActivity.class.getName(), pay.getComponent().getClassName());

        VipPayActivity payAct = Robolectric.buildActivity(VipPayActivity.class, pay).setup().get();
        // The chosen plan's price appears as "18.0".
        assertEquals("18.0", ((TextView) payAct.findViewById(R.id.tvPrice)).getText().toString());
        payAct.findViewById(R.id.tvPay).performClick();
        // Tapping pay shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
