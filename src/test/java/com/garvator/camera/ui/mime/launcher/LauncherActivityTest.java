/*
 * Tests the launcher's countdown and consent dialog. RxJava's computation scheduler is replaced by
 * a TestScheduler, so the countdown moves only when the test advances clock, and new-thread work
 * runs on the calling thread. launchAndWait advances the clock in two one-second steps, idling the
 * main looper after each, and checks that no dialog exists after the first. Results are read from
 * ShadowDialog and from the intents the activity started. tearDown resets the plugins so later
 * tests get the real schedulers.
 */
package com.garvator.camera.ui.mime.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garvator.camera.R;
import com.garvator.camera.ui.mime.main.MainNewActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Installed before any activity is built, so the countdown is scheduled on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // trampoline runs new-thread work synchronously, on the thread that schedules it.
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Starts the launcher and lets the countdown run out. */
    private LauncherActivity launchAndWait() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog after one second but one after two, so the countdown ends after more than one
        // and at most two seconds.
        assertNull("nothing before the countdown ends", ShadowDialog.getLatestDialog());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aSplashClosedBeforeTheCountdownEndsShowsNoDialog() {
        // The activity is destroyed before the clock moves, so the later end of the countdown must
        // show nothing.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Taps a link in the dialog, checks the page intent's "type" extra, builds that page and
     * returns its title and content joined by "|".
     */
    private String openLink(LauncherActivity activity, Dialog dialog, int linkId, String type) {
        dialog.findViewById(linkId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        return ((TextView) page.findViewById(R.id.tv_page_title)).getText() + "|"
                + ((TextView) page.findViewById(R.id.tv_page_content)).getText();
    }

    @Test
    public void firstStartAsksConsentThenAgreeOpensHomeAndLaterStartsSkipTheDialog() {
        LauncherActivity activity = launchAndWait();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        assertTrue(dialog.isShowing());

        String privacy = openLink(activity, dialog, R.id.tv_pd_yinsi, "privacy");
        assertTrue(privacy, privacy.startsWith("隐私政策|示例工作室") && privacy.contains("奇萌相机"));
        String agreement = openLink(activity, dialog, R.id.tv_pd_xieyi, "agreement");
        assertTrue(agreement, agreement.startsWith("用户协议|") && agreement.contains("示例工作室"));
        assertTrue("links keep the dialog open", dialog.isShowing());

        dialog.findViewById(R.id.tv_pd_yes).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing stores consent, which makes the later start below skip the dialog.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(activity));
        assertEquals(MainNewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Clears the recorded dialog so the null check below sees only dialogs from the second
        // launch.
        ShadowDialog.reset();
        LauncherActivity again = launchAndWait();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainNewActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineClosesTheAppWithoutConsent() {
        LauncherActivity activity = launchAndWait();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pd_no).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Declining stores no consent, so the dialog would show again on the next start.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(activity));
    }
}
