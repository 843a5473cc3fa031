/*
 * Builds an image collage in one of three modes held in the binding's funcationIndex. Modes 0 and
 * 1 inflate a template layout with three image slots into layoutImg. Mode 2 shows imageEditor,
 * which holds freely placed stickers over a background. The model index 0–5 picks the template or
 * background from arrays that run in parallel. addImageToIndex is state shared across the steps: a
 * tap sets it before the photo picker opens, and setImage reads it to decide where the picked
 * photos go, then resets it to -1. Saving draws whichever container is visible into a bitmap and
 * stores it as a JPEG in the album once storage permission is granted.
 */
package com.garvator.camera.ui.mime.album;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.garvator.camera.R;
import com.garvator.camera.databinding.ActivityImagePingJieBinding;
import com.garvator.camera.utils.GlideEngine;
import com.garvator.camera.widget.view.ImgPingJieItemView;
import com.garvator.camera.widget.view.sticker.BitmapUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;

import java.io.File;
import java.util.ArrayList;

public class ImagePingJieActivity  extends BaseActivity<ActivityImagePingJieBinding, BasePresenter> {
    /**
     * Thumbnails for the six choices in mode 0; haibaoRes and freeRes serve modes 1 and 2 in the
     * same way.
     */
    private int mobanRes[] = {R.mipmap.aa_pingjie_model_one,R.mipmap.aa_pingjie_model_two,R.mipmap.aa_pingjie_model_three,
            R.mipmap.aa_pingjie_model_four,R.mipmap.aa_pingjie_model_five,R.mipmap.aa_pingjie_model_six};
    private int haibaoRes[] = {R.mipmap.aa_haibao_one,R.mipmap.aa_haibao_two,R.mipmap.aa_haibao_three,
            R.mipmap.aa_haibao_four,R.mipmap.aa_haibao_five,R.mipmap.aa_haibao_six};
    private int freeRes[] = {R.mipmap.aa_free_one,R.mipmap.aa_free_two,R.mipmap.aa_free_three,
            R.mipmap.aa_free_four,R.mipmap.aa_free_five,R.mipmap.aa_free_six};

    /**
     * These point into the template currently shown and are replaced each time addImagePingJieView
     * inflates a new one.
     */
    private ImgPingJieItemView imgPingJieItemView_one;
    private ImgPingJieItemView imgPingJieItemView_three;
    private ImgPingJieItemView imgPingJieItemView_two;


