/*
 * Runs a splash that waits through a three-tick countdown and then checks the stored privacy
 * consent. Without consent it shows a dialog: accepting initializes the third-party SDK, calls the
 * presenter's initWithPermissions and records consent, while refusing exits the app. With consent
 * already stored, the presenter is called directly. toMain initializes VTBCore, and once that
 * finishes, start plays the splash event into the container and opens MainNewActivity, finishing
 * the launcher.
 */
package com.garvator.camera.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garvator.camera.R;
import com.garvator.camera.common.App;
import com.garvator.camera.databinding.ActivityLauncherBinding;
import com.garvator.camera.ui.mime.main.MainNewActivity;
import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Subscription handle captured in onSubscribe so that onDestroy can stop the countdown.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // interval(0, 1s) emits 0, 1 and 2 at about 0, 1 and 2 seconds; map turns them into 2, 1
        // and 0, and take(3) completes after the third value, so permissionsCheck runs on the main
        // thread about two seconds after creation.
        Observable
                .interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();

                    }

                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });

    }

    private void start() {
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {

                Intent intent = new Intent(mContext, MainNewActivity.class);
                startActivity(intent);
                // Finishing removes the launcher, so going back from the main screen does not
                // return to the splash.
                finish();
            }
        });
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    private void permissionsCheck() {
        // The stored consent flag picks the path: without it the dialog is shown, with it setup
        // goes straight to the presenter.
        if ( !SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // The SDK is initialized before the presenter setup, and the consent flag is
                // written last.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy page also receives the app channel, while the agreement page below
                // gets only the studio and app names.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "奇萌相机");
                intent.putExtra("channelType",App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "奇萌相机");
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void toMain() {
        // start is deferred to the initFinish callback rather than run after this call returns.
        VTBCore.init(this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash closed before the countdown ends shows no consent dialog afterwards.
        if (countdown != null) {
            countdown.dispose();
        }
    }

}
