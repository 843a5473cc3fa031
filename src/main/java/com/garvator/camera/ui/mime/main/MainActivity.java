/*
 * Runs the main camera screen: a CameraView preview for photos and video, with a filter strip,
 * aspect-ratio cycling, flash and lens toggles, and text watermark bubbles laid over the preview.
 * Every click goes through onClickCallback. For a photo, take() starts the capture and freezes the
 * controls; MyCameraListener then writes the picture file and sets pathFile, which the save and
 * share buttons read before cancelFreezeFrame brings the controls back. mViews holds the bubbles,
 * nowSize holds the current ratio step and pathFile holds the last photo; these are shared between
 * the click handlers and the listener. The camera is opened in onResume (through
 * checkPermissions), closed in onPause and destroyed in onDestroy.
 */
package com.garvator.camera.ui.mime.main;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.IntentUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.internal.CropHelper;
import com.otaliastudios.cameraview.overlay.OverlayLayout;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.garvator.camera.R;
import com.garvator.camera.common.App;
import com.garvator.camera.common.FilterProvide;
import com.garvator.camera.databinding.ActivityMainBinding;
import com.garvator.camera.entitys.FilterEntity;
import com.garvator.camera.ui.mime.album.AlbumActivity;
import com.garvator.camera.ui.mime.album.ImagePingJieActivity;
import com.garvator.camera.utils.DimenUtil;
import com.garvator.camera.utils.FileUtils;
import com.garvator.camera.utils.GPSUtils;
import com.garvator.camera.utils.GlideEngine;
import com.garvator.camera.utils.VTBTimeUtils;
import com.garvator.camera.utils.VtbFileUtil;
import com.garvator.camera.widget.view.CameraIndicator;
import com.garvator.camera.widget.view.stickerview.BubbleInputDialog;
import com.garvator.camera.widget.view.stickerview.BubbleTextView;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    private Facing facing;
    private Flash flash;
    /**
     * Current step of the ratio cycle that setSize walks: "full", then 4:3, then 9:16, then 1:1,
     * then back to "full".
     */
    private String nowSize = "full";//拍照长宽比例
    public static final String SIZE1_1 = "1:1";
    public static final String SIZE4_3 = "4:3";
    public static final String SIZE9_16 = "9:16";
    /**
     * Both output directories are resolved when the class is first initialized, so App.myContext
     * must already be set by then.
     */
    public static final String VIDEO_PATHS = VtbFileUtil.getBaseFilePath(App.myContext, "videos");
    public static final String PHOTO_PATHS = VtbFileUtil.getBaseFilePath(App.myContext, "photos");
    /**
     * Watermark bubbles added to the camera, in stacking order with the last entry in front;
     * take() checks whether it is empty to choose between a snapshot and a full picture.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    private MyCameraListener listener;
    /**
     * A single LayoutParams object reused by every setSize call; its width and height are
     * overwritten each time before it is applied to the camera.
     */
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private BubbleInputDialog mBubbleInputDialog;
    private BubbleTextView mCurrentEditTextView;
    /**
     * File of the most recent photo, set once MyCameraListener's file callback succeeds; take()
     * clears it, so save and share only act on the current capture.
     */
    private File pathFile;
    /**
     * Request code passed to EditImageActivity.start when an edit is launched from startEditImage.
     */
    public static final int ACTION_REQUEST_EDITIMAGE = 9;
    /**
     * Each call to openEffectAnimation replaces this with the newest animator, so the field only
     * points to the last animation started.
     */
    private ValueAnimator mEffectAnimator;//动画

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Created here and registered with the camera in bindEvent.
        listener = new MyCameraListener();
        initIndicator();
        setCamera();
        addEffectView();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        // Sends every bound click to onClickCallback, which dispatches on the view id.
        binding.setOnClickListener(v -> onClickCallback(v));
        binding.camera.addCameraListener(listener);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.wode:
                skipAct(MyActivity.class);
                break;
            case R.id.iv_soda_filter:
                // Shows or hides the filter panel; picking a filter in addEffectView also makes it
                // INVISIBLE.
                if (binding.layout.getVisibility() == View.VISIBLE) {
                    binding.layout.setVisibility(View.GONE);
                } else {
                    binding.layout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.point:
                binding.watermark.setVisibility(View.VISIBLE);
                binding.layout.setVisibility(View.GONE);
                break;
            case R.id.proportion:
                setSize();
                break;
            case R.id.reversal:
            // Both buttons run the same flash toggle.
            case R.id.iv_soda_reversal:
                setFlash();
                break;
            case R.id.light:
                binding.layout.setVisibility(View.VISIBLE);
                binding.watermark.setVisibility(View.GONE);
                break;
            case R.id.repair:
                startEditImage();
                break;
            case R.id.take:
                take();
                break;
            case R.id.iv_soda_turn:
                setFacing();
                break;
            case R.id.pic:
                Bundle bundle = new Bundle();
                // Opens the album on photos (0) in picture mode and on videos (1) in any other
                // mode.
                bundle.putInt("mode", binding.camera.getMode().equals(Mode.PICTURE) ? 0 : 1);
                skipAct(AlbumActivity.class, bundle);
                break;
            case R.id.w_date:
                addBubble(VTBTimeUtils.getCurrentDate());
                binding.watermark.setVisibility(View.GONE);
                break;
            case R.id.w_position:
                // Location permission is requested on every tap; the GPS lookup runs and the
                // watermark menu closes only when it is granted.
                PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            getPositionGps();
                            binding.watermark.setVisibility(View.GONE);
                        } else {
                            ToastUtils.showShort("请打开权限");
                        }
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

                break;
            case R.id.w_div:
                addBubble("双击编辑文字");
                binding.watermark.setVisibility(View.GONE);
                break;
            case R.id.iv_soda_save:
                try {
                    // Before the picture file is ready pathFile is null, so the save does nothing;
                    // whether or not the save succeeds, the frozen frame is dismissed afterwards.
                    if (pathFile != null) {
                        // Inserts the file into the system image store so it appears in the
                        // gallery, with the file name as its title.
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), pathFile.getAbsolutePath(), pathFile.getName(), null);
                        ToastUtils.showShort("保存成功");
                    }
                } catch (FileNotFoundException e) {
                    ToastUtils.showShort("保存失败");
                    e.printStackTrace();
                }
                cancelFreezeFrame();
                break;
            case R.id.iv_soda_delete:
                ToastUtils.showShort("取消保存");
                cancelFreezeFrame();
                break;
            case R.id.iv_soda_share:
                // Shares the file pathFile currently holds; before the picture is written there is
                // nothing to share.
                if (pathFile != null) {
                    Intent shareIntent = IntentUtils.getShareImageIntent(pathFile);
                    startActivity(shareIntent);
                }
                break;
            case R.id.pingtu:
                skipAct(ImagePingJieActivity.class);
                break;
        }
    }

    private void getPositionGps() {

        // When location providers are off, the system location settings screen opens and no bubble
        // is added on this tap; the user has to tap the button again after turning location on.
        if (!GPSUtils.isLocationProviderEnabled(mContext)) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            launcher.launch(intent);
        } else {
            Location location = GPSUtils.getLastLocation();

            // If there is no last known location, nothing is added and no message is shown.
            if (location != null) {
                String addressLine = GPSUtils.getAddress(location.getLatitude(), location.getLongitude());
                addBubble("► " + addressLine);
            }
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API only accepts registration
     * before the activity reaches STARTED.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });


    private void setCamera() {
        // Frame processing uses three executor threads and a pool of three frames.
        binding.camera.setFrameProcessingExecutors(3);//Number of threads in the background processing
        binding.camera.setFrameProcessingPoolSize(3);//线程池大小
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        // A long tap takes the picture through CameraView directly rather than through take(), so
        // the frozen-frame controls do not appear and pathFile is not cleared first.
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        binding.camera.setMode(Mode.PICTURE);
        binding.camera.setFilter(Filters.NONE.newInstance());
        // CameraView applies filters only with a GL_SURFACE preview, and setFilter is used
        // throughout this class.
        binding.camera.setPreview(Preview.GL_SURFACE);
        binding.camera.setEngine(Engine.CAMERA2);
        binding.camera.setPreviewFrameRate(60);
    }

    /**
     * 初始化滤镜列表
     */
    private void addEffectView() {
        // Builds one item per FilterEntity; removeAllViews runs first so that child index j always
        // matches filterAll index j, which the click handler depends on.
        List<FilterEntity> filterAll = FilterProvide.getFilterAll();
        binding.llEffectContainer.removeAllViews();

        for (int i = 0; i < filterAll.size(); i++) {
            View effectItemView = LayoutInflater.from(this).inflate(R.layout.item_video_effect, binding.llEffectContainer, false);
            TextView tv = effectItemView.findViewById(R.id.tv);
            ImageView iv = effectItemView.findViewById(R.id.iv);
            // A copy of i for the lambda to capture, since the loop variable changes.
            int index = i;
            FilterEntity filterModel = filterAll.get(i);
            iv.setImageResource(filterModel.getImg());
            tv.setText(filterModel.getName());

            effectItemView.setOnClickListener(v -> {
                // Walks every item: the tapped one expands its label if it is not already checked,
                // and any other checked item collapses. Each FilterEntity's checked flag therefore
                // tracks which label is expanded.
                for (int j = 0; j < binding.llEffectContainer.getChildCount(); j++) {
                    TextView tv2 = binding.llEffectContainer.getChildAt(j).findViewById(R.id.tv);
                    FilterEntity filterModel2 = filterAll.get(j);
                    if (j == index) {
                        if (!filterModel2.isChecked()) {
                            openEffectAnimation(tv2, filterModel2, true);
                        }
                        Filter filter = FilterProvide.getFilter(filterModel2.getKey());
                        // Index 0 gets the "no filter" icons; every other index gets the
                        // active-filter icons.
                        if (j != 0) {
                            binding.light.setImageResource(R.mipmap.iv_button_filter);
                            binding.ivSodaFilter.setImageResource(R.mipmap.iv_soda_filter2);
                        } else {
                            binding.light.setImageResource(R.mipmap.iv_button_filter2);
                            binding.ivSodaFilter.setImageResource(R.mipmap.iv_soda_filter1);
                        }
                        binding.camera.setFilter(filter);
                        // After a filter is picked the panel is hidden (INVISIBLE), and the filter
                        // button toggle can reopen it.
                        binding.layout.setVisibility(View.INVISIBLE);
                    } else {
                        if (filterModel2.isChecked()) {
                            openEffectAnimation(tv2, filterModel2, false);
                        }
                    }
                }
            });
            binding.llEffectContainer.addView(effectItemView);
        }
    }

    /**
     * 添加水印text
     */
    private void addBubble(String text) {
        // A new dialog replaces the field on every call, so a click on any bubble, including an
        // older one, opens the newest dialog, which is pointed at the clicked bubble through
        // setBubbleTextView.
        mBubbleInputDialog = new BubbleInputDialog(MainActivity.this);
        BubbleTextView bubbleTextView = new BubbleTextView(MainActivity.this, -1, 0L);
        bubbleTextView.setText(text);
        bubbleTextView.setImageResource(R.drawable.shape_watermark_bg);
        bubbleTextView.setOperationListener(new BubbleTextView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removes the bubble from mViews as well as from the camera, so take() and onTop
                // stop counting it.
                mViews.remove(bubbleTextView);
                binding.camera.removeView(bubbleTextView);
            }

            @Override
            public void onEdit(BubbleTextView bubbleTextView) {
                mCurrentEditTextView = bubbleTextView;
                // Each edit event flips the bubble's edit state.
                if (bubbleTextView.getInEdit()) {
                    bubbleTextView.setInEdit(false);
                } else {
                    bubbleTextView.setInEdit(true);
                }
            }

            @Override
            public void onClick(BubbleTextView bubbleTextView) {
                mBubbleInputDialog.setBubbleTextView(bubbleTextView);
                mBubbleInputDialog.show();
            }

            // Moves the bubble to the end of mViews, which is treated as the top, and draws it in
            // front of the other bubbles. Returning early when it is already last also covers an
            // empty mViews, where indexOf gives -1 and size() - 1 is -1.
            @Override
            public void onTop(BubbleTextView bubbleTextView) {
                int position = mViews.indexOf(bubbleTextView);
                if (position == mViews.size() - 1) {
                    return;
                }
                // With the bubble removed, adding at size() appends it, making it last and so
                // frontmost in mViews.
                BubbleTextView textView = (BubbleTextView) mViews.remove(position);
                mViews.add(mViews.size(), textView);
                textView.bringToFront();
            }

        });
        mBubbleInputDialog.setCompleteCallBack(new BubbleInputDialog.CompleteCallBack() {
            @Override
            public void onComplete(View view, String text) {
                ((BubbleTextView) view).setText(text);
            }
        });
        // The overlay fills the camera and is drawn on the preview and on both picture and video
        // snapshots; CameraView draws overlays only into snapshots, which is why take() uses a
        // snapshot whenever bubbles exist.
        OverlayLayout.LayoutParams bubbleTextViewParams = new OverlayLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bubbleTextViewParams.drawOnPreview = true;
        bubbleTextViewParams.drawOnPictureSnapshot = true;
        bubbleTextViewParams.drawOnVideoSnapshot = true;
        bubbleTextViewParams.gravity = Gravity.CENTER;
        binding.camera.addView(bubbleTextView, bubbleTextViewParams);
        // Tracked so take() knows at least one bubble exists and onTop can reorder it.
        mViews.add(bubbleTextView);
    }

    private void take() {
        if (binding.camera.getMode().equals(Mode.PICTURE)) {
            // Until this picture's file is ready, save and share have no file: not the last one.
            pathFile = null;
            // When the flash is OFF or at least one bubble exists, a snapshot is taken and the
            // flash is forced OFF. For example, flash ON with one bubble gives flash OFF and a
            // snapshot; flash ON with no bubbles gives a full takePicture with the flash.
            if (binding.camera.getFlash().equals(Flash.OFF) || mViews.size() > 0) {
                binding.camera.setFlash(Flash.OFF);
                binding.camera.takePictureSnapshot();
            } else {
                binding.camera.takePicture();
            }
            // The controls freeze at once, before the file exists; ivCameraStop only gets the
            // image later, when the listener's file callback runs.
            freezeFrame();

        } else if (binding.camera.getMode().equals(Mode.VIDEO)) {
            // The same button starts and stops recording: a second tap stops it, resets the timer
            // text and restores the controls hidden by the first tap.
            if (binding.camera.isTakingVideo()) {
                binding.camera.stopVideo();
                binding.time.stopTimer();
                binding.time.setText("00:00");
                show();
                Toast.makeText(mContext, "视频已保存", Toast.LENGTH_SHORT).show();
            } else {
                binding.time.startTimer();
                // The file is named from the current date string under VIDEO_PATHS; a video
                // snapshot records what is drawn, including the filter and the bubbles.
                binding.camera.takeVideoSnapshot(new File(VIDEO_PATHS, VTBTimeUtils.getNowDate() + ".mp4"));
                hide();
            }
        }
    }

    /**
     * 隐藏
     */
    private void hide() {
        // Hides the controls during recording and the frozen frame; most use INVISIBLE so the
        // layout keeps their space, while the lens and filter buttons use GONE.
        binding.reversal.setVisibility(View.INVISIBLE);
        binding.proportion.setVisibility(View.INVISIBLE);
        binding.light.setVisibility(View.INVISIBLE);
        binding.repair.setVisibility(View.INVISIBLE);
        binding.filter.setVisibility(View.INVISIBLE);
        binding.point.setVisibility(View.INVISIBLE);
        binding.pic.setVisibility(View.INVISIBLE);
        binding.indicator.setVisibility(View.INVISIBLE);
        binding.layout.setVisibility(View.INVISIBLE);
        binding.watermark.setVisibility(View.INVISIBLE);
        binding.ivSodaReversal.setVisibility(View.INVISIBLE);
        binding.ivSodaTurn.setVisibility(View.GONE);
        binding.ivSodaFilter.setVisibility(View.GONE);
    }

    /**
     * 显示
     */
    private void show() {
        // Undoes hide() except for the panels: layout and watermark stay as hide() left them.
        binding.reversal.setVisibility(View.VISIBLE);
        binding.light.setVisibility(View.VISIBLE);
        binding.repair.setVisibility(View.VISIBLE);
        binding.filter.setVisibility(View.VISIBLE);
        binding.point.setVisibility(View.VISIBLE);
        binding.proportion.setVisibility(View.VISIBLE);
        binding.pic.setVisibility(View.VISIBLE);
        binding.indicator.setVisibility(View.VISIBLE);
        // The flash button stays hidden in video mode and for the front camera.
        binding.ivSodaReversal.setVisibility(binding.camera.getMode() == Mode.PICTURE
                && binding.camera.getFacing() == Facing.BACK ? View.VISIBLE : View.INVISIBLE);
        binding.ivSodaTurn.setVisibility(View.VISIBLE);
        binding.ivSodaFilter.setVisibility(View.VISIBLE);
    }

    /**
     * 拍照长宽比例
     */
    private void setSize() {
        AspectRatio aspectRatio = null;
        // At 1:1 the next step returns to the full screen size with no crop, and the method
        // returns before the crop code runs.
        if (nowSize.equals(SIZE1_1)) {
            params.width = App.screenWidth;
            params.height = App.screenHeight;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.proportion.setText("Full");
            nowSize = "full";
            this.binding.camera.setLayoutParams(params);
            return;
        }
        if (nowSize.equals("full")) {
            aspectRatio = AspectRatio.parse(SIZE4_3);
            binding.proportion.setText(SIZE4_3);
            nowSize = SIZE4_3;
        } else if (nowSize.equals(SIZE4_3)) {
            aspectRatio = AspectRatio.parse(SIZE9_16);
            binding.proportion.setText(SIZE9_16);
            nowSize = SIZE9_16;
        } else if (nowSize.equals(SIZE9_16)) {
            aspectRatio = AspectRatio.parse(SIZE1_1);
            binding.proportion.setText(SIZE1_1);
            nowSize = SIZE1_1;
        }
        // computeCrop gives the largest rectangle of the chosen ratio that fits the screen. On a
        // 1080x2340 screen the width is kept and only the height changes: 4:3 gives 1080x810, 9:16
        // gives 1080x1920 and 1:1 gives 1080x1080.
        Rect computeCrop = CropHelper.computeCrop(new Size(App.screenWidth, App.screenHeight), aspectRatio);

        params.width = computeCrop.width();
        params.height = computeCrop.height();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.binding.camera.setLayoutParams(params);
    }

    /**
     * 转换前后置摄像头
     */
    private void setFacing() {
        // Stored in the field, but it is only read within this method.
        facing = binding.camera.getFacing();

        // The front lens hides the flash button (GONE) and the back lens shows it again.
        if (facing.equals(Facing.BACK)) {
            binding.camera.setFacing(Facing.FRONT);
            binding.ivSodaReversal.setVisibility(View.GONE);
        } else {
            binding.camera.setFacing(Facing.BACK);
            binding.ivSodaReversal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 闪关灯效果
     */
    private void setFlash() {
        // Taps are ignored while the camera is not open.
        if (binding.camera.isOpened()) {
            flash = binding.camera.getFlash();
            // Only ON switches to OFF; any other flash mode, including AUTO or TORCH, switches to
            // ON.
            if (flash.equals(Flash.ON)) {
                binding.ivSodaReversal.setImageResource(R.mipmap.iv_soda_reversal1);
                binding.camera.setFlash(Flash.OFF);
            } else {
                binding.ivSodaReversal.setImageResource(R.mipmap.iv_soda_reversal2);
                binding.camera.setFlash(Flash.ON);
                ToastUtils.showShort("注意：添加滤镜之后不能打开闪关灯");
            }
        }
    }

    /**
     * 拍照/视频
     */
    private void initIndicator() {
        CameraIndicator.Tab[] tabs = new CameraIndicator.Tab[]{
                new CameraIndicator.Tab() {
                    @Override
                    public String getText() {
                        return "拍照";
                    }
                },
                new CameraIndicator.Tab() {
                    @Override
                    public String getText() {
                        return "视频";
                    }
                }
        };
        // Tab 0 is picture and tab 1 is video; onChange maps each position to a camera mode.
        binding.indicator.setTabs(tabs);
        binding.indicator.setOnSelectedChangedListener(new CameraIndicator.OnSelectedChangedListener() {
            @Override
            public void onChange(int position, CameraIndicator.Tab tab) {
                if (position == 0) {
                    binding.camera.setMode(Mode.PICTURE);
                    binding.time.stopTimer();
                    binding.time.setVisibility(View.INVISIBLE);
                    binding.ivSodaReversal.setVisibility(View.VISIBLE);
                }
                // Video mode shows the timer and hides the flash button, and show() keeps it
                // hidden while the mode is not PICTURE.
                if (position == 1) {
                    binding.camera.setMode(Mode.VIDEO);
                    binding.time.setTag("00:00");
                    binding.time.setVisibility(View.VISIBLE);
                    binding.ivSodaReversal.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Receives CameraView callbacks after a picture or video capture ends; only the picture and
     * video handlers add behavior.
     */
    class MyCameraListener extends CameraListener {


        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // The name comes from the current date string; toFile writes the result in the
            // background and later calls onFileReady.
            String fileName = VTBTimeUtils.getNowDate() + ".jpg";
            result.toFile(new File(PHOTO_PATHS, fileName), new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    // If the write fails, file is null, the call on it throws, the catch swallows
                    // it, and pathFile stays null, so save and share do nothing.
                    try {
                        Glide.with(mContext).load(file.getAbsoluteFile()).into(binding.pic);
                        // From this point on, the save and share buttons act on this file.
                        pathFile = file;
                        Glide.with(mContext).load(file.getAbsoluteFile()).into(binding.ivCameraStop);

                        String s = VTBTimeUtils.getNowDate() + ".jpg";
                        Log.i("PHOTO_PATHS:", PHOTO_PATHS + "\t:" + fileName + "\t:" + s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            // Called once recording stops; the thumbnail shows the new video and the file is
            // copied into the system album.
            String absolutePath = result.getFile().getAbsolutePath();
            Glide.with(mContext).load(absolutePath).into(binding.pic);
            //保存
            VtbFileUtil.saveVideoToAlbum(mContext, absolutePath);
        }
    }

    /**
     * 权限检测
     */
    private void checkPermissions() {
        // The camera is bound to this activity's lifecycle and opened only after camera and
        // storage access are granted.
        PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGranted) {
                if (isGranted) {
                    binding.camera.setLifecycleOwner(mContext);
                    binding.camera.open();
                } else {
                    Toast.makeText(mContext, "请给予权限以正常使用", Toast.LENGTH_SHORT).show();
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The "is_first2" flag in Paper storage starts true. Permissions are requested on the
        // first resume, or on any resume once the camera is granted; after a first-run denial the
        // camera is neither opened nor requested again.
        boolean isFirst = Paper.book().read("is_first2", true);
        boolean isCamera = getPackageManager().checkPermission(Manifest.permission.CAMERA, getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (isCamera || isFirst) {
            checkPermissions();
            Paper.book().write("is_first2", false);
        }
    }

    @Override
    public void networkstateChange(boolean isNetwork) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the camera on every pause; the next onResume reopens it through checkPermissions.
        binding.camera.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.camera.destroy();
        // Stops any location updates that GPSUtils started for the position watermark.
        GPSUtils.stopUpdates();
    }

    /**
     * 冻结预览
     */
    public void freezeFrame() {
        // Hides the shutter and the camera controls and shows the captured still with save, delete
        // and share; cancelFreezeFrame reverses each of these steps.
        binding.take.setVisibility(View.GONE);
        hide();
        binding.ivCameraStop.setVisibility(View.VISIBLE);
        binding.ivSodaSave.setVisibility(View.VISIBLE);
        binding.ivSodaDelete.setVisibility(View.VISIBLE);
        binding.ivSodaShare.setVisibility(View.VISIBLE);
    }

    /**
     * 取消冻结预览
     */
    public void cancelFreezeFrame() {
        binding.take.setVisibility(View.VISIBLE);
        show();
        binding.ivCameraStop.setVisibility(View.GONE);
        binding.ivSodaSave.setVisibility(View.GONE);
        binding.ivSodaDelete.setVisibility(View.GONE);
        binding.ivSodaShare.setVisibility(View.GONE);
    }

    private void openEffectAnimation(TextView tv, FilterEntity model, boolean isExpand) {

        // The checked flag is set before the animation starts, so the next click in addEffectView
        // already sees the new state.
        model.setChecked(isExpand);
        // Expanding animates the label height from 30dp to 100dp over 300 ms, and collapsing
        // reverses it.
        int h1 = DimenUtil.dp2px(mContext, 30);
        int h2 = DimenUtil.dp2px(mContext, 100);

        if (!isExpand) {
            h1 = DimenUtil.dp2px(mContext, 100);
            h2 = DimenUtil.dp2px(mContext, 30);
        }
        mEffectAnimator = ValueAnimator.ofInt(h1, h2);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                // Each frame sets new params with the animated height and bottom gravity, so the
                // label's parent must be a FrameLayout.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h, Gravity.BOTTOM);
                tv.setLayoutParams(layoutParams);
                tv.requestLayout();
            }
        });
        mEffectAnimator.start();
    }

    /**
     * 编辑图片
     */
    private void startEditImage() {

        // Needs storage access, then opens a one-photo picker; the chosen image and a new output
        // file from genEditFile go to EditImageActivity with request code
        // ACTION_REQUEST_EDITIMAGE.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGranted) {
                if (isGranted) {
                    EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据，图片加载引擎
                            .setCount(1)//设置可选的照片数量
                            .setFileProviderAuthority("com.txjsyq.qmxj.fileprovider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {//photos：返回已选择的图片结果集
                                    // An empty or null selection starts no edit.
                                    if (photos != null && photos.size() > 0) {
                                        File file = FileUtils.genEditFile(getPackageName());
                                        EditImageActivity.start(mContext, photos.get(0).path, file.getAbsolutePath(), ACTION_REQUEST_EDITIMAGE);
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
