/*
 * Supplies only the fra_main_two layout: initView and bindEvent are empty and onClickCallback
 * matches no view id, so this tab does nothing beyond what its layout shows.
 */
package com.garvator.camera.ui.mime.main.fra;

import android.view.View;

import com.garvator.camera.R;
import com.garvator.camera.databinding.FraMainTwoBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
