package com.viterbi.common.utils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions and reports once whether all of them were granted. Permissions
 * already held are answered without a prompt.
 */
public class PermissionManager {
    private static final AtomicInteger SEQ = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }

    public static void requestPermissions(ComponentActivity activity, PermissionListener listener, String... permissions) {
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                "vtb_permission_" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    boolean granted = !result.isEmpty() && !result.containsValue(Boolean.FALSE);
                    listener.requestResult(granted);
                });
        holder[0] = launcher;
        launcher.launch(permissions);
    }
}
