/*
 * Declares the launcher's presenter step, run once privacy consent exists, and the view step that
 * moves on to the main screen.
 */
package com.garvator.camera.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }

    interface View extends BaseView {
        void toMain();
    }
}
