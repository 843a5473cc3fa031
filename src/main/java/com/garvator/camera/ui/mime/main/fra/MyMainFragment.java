/*
 * Builds the profile tab: a switch whose state is kept under the "gxhAd" preference and reported
 * to VTBEventMgr, plus rows that open the agreement, privacy, about, feedback and VIP screens.
 * initView restores the switch before attaching its listener, and bindEvent sends each row's click
 * to onClickCallback, which picks the target screen by view id.
 */
package com.garvator.camera.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.garvator.camera.R;
import com.garvator.camera.common.App;
import com.garvator.camera.databinding.FraMainMyBinding;
import com.garvator.camera.ui.mime.vip.VipActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // On the "huawei" channel the row holding the switch is hidden, but the switch below is
        // still restored and wired.
        if(App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        // The saved state is applied before the listener exists, so restoring it neither writes
        // the preference back nor sends an event.
        binding.stGxh.setChecked(SharedPreferencesUtil.getBoolean(mContext, "gxhAd"));
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle both saves and reports the new state, so the stored value and the
                // reported one always agree.
                SharedPreferencesUtil.putBoolean(mContext, "gxhAd", isChecked);
                VTBEventMgr.getInstance().statEventPersonalType(mContext, isChecked);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.llVip.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Agreement and privacy open the same screen and are told apart by the enum name
            // passed as "type"; only the privacy page also receives the channel.
            case R.id.ll_mine_tiaokuan:
                Intent agreementIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "Example Company Ltd.");
                agreementIntent.putExtra("replayAppName", "奇萌相机");
                startActivity(agreementIntent);
                break;
            case R.id.ll_mine_yinsi:
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "Example Company Ltd.");
                privacyIntent.putExtra("replayAppName", "奇萌相机");
                privacyIntent.putExtra("channelType",  App.viterbi_app_channel);
                startActivity(privacyIntent);
                break;
            case R.id.ll_mine_about_us://about us
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            // Uses the host activity, not getContext(), as the Intent's context; as the last case
            // it needs no break.
            case R.id.ll_vip:
                startActivity(new Intent(getLifecycleActivity(), VipActivity.class));
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
