/*
 * Hosts the two-page home screen and routes its feature buttons to the camera, image editor, works
 * library and avatar screens, each gated on storage permissions and, for the camera, CAMERA.
 * onClickCallback rereads two persisted Paper flags on every click: "is_first" sends the first
 * feature tap to checkPermissions, and "is_first3", set only after a grant, lets later taps open
 * screens directly. Otherwise live permission checks decide between opening the screen and calling
 * checkPermissions again. startEditImage asks for storage once more before showing a one-photo
 * picker that hands its pick to the editor.
 */
package com.garvator.camera.ui.mime.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.garvator.camera.R;
import com.garvator.camera.databinding.ActivityMainNewBinding;
import com.garvator.camera.ui.mime.head.HeadCornerIconActivity;
import com.garvator.camera.ui.mime.main.fra.MyMainFragment;
import com.garvator.camera.ui.mime.main.fra.OneMainFragment;
import com.garvator.camera.ui.mime.works.PhotoLibraryWorksActivity;
import com.garvator.camera.utils.FileUtils;
import com.garvator.camera.utils.GlideEngine;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.AppConfigInfo;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;

public class MainNewActivity extends BaseActivity<ActivityMainNewBinding, BasePresenter> {
    private Handler handler = new Handler();
    private ViewPager vp;
    /**
     * Request code passed to EditImageActivity.start when a picked photo is sent to the editor.
     */
    private final int ACTION_REQUEST_EDITIMAGE = 9;
    /**
     * In-memory copy of the persisted "is_first3" flag; onClickCallback overwrites it from storage
     * on every click and the grant callback in checkPermissions sets it true.
     */
    private boolean isFirsts = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main_new);

    }

    @Override
    public void initView() {
        binding.tvAppName.setText(AppConfigInfo.APP_NAME);
        VTBEventMgr.getInstance().statEventActivity(this);
        vp = binding.vp;
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is moved to the
        // resumed state; the other page is held at started, so its onResume runs only when it
        // becomes visible.
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // Page 0 is OneMainFragment and page 1 is MyMainFragment; the bottom left and
                // right buttons select exactly these two indices.
                return position == 0 ? OneMainFragment.newInstance() : MyMainFragment.newInstance();
            }
        });
    }

    @Override
    public void bindEvent() {
        // All clicks from the bound layout go through onClickCallback, which switches on the view
        // id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Both flags are read again on every click. "is_first" defaults to true, so the very first
        // feature tap always takes the permission-request path.
        boolean isFirst = Paper.book().read("is_first", true);
        // Once "is_first3" is true, every branch below skips the live permission check and opens
        // its screen straight away.
        isFirsts = Paper.book().read("is_first3", false);
        Log.i("isFirsts", isFirst + "\n" + isFirsts);
        switch (view.getId()) {
            case R.id.iv_main_start:
                // "is_first" is cleared right after the request is fired, before its result
                // arrives. If the user denies, later taps take the live-check branch, which asks
                // again for what is missing.
                if (isFirst) {
                    checkPermissions(0);
                    Paper.book().write("is_first", false);
                } else if (isFirsts) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                } else {
                    // A missing permission is asked for again, CAMERA included; checkPermissions
                    // opens the camera screen once all are granted.
                    int writePermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int readPermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                    int cameraPermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
                    // checkSelfPermission returns 0 when granted and -1 when denied, so the sum
                    // drops below zero as soon as any one is missing: granted, granted, denied
                    // gives 0 + 0 - 1 = -1 and the request is made again.
                    if (writePermission + readPermission + cameraPermission < 0) {
                        checkPermissions(0);
                    } else {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                    }
                    Log.i("Manifest.permission000.", "i:" + writePermission + "\ti2" + readPermission + "\ti3" + cameraPermission);
                }
                break;
            case R.id.iv_main_bottom_left:
                vp.setCurrentItem(0);
                break;
            case R.id.iv_main_bottom_right:
                vp.setCurrentItem(1);
                break;
            case R.id.iv_setting:
                skipAct(MyActivity.class);
                break;
            case R.id.iv_main_bottom2:

                if (isFirst) {
                    checkPermissions(1);
                    Paper.book().write("is_first", false);
                } else if (isFirsts) {
                    // In this branch the picker opens only from the event manager's finish
                    // callback, while the live-check branch below calls startEditImage directly.
                    VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            startEditImage();
                        }
                    });

                } else {
                    int writePermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int readPermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                    // The editor, works and avatar buttons check only the two storage permissions,
                    // not CAMERA, matching the two-entry array checkPermissions builds for
                    // positions other than 0.
                    if (writePermission + readPermission < 0) {
                        checkPermissions(1);
                    } else {
                        startEditImage();
                    }
                    Log.i("Manifest.permission111.", "i:" + writePermission + "\ti2" + readPermission);
                }

                break;
            case R.id.iv_main_bottom3:
                if (isFirst) {
                    checkPermissions(2);
                    Paper.book().write("is_first", false);
                } else if (isFirsts) {
                    Intent intent = new Intent(mContext, PhotoLibraryWorksActivity.class);
                    startActivity(intent);
                } else {
                    int writePermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int readPermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (writePermission + readPermission < 0) {
                        checkPermissions(2);
                    } else {
                        Intent intent = new Intent(mContext, PhotoLibraryWorksActivity.class);
                        startActivity(intent);
                    }
                    Log.i("Manifest.permission222.", "i:" + writePermission + "\ti2" + readPermission);
                }
                break;
            case R.id.iv_main_bottom4:
                if (isFirst) {
                    checkPermissions(3);
                    Paper.book().write("is_first", false);
                } else if (isFirsts) {
                    Intent intent = new Intent(mContext, HeadCornerIconActivity.class);
                    startActivity(intent);
                } else {
                    int writePermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int readPermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (writePermission + readPermission < 0) {
                        checkPermissions(3);
                    } else {
                        Intent intent = new Intent(mContext, HeadCornerIconActivity.class);
                        startActivity(intent);
                    }
                    Log.i("Manifest.permission333.", "i:" + writePermission + "\ti2" + readPermission);
                }

                break;
        }
    }


    /**
     * position picks the screen to open once storage access is granted: 0 is MainActivity, 1 is
     * the image editor, 2 is PhotoLibraryWorksActivity and 3 is HeadCornerIconActivity. Any other
     * value only sets the flags. The camera screen needs CAMERA as well.
     */
    private void checkPermissions(final int position) {
        PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGranted) {
                // On denial only a toast is shown and neither flag changes, so later taps fall
                // back to the live permission checks in onClickCallback.
                if (!isGranted) {
                    ToastUtils.showShort("请给予权限以正常使用功能");
                } else {
                    // Persisting "is_first3" and updating the field together means the next click,
                    // which rereads storage, and any code reading the field now both take the
                    // direct-open branch.
                    Paper.book().write("is_first3", true);
                    isFirsts = true;
                    switch (position) {
                        case 0:
                            startActivity(new Intent(mContext, MainActivity.class));
                            break;
                        case 1:
                            startEditImage();
                            break;
                        case 2:
                            startActivity(new Intent(mContext, PhotoLibraryWorksActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(mContext, HeadCornerIconActivity.class));
                            break;
                    }

                }
            }
        }, position == 0
                ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast, since the current time is far past 2000 ms.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Presses more than 2000 ms apart restart the window: a press at t shows the toast, a
        // second at t + 1500 exits, while one at t + 2500 shows the toast again and moves
        // firstTime to t + 2500.
        if (secondTime - firstTime > 2000) {
            com.blankj.utilcode.util.ToastUtils.showShort("再按一次退出应用");
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    /**
     * Requests the two storage permissions before opening the picker, whichever path called it; a
     * denial ends here with no message, and a grant opens an album capped at one photo whose pick
     * feeds the image editor.
     */
    private void startEditImage() {

        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGranted) {
                if (isGranted) {

                    EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                            .setCount(1)
                            .setFileProviderAuthority("com.txjsyq.qmxj.fileprovider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // A null or empty result, like a cancel through onCancel,
                                    // leaves the screen unchanged; only the first photo is used,
                                    // and setCount(1) caps the selection at one.
                                    if (photos != null && photos.size() > 0) {
                                        // A new output file is derived from the package name, and
                                        // its absolute path goes to the editor as the destination
                                        // beside the source photo's path and the request code.
                                        File file = FileUtils.genEditFile(getPackageName());
                                        EditImageActivity.start(mContext,
                                                photos.get(0).path, file.getAbsolutePath(), ACTION_REQUEST_EDITIMAGE);
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);


    }
}
