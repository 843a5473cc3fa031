package com.garvator.camera.common;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.garvator.camera.R;
import com.viterbi.common.utils.AppConfigInfo;

import io.paperdb.Paper;

/**
 * Application: keeps the app context, screen size and channel for the rest of the code, and
 * starts Paper and utilcode.
 */
public class App extends Application {
    public static Context myContext;
    public static int screenWidth;
    public static int screenHeight;
    public static String viterbi_app_channel = "official";
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These statics are set only here, so they are null until onCreate has run.
        instance = this;
        myContext = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Read once at start-up; a later rotation or size change does not update screenWidth or
        // screenHeight.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        AppConfigInfo.APP_NAME = getString(R.string.app_name);
        // Paper must be initialised before any screen reads or writes stored data.
        Paper.init(this);
        Utils.init(this);
    }

    /**
     * SDKs that may only start after the privacy consent. The ad/statistics SDK here is a
     * stand-in that needs no set-up, and VTBCore.init runs on the way to the main screen.
     */
    public void initThirdSdk() {
    }

    /** Closes every open screen. */
    public void exit() {
        ActivityUtils.finishAllActivities();
    }
}
