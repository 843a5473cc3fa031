/*
 * Lists the image files found in three folders in a grid, and lets the user view, share, edit or
 * delete them, one at a time from a popup or in batches in a selection mode. The items maps, the
 * glowPath paths and the selectItems flags are kept parallel by grid position, and every rebuild
 * of them resets all selections to false. onResume reloads all three lists from disk. isState
 * decides whether a tap toggles a row's checkbox or opens the popup, and setState keeps the header
 * and delete icon in step with it.
 */
package com.garvator.camera.ui.mime.works;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.IntentUtils;
import com.garvator.camera.R;
import com.garvator.camera.databinding.ActivityPhotoLibraryWorksBinding;
import com.garvator.camera.ui.mime.main.MainActivity;
import com.garvator.camera.utils.FileUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 根据路径显示照片
 */
public class PhotoLibraryWorksActivity extends BaseActivity<ActivityPhotoLibraryWorksBinding, BasePresenter> implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private PhotoWorksAdapter photoWorksAdapter;
    private PopupWindow popupWindow;
    /**
     * One flag per row of items, at the same index; click handlers index both by grid position, so
     * the two lists must stay the same length.
     */
    private ArrayList<Boolean> selectItems = new ArrayList<>();     // 存放勾选框的状态
    /**
     * Each map holds one file path under the key "image", the key the adapter binds to the
     * my_image view.
     */
    private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * True while in selection mode, where a tap toggles a checkbox instead of opening the popup.
     */
    private boolean isState = false;    //判断是否执行删除操作的状态
    /**
     * Paths of the images found on disk, in the same order as items; the popup actions read them
     * by position.
     */
    private List<String> glowPath = new ArrayList<>();      //外部图片路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_library_works);       //绑定布局
    }

    @Override
    public void initView() {
        photoWorksAdapter = new PhotoWorksAdapter(mContext, items, R.layout.item_image, new String[]{"image"}, new int[]{R.id.my_image});
        binding.gvPhotoWorks.setAdapter(photoWorksAdapter);
        binding.gvPhotoWorks.setOnItemClickListener(this);
        binding.gvPhotoWorks.setOnItemLongClickListener(this);

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up files added or removed while the screen was hidden,
        // and clears any selection.
        getPathPhoto();
    }

    /**
     * -- 获取外置存储路径
     * -- 获取对应外置存储和内置存储里面的文件
     */
    private void getPathPhoto() {
        // Clearing first keeps a reload from listing the same paths twice.
        glowPath.clear();

        // Folders are scanned in this order; listFiles gives null for a folder that is missing or
        // unreadable, and that folder is then skipped.
        File[] folders = {
                new File(FileUtils.createFolders() + ""),   //默认路径
                new File("/storage/emulated/0/DCIM/com.garvator.camera/"),   //存储卡目录下的相机目录
                new File("/storage/emulated/0/Pictures/")   //存储卡目录下的图片目录
        };
        /*
         * 遍历三个路径上的FLIE文件，将所有文件的File类型转换成String类型，存放到glowPath里面
         */
        for (int j = 0; j < 3; j++) {
            File[] files = folders[j].listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    String path = files[i].getPath();
                    // The checks test substrings of the whole path and the backup suffix is tested
                    // first, so "a.jpg.hwbk" is skipped even though it contains ".jpg".
                    if (path.contains(".hwbk")) {
                        continue;
                    } else if (path.contains(".PNG") || path.contains(".png") || path.contains(".jpg") || path.contains(".JPG") || path.contains(".jpeg")) {
                        glowPath.add(path);
                        Log.i("glowPath.add:" + j + "," + i, "\tmsg:" + path);
                    }
                }
            }
        }
        // items is rebuilt from glowPath, so both lists share the same order and length.
        items.clear();

        for (int i = 0; i < glowPath.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("image", glowPath.get(i));
            items.add(map);
        }

        // Every reload starts with all rows unselected, one flag per row.
        selectItems.clear();
        for (int j = 0; j < items.size(); j++) {
            selectItems.add(false);
        }
        photoWorksAdapter.notifyDataSetChanged();

        // With no images the delete icon is hidden; setState(false) shows it again only when rows
        // exist.
        if (glowPath.size() <= 0) {
            binding.ivLibrarySodaDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_library_soda_back:     //退出
                finish();
                break;

            case R.id.iv_library_soda_delete:   //进入删除模式
                setState(true);
                photoWorksAdapter.setIsState(true);
                setSelectNum();
                isState = true;
                binding.headerLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_del:      //删除操作
                delSelections();
                break;

            case R.id.btnSelectAll:     //  全选按钮
                // If every row is already selected, the button clears them all; otherwise it
                // selects them all. For example, 3 of 5 selected gives select-all, and 5 of 5
                // gives clear.
                if (setSelectNum() >= selectItems.size()) {
                    setSelectAll(false);
                } else {
                    setSelectAll(true);
                }
                break;
        }
    }

    /**
     * 获得选中条目的结果
     */
    public ArrayList<Boolean> getSelectItems() {
        // Returns the live list, not a copy. Both delete paths replace selectItems with a new
        // list, so a reference held from before a delete no longer tracks the selection.
        return selectItems;
    }

    //显示出选中的项目个数
    private int setSelectNum() {
        // Counts the true flags and also refreshes the count label, which is why it is called
        // after each change to the selection.
        int selectNum = 0;
        for (Boolean selectItem : selectItems) {
            if (selectItem) {
                selectNum++;
            }
        }
        binding.numText.setText("已选择" + selectNum + "项");
        return selectNum;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In selection mode, the row's checkbox and its flag are flipped together.
        if (isState) {
            CheckBox checkBox = view.findViewById(R.id.check_box);
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                selectItems.set(position, false);
            } else {
                checkBox.setChecked(true);
                selectItems.set(position, true);
            }
            photoWorksAdapter.notifyDataSetChanged();

            // The select-all box is checked only when every row is selected: 4 of 4 checks it, 3
            // of 4 unchecks it.
            boolean isShow = setSelectNum() >= selectItems.size();
            binding.btnSelectAll.setChecked(isShow);
        } else {
            //查看大图
            popupInt(position);
        }

        Log.i("onItemClick", "" + position);
    }

    @SuppressLint("InflateParams")
    public void popupInt(int position) {
        // 引入窗口配置文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.detailed_information, null);
        // 显示图片
        ImageView imageView = view.findViewById(R.id.iv_detailed_show);
        // Decodes the whole file into a bitmap; position indexes glowPath, so it must match the
        // grid's current order.
        imageView.setImageBitmap(BitmapFactory.decodeFile(glowPath.get(position)));

        //点击关闭
        view.findViewById(R.id.iv_detailed_close).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        //点击删除
        view.findViewById(R.id.ll_detailed_delete).setOnClickListener(v -> {
            // position was captured when the popup opened, and is applied to the lists as they are
            // at the time of the click.
            File file = new File(glowPath.get(position));
            if (file.exists()) {
                try {
                    if (file.delete()) {
                        ToastUtils.showShort("删除成功");
                        // getPathPhoto rebuilds items, glowPath and selectItems from disk, so the
                        // deleted file drops out of all three.
                        getPathPhoto();     // 重新加载外置储存
                        while (items.contains(null)) {
                            items.remove(null);     // 去掉数组里面的null值
                        }
                        selectItems = new ArrayList<>();    // 清空判断选中的数组
                        for (int j = 0; j < items.size(); j++) {
                            selectItems.add(false);         // 重新加载判断选中的数组
                        }
                        photoWorksAdapter.setData(items);
                        // With no images left, selection mode is turned off and the header is
                        // hidden.
                        if (items.size() == 0) {
                            photoWorksAdapter.setIsState(false);
                            setState(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The popup closes whether or not the delete succeeded.
            popupWindow.dismiss();
            photoWorksAdapter.notifyDataSetChanged();
        });
        //点击编辑
        view.findViewById(R.id.ll_detailed_edit).setOnClickListener(v -> {
            // Opens the editor on this image, with a new output file from FileUtils and the
            // request code defined in MainActivity, then closes this screen.
            EditImageActivity.start(mContext, glowPath.get(position), FileUtils.genEditFile(getPackageName()).getAbsolutePath(), MainActivity.ACTION_REQUEST_EDITIMAGE);
            popupWindow.dismiss();
            finish();
        });
        //点击共享
        view.findViewById(R.id.ll_detailed_share).setOnClickListener(v -> {
            Intent shareIntent = IntentUtils.getShareImageIntent(glowPath.get(position));
            startActivity(shareIntent);
            popupWindow.dismiss();
        });

        // 创建PopupWindow对象
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 获取焦点，不允许点击其他控件
        popupWindow.setFocusable(true);
        // 显示在某个指定控件位置
        View anchor = findViewById(R.id.constraintLayout2);
        // Shows the popup at full width directly below constraintLayout2; while it is focusable it
        // takes touches away from the grid.
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * @param state 状态开关
     */
    private void setState(boolean state) {
        // Switching on shows the header and hides the delete icon; switching off hides the header
        // and shows the icon only if rows exist.
        this.isState = state;
        if (state) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.ivLibrarySodaDelete.setVisibility(View.GONE);
        } else {
            binding.headerLayout.setVisibility(View.GONE);
            if (selectItems.size() > 0) {
                binding.ivLibrarySodaDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press outside selection mode enters the mode with the pressed row already
        // selected. Inside the mode it changes nothing but still consumes the event.
        if (!isState) { //是否进入编辑模式
            CheckBox checkBox = view.findViewById(R.id.check_box);
            checkBox.setChecked(true);
            selectItems.set(position, true);
            setState(true);

            photoWorksAdapter.setIsState(true);
            setSelectNum();
        }
        Log.i("onItemLongClick", "" + position);
        // Consumed, so the release does not also fire the item click and toggle the box just set.
        return true;
    }

    /**
     * 全选和反选
     * 设置全部按钮状态
     */
    private void setSelectAll(boolean isSelected) {
        // When the loop ends, every flag equals isSelected and the label reads either the full
        // count or zero.
        for (int j = 0; j < selectItems.size(); j++) {
            selectItems.set(j, isSelected);
            photoWorksAdapter.notifyDataSetChanged();
            setSelectNum();
        }
    }


    /**
     * 删除操作，删除集合中为true的文件
     */
    private void delSelections() {
        // 弹出对话框提示是否删除
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // With nothing selected, only an information dialog is shown and no file is touched.
        if (!selectItems.contains(true)) { // 当前未选中项目
            builder.setTitle("提示")
                    .setMessage("当前未选中项目")
                    .setPositiveButton("确认", null)
                    .create()
                    .show();
            return;
        } else {
            builder.setTitle("提示");
            builder.setMessage("确认删除所选项目？");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    boolean failed = false;
                    // Rows whose files are gone are set to null instead of being removed, so the
                    // indexes into items and selectItems stay aligned during the loop.
                    for (int j = 0; j < items.size(); j++) {
                        if (selectItems.get(j)) {
                            File file = new File(items.get(j).get("image").toString());
                            if (file.exists()) {
                                try {
                                    if (!file.delete()) {
                                        failed = true;
                                        ToastUtils.showShort("删除失败" + items.get(j).get("image"));
                                    }
                                } catch (Exception e) {
                                    failed = true;
                                    e.printStackTrace();
                                }
                            } else {
                                // A selected file that no longer exists counts as a failure, but
                                // its row is still dropped below because file.exists() is false.
                                failed = true;
                                ToastUtils.showShort("文件损坏，删除失败");
                            }
                            // The row is dropped once its file is gone; a file that could not be
                            // deleted keeps its row.
                            if (!file.exists()) {
                                items.set(j, null);
                            }
                        }
                    }

                    // Shown only when every selected file was deleted.
                    if (!failed) {
                        ToastUtils.showShort("删除成功");
                    }
                    // Removes the null placeholders once the loop is done, compacting the list.
                    while (items.contains(null)) {
                        items.remove(null);
                    }
                    // glowPath is rebuilt from the surviving rows, so popup positions match the
                    // grid again.
                    glowPath.clear();
                    for (HashMap<String, Object> map : items) {
                        glowPath.add(map.get("image").toString());
                    }
                    // A fresh all-false selection with one flag per surviving row; for example, 5
                    // rows with 2 deleted leaves 3 false flags.
                    selectItems = new ArrayList<>();
                    for (int j = 0; j < items.size(); j++) {
                        selectItems.add(false);
                    }
                    // The label now reads zero; selection mode stays on unless no rows remain.
                    setSelectNum();
                    photoWorksAdapter.setData(items);
                    photoWorksAdapter.notifyDataSetChanged();

                    if (items.size() == 0) {
                        photoWorksAdapter.setIsState(false);
                        setState(false);
                    }
                }
            });
            builder.setNegativeButton("取消", null);
            builder.create().show();
        }
    }
}
