/*
 * Calls PermissionManager.requestPermissions on a Robolectric activity and records each boolean
 * the callback gets. A permission already granted calls back true with no system prompt. A set
 * with any permission not held goes through the activity's permission request, and the callback
 * reports false unless every answer is granted.
 */
package com.viterbi.common.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {
    private static final String CAM = Manifest.permission.CAMERA;
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    @Test
    public void heldPermissionsAnswerAtOnceOtherwiseTheUsersAnswerCountsAndAllMustBeGranted() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();

        shadowOf(activity.getApplication()).grantPermissions(CAM);
        PermissionManager.requestPermissions(activity, results::add, CAM);
        // Runs the main looper so that a callback posted, rather than made at once, has run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no prompt for a held permission", shadowOf(activity).getLastRequestedPermission());
        assertEquals(List.of(true), results);

        PermissionManager.requestPermissions(activity, results::add, CAM, READ);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // CAMERA is already held, yet both permissions are asked together, in the order they were
        // passed.
        assertArrayEquals(new String[]{CAM, READ}, asked.requestedPermissions);
        // Feeds the user's answer back through the activity, with CAMERA granted and READ denied.
        // The one denial makes the callback report false.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(true, false), results);
    }
}
