package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * Popup window that keeps the activity it belongs to in mContext.
 */
public class PopupWindowBase extends PopupWindow {
    protected Activity mContext;
}
