/*
 * Shows the settings screen: a cache size readout with a clear action, a switch whose state is
 * stored under the gxhAd key and reported to VTBEventMgr, and rows opening about, feedback,
 * privacy and agreement screens. initView fills the views from stored and measured values,
 * bindEvent attaches click handling, and onClickCallback dispatches on the view id.
 */
package com.garvator.camera.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.garvator.camera.R;
import com.garvator.camera.common.App;
import com.garvator.camera.databinding.ActivityMyBinding;
import com.garvator.camera.utils.CacheUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class MyActivity extends WrapperBaseActivity<ActivityMyBinding, BasePresenter> {
    /**
     * Preference key for the stGxh switch; the same key is read in initView and written on each
     * toggle.
     */
    private String gxhAd = "gxhAd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_my);
    }

    @Override
    public void initView() {
        initToolBar("我的");
        // Measuring the cache can throw; the exception is only logged, and tvCache then keeps the
        // text it has from the layout.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For this one channel value the row is hidden, yet the stored state is still read, set on
        // the switch and reported below.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }
        boolean gxhChecked = SharedPreferencesUtil.getBoolean(this, gxhAd);
        binding.stGxh.setChecked(gxhChecked);
        // The stored state is reported once on every opening of the screen, and again through the
        // listener on each change.
        VTBEventMgr.getInstance().statEventPersonalType(this, gxhChecked);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferencesUtil.putBoolean(MyActivity.this, gxhAd, isChecked);
                VTBEventMgr.getInstance().statEventPersonalType(MyActivity.this, isChecked);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // These rows get the activity itself as a click listener in addition to the binding-wide
        // listener set just above.
        binding.llMineClear.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineArgee.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回箭头
                finish();
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // The privacy page gets the channel as an extra alongside type and the two display
                // names; the agreement page below is sent the same extras without the channel.
                Intent privacyIntent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "示例软件工作室");
                privacyIntent.putExtra("replayAppName", "奇萌相机");
                privacyIntent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(privacyIntent);
                break;
            case R.id.ll_mine_argee:
                Intent agreementIntent = new Intent(this, UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "示例软件工作室");
                agreementIntent.putExtra("replayAppName", "奇萌相机");
                startActivity(agreementIntent);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_clear:
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // After clearing, the label is set to a fixed "0KB" rather than measured
                        // again; cancel leaves cache and label untouched.
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }
}
