/*
 * Popup window base that keeps the given activity in the inherited mContext field.
 */
package com.garvator.camera.widget.pop;

import android.app.Activity;

import com.viterbi.common.widget.pop.PopupWindowBase;

public class PopupWindowManager extends PopupWindowBase {

    public PopupWindowManager(Activity activity) {
        mContext = activity;
    }


}
