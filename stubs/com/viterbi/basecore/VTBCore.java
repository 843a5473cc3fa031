// Stand-in for the ad/statistics SDK's core: there is no SDK to start, so init reports at once.
package com.viterbi.basecore;

import android.content.Context;

public class VTBCore {
    private static String channel;

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static void init(Context context, String appChannel, VTBCoreInitCallback callback) {
        channel = appChannel;
        if (callback != null) {
            callback.initFinish();
        }
    }
}
