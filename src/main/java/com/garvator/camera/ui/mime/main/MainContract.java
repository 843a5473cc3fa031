/*
 * Pairs empty Presenter and View interfaces that extend the base presenter and view types.
 */
package com.garvator.camera.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

    }

}
