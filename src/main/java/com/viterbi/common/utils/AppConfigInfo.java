package com.viterbi.common.utils;

/**
 * App facts shown by the library pages; the Application fills them in at start.
 */
public class AppConfigInfo {
    public static String APP_NAME = "";
}
