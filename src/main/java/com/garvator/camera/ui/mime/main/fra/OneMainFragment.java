/*
 * Shows the device's images grouped by the folder that holds them, and opens a tapped image in the
 * image editor. initView first shows folder titles cached by Paper, or a placeholder, then starts
 * a thread that checks read-storage access every five seconds. Once access is granted, serchPhoto
 * queries MediaStore off the main thread and copies the results into the shared lists on the main
 * looper. The handler's message then groups paths into filePhotoBody and refreshes the adapter.
 * The titles are also written to Paper for the next launch.
 */
package com.garvator.camera.ui.mime.main.fra;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.garvator.camera.R;
import com.garvator.camera.databinding.FraMainOneBinding;
import com.garvator.camera.ui.adapter.PageMainTitleLeftAdapter;
import com.garvator.camera.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片 列表页面
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * Every image path from the last query, in date_modified order; it is only replaced on the
     * main looper.
     */
    private ArrayList<String> filePath=new ArrayList<>();
    /**
     * Distinct folder names in first-seen order; the adapter is built over this same list object,
     * so after initView it is cleared and refilled rather than reassigned.
     */
    private List<String> filePathTitle=new ArrayList<>();
    /**
     * One list of paths per entry of filePathTitle, at the same index; null until the first query
     * has been grouped.
     */
    private List<String>[] filePhotoBody;
    private Handler handler;
    private PageMainTitleLeftAdapter titleLeftAdapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * 按目录分组图片并刷新列表
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // One bucket per folder title, holding the images whose own folder has that title.
                filePhotoBody=new List[filePathTitle.size()];
                for (int i = 0; i < filePhotoBody.length; i++) {
                    filePhotoBody[i]=new ArrayList<>();
                    for (String path: filePath) {
                        if(getPhotoTitle(path).equals(filePathTitle.get(i)))
                            filePhotoBody[i].add(path);
                    }
                }
                Log.i("titleLeftAdapter","notifyDataSetChanged");
                titleLeftAdapter.upData(filePhotoBody);
                titleLeftAdapter.notifyDataSetChanged();
            }
        }
    };


    /**
     * Returns the name of the image's own folder: for /storage/DCIM/Camera/a.jpg the last slash
     * ends "Camera" and the slash before it marks its start.
     */
    public String getPhotoTitle(String path){
        int endLastname=path.lastIndexOf("/");
        int startLastname=path.lastIndexOf("/",endLastname-1)+1;
        return path.substring(startLastname,endLastname);
    }
    /**
     * 获取本机图片位置
     */
    private void serchPhoto(){
        // The worker fills its own lists; the ones the adapter reads change only on the main
        // looper.
        new Thread(() -> {
            ArrayList<String> paths = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = mContext.getContentResolver();
            // Selects JPEG and PNG rows, oldest modification first, since a sort column with no
            // direction sorts ascending.
            Cursor cursor = contentResolver.query(uri, null,
                    "mime_type=? or mime_type=? or mime_type=?",
                    new String[]{"image/jpeg", "image/png", "image/jpg"},
                    "date_modified");
            Log.e("TAG", cursor.getCount() + "===" + paths.toString());
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                paths.add(path);
                String pathTitle=getPhotoTitle(path);
                // The first path always adds its title; later ones add it only when no earlier
                // title matches, so titles stay distinct and in first-seen order.
                if(titles.size()<=0) {
                    Log.v("dongjie", "path==" + path);
                    titles.add(pathTitle);
                }else {
                    boolean isNewTitle = true;
                    for (int i = 0; i < titles.size(); i++) {
                        if (titles.get(i).equals(pathTitle)) {
                            isNewTitle=false;
                            break;
                        }
                    }
                    if(isNewTitle){
                        titles.add(pathTitle);
                        Log.v("filePathTitle", "path==" + pathTitle);
                    }
                }
            }
            // Cached so that the next initView can list the folders before access is checked or
            // the query has run.
            Paper.book().write("photo_title",titles);
            cursor.close();
            mHandler.post(() -> {
                filePath.clear();
                filePath.addAll(paths);
                filePathTitle.clear();
                filePathTitle.addAll(titles);
            });
            Message message = new Message();
            message.what = 0;
            message.obj = "hello";
            // The lists, grouping and the one adapter refresh all run on the main looper, in that
            // order, because the adapter must only be touched from the UI thread.
            mHandler.sendMessage(message);
        }).start();

    }

    /**
     * 等待读取权限后加载图片
     */
    Thread thread = new Thread(){
        @Override
        public void run() {
            try {
                // The first check comes after five seconds; the loop stops after starting one
                // query, and without access it runs until interrupted, when sleep throws and the
                // catch ends the thread.
                while (true){
                    Thread.sleep(5000);//线程休眠
                    PackageManager pm = mContext.getPackageManager();
                    boolean permission = (PackageManager.PERMISSION_GRANTED ==
                            pm.checkPermission("android.permission.READ_EXTERNAL_STORAGE",
                                    mContext.getPackageName()));
                    if(permission){
                        serchPhoto();
                        break;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
    @Override
    public void initView() {
        handler =new Handler();
        thread.start();//启动
        // Titles from the last query, or an empty list on first run.
        filePathTitle= Paper.book().read("photo_title",new ArrayList<>());
        PackageManager pm = mContext.getPackageManager();
        boolean permission = (PackageManager.PERMISSION_GRANTED ==
                pm.checkPermission("android.permission.READ_EXTERNAL_STORAGE", mContext.getPackageName()));
        // With no cached titles, one placeholder title tells the user whether images are loading
        // or access is needed; the query's titles replace it later.
        if (filePathTitle.size()<=0){
            if(permission){
                filePathTitle.add("加载中，请稍后");
            }else {
                filePathTitle.add("请给予权限以加载图片");
            }
        }
        titleLeftAdapter = new PageMainTitleLeftAdapter(mContext, filePathTitle, filePhotoBody);
        binding.vpOne.setAdapter(titleLeftAdapter);
        titleLeftAdapter.setOnItemClickListener(onPlayClick);
    }

    /**
     * 编辑图片 接口
     */
    PageMainTitleLeftAdapter.OnPlayClick onPlayClick=(position, path) -> {
        File file=new File(path);
        //保存文件名：原文件名加时间戳
        String saveFileName="";
        // The save name inserts "_" and the current millis before the last dot, so /a/b.jpg
        // becomes /a/b_<millis>.jpg; a path whose last dot is at index 0 or absent never opens the
        // editor.
        int endLastname=file.getAbsolutePath().lastIndexOf(".");
        String filePath=file.getAbsolutePath();
        if(endLastname>0){
            saveFileName=filePath.substring(0,endLastname)+"_"+System.currentTimeMillis()+filePath.substring(endLastname);
            EditImageActivity.start(mContext, path, saveFileName
                    ,MainActivity.ACTION_REQUEST_EDITIMAGE);

        }
        Log.i("position position",path+"getAbsolutePath:"+file.getAbsolutePath());
    };


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the wait for read access, which never ends by itself while access is refused.
        thread.interrupt();
    }

    @Override
    public void bindEvent() {
        // Routes binding clicks to onClickCallback, which matches no view id, so these clicks have
        // no effect.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        }
    }
}
