// Stand-in for the ad/statistics SDK's event manager: shows no ad, sends nothing; events that
// would show an ad finish at once, the others are only recorded in memory.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();
    private final List<String> events = new ArrayList<>();
    private boolean personalType;

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        events.add("splash:" + activity.getClass().getSimpleName());
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        events.add("common:" + activity.getClass().getSimpleName());
        callback.eventFinish();
    }

    public void statEventActivity(Activity activity) {
        events.add("activity:" + activity.getClass().getSimpleName());
    }

    public void statEventPersonalType(Context context, boolean personal) {
        personalType = personal;
        events.add("personal:" + personal);
    }
}