    /**
     * Indexed by funcationIndex: modelRes[1] is haibaoRes, whose six thumbnails the binding then
     * shows.
     */
    private int[][] modelRes = {mobanRes,haibaoRes,freeRes};
    /**
     * Indexed by the model choice 0–5 in mode 0; haibaoLayoutRes serves mode 1. Each layout must
     * contain all three item_pingjie ids.
     */
    private int[] mobanLayoutRes = {R.layout.layout_img_pingjie_moban_1,R.layout.layout_img_pingjie_moban_2,R.layout.layout_img_pingjie_moban_3,
            R.layout.layout_img_pingjie_moban_4,R.layout.layout_img_pingjie_moban_5,R.layout.layout_img_pingjie_moban_6};
    private int[] haibaoLayoutRes = {R.layout.layout_img_pingjie_haibao_1,R.layout.layout_img_pingjie_haibao_2,R.layout.layout_img_pingjie_haibao_3,
            R.layout.layout_img_pingjie_haibao_4,R.layout.layout_img_pingjie_haibao_5,R.layout.layout_img_pingjie_haibao_6};
    /**
     * Holds the same six resources as freeRes; in mode 2 the chosen entry becomes imageEditor's
     * background.
     */
    private int[] ziyouImgRes = {R.mipmap.aa_free_one,R.mipmap.aa_free_two,R.mipmap.aa_free_three,
            R.mipmap.aa_free_four,R.mipmap.aa_free_five,R.mipmap.aa_free_six};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_ping_jie);
    }

    @Override
    public void initView() {
        // The screen opens in mode 0 with template 0 already inflated, matching the selected
        // thumbnail.
        binding.setFuncationIndex(0);
        binding.setModelRes(modelRes[0]);
        binding.setModelIndex(0);
        addImagePingJieView(mobanLayoutRes[0]);
        binding.setOnClickListener(this::onClickCallback);
        binding.setOnClickModel(this::onClickModel);
    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void onClickCallback(View v) {
        if(v.getId() == R.id.iv_left_back){
            onBackPressed();
        }else if(v.getId() == R.id.tv_one){
            binding.setFuncationIndex(0);
            binding.setModelRes(modelRes[0]);
            // For modes 0 and 1, switching tabs also re-runs the first choice, so the index resets
            // to 0 and template 0 of the new mode is inflated. Mode 2 only swaps thumbnails and
            // changes the canvas when a thumbnail is tapped.
            onClickModel(binding.vModelOne);
        }else if(v.getId() == R.id.tv_two){
            binding.setFuncationIndex(1);
            binding.setModelRes(modelRes[1]);
            onClickModel(binding.vModelOne);
        }else if(v.getId() == R.id.tv_three){
            binding.setFuncationIndex(2);
            binding.setModelRes(modelRes[2]);
        }else if(v.getId() == R.id.tv_title_right){
            PermissionManager.PermissionListener listener = new PermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean success) {
                    if (success) {
                        Bitmap bitmap;
                        // Captures whichever container is visible. The editor's selection state is
                        // cleared first, then the editor is drawn to a bitmap.
                        if(binding.imageEditor.getVisibility() == View.VISIBLE){
                            binding.imageEditor.clearSelectState();
                            bitmap = BitmapUtil.loadBitmapFromView(binding.imageEditor);
                        }else {
                            bitmap = BitmapUtil.loadBitmapFromView(binding.layoutImg);
                        }
                        File imageFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                        // A failed save (no room, no album) is reported and the collage stays open.
                        if (imageFile == null) {
                            ToastUtils.showShort("保存失败");
                            return;
                        }
                        LogUtil.e("------------------",imageFile.getPath());
                        ToastUtils.showShort("图片已保存至本地");
                        // The activity closes only after a successful save; a denied permission
                        // leaves it open.
                        finish();
                    } else {
                        ToastUtils.showShort("获取存储权限失败，请手动授予");
                    }
                }
            };
            //添加权限申请信息
            PermissionManager.requestPermissions(this, listener,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Maps the six thumbnail ids to choices 0–5. Any other id keeps choice at -1 and nothing
     * changes.
     */
    public void onClickModel(View v){
        int choice = -1;
        if(v.getId() == R.id.v_model_one){
            choice = 0;
        }else if(v.getId() == R.id.v_model_two){
            choice = 1;
        }else if(v.getId() == R.id.v_model_three){
            choice = 2;
        }else if(v.getId() == R.id.v_model_four){
            choice = 3;
        }else if(v.getId() == R.id.v_model_five){
            choice = 4;
        }else if(v.getId() == R.id.v_model_six){
            choice = 5;
        }
        if(choice!=-1){
            binding.setModelIndex(choice);
            if(binding.getFuncationIndex()==0){

                binding.imageEditor.setVisibility(View.GONE);
                binding.layoutImg.setVisibility(View.VISIBLE);
                addImagePingJieView(mobanLayoutRes[choice]);
            }else if(binding.getFuncationIndex()==1){
                binding.imageEditor.setVisibility(View.GONE);
                binding.layoutImg.setVisibility(View.VISIBLE);
                addImagePingJieView(haibaoLayoutRes[choice]);

            }else if(binding.getFuncationIndex()==2){
                binding.imageEditor.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, keeps layoutImg's space in the layout while the editor
                // is shown.
                binding.layoutImg.setVisibility(View.INVISIBLE);
                binding.imageEditor.setBackgroundResource(ziyouImgRes[choice]);

                //从相册选择图片
                addImageToIndex = Integer.MAX_VALUE;
                // Clears the old stickers before the picker opens, so each mode-2 choice starts
                // from an empty canvas over its new background.
                binding.imageEditor.clearStickerList();
                PermissionManager.PermissionListener listener = new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            // The picker allows up to four photos here, against one for a template
                            // slot.
                            EasyPhotos.createAlbum(mContext, true, false, new GlideEngine())
                                    .setCount(4)
                                    .setFileProviderAuthority("androidx.multidex.fileprovider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            setImage(photos);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            ToastUtils.showShort("获取存储权限失败，请手动授予");
                        }
                    }
                };
                //添加权限申请信息
                PermissionManager.requestPermissions(this, listener,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA);
            }
        }
    }
    /**
     * -1 means no target, 0–2 means a template slot, and Integer.MAX_VALUE means editor stickers.
     */
    private int addImageToIndex = -1;
    private void setImage(ArrayList<Photo> photos){
        // This early return happens before the try, so the finally does not run and
        // addImageToIndex keeps its current value.
        if (photos == null || photos.size() == 0) {
            return;
        }
        try{
            if(addImageToIndex==Integer.MAX_VALUE){//添加图像到贴图
                for (int i = 0; i < photos.size(); i++) {
                    Bitmap bitmap = ImageUtils.getBitmap(photos.get(i).path);
                    binding.imageEditor.addImage(bitmap);
                }
            }else {
                // A slot takes only the first photo; the slot picker is limited to one anyway.
                Bitmap bitmap = ImageUtils.getBitmap(photos.get(0).path);
                if(addImageToIndex==0){
                    imgPingJieItemView_one.setBitmap(bitmap);
                }else if(addImageToIndex==1){
                    imgPingJieItemView_two.setBitmap(bitmap);
                }else if(addImageToIndex==2){
                    imgPingJieItemView_three.setBitmap(bitmap);
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();

        }finally {
            // Resets on every path through the try, so a later pick with no fresh tap target
            // places nothing.
            addImageToIndex = -1;
        }
    }

    /**
     * Records which slot was tapped and then opens a one-photo picker. An unmatched id leaves
     * addImageToIndex as it was.
     */
    public void onClickMoBanView(View v){
        switch (v.getId()){
            case R.id.item_pingjie_one:
                addImageToIndex = 0;
                break;
            case R.id.item_pingjie_two:
                addImageToIndex = 1;
                break;
            case R.id.item_pingjie_three:
                addImageToIndex = 2;
                break;
        }
        PermissionManager.PermissionListener listener = new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {
                if (success) {
                    EasyPhotos.createAlbum(mContext, true, false, new GlideEngine())
                            .setCount(1)
                            .setFileProviderAuthority("androidx.multidex.fileprovider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    setImage(photos);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    ToastUtils.showShort("获取存储权限失败，请手动授予");
                }
            }
        };
        //添加权限申请信息
        PermissionManager.requestPermissions(this, listener,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA);

    }

    /**
     * Inflates without attaching (false), looks up the three slots and wires their clicks, then
     * replaces whatever layoutImg held. The slots are dereferenced at once, so a layout missing
     * one of the ids throws here. Images set in the previous template are dropped with it.
     */
    private void addImagePingJieView(int layoutRes){
        View view = getLayoutInflater().inflate(layoutRes,binding.layoutImg,false);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = view.findViewById(R.id.item_pingjie_two);
        imgPingJieItemView_three = view.findViewById(R.id.item_pingjie_three);
        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_three.setOnClickListener(this::onClickMoBanView);
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);
    }
}
