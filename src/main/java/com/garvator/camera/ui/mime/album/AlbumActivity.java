/*
 * Shows the saved photos or videos as a three-column grid, picking the folder from the int extra
 * "mode": 1 selects the video folder, and any other value, including a missing extra, selects the
 * photo folder. The files are ordered by modification time, turned into Uris and collected in
 * `list`. That same list is handed to the MediaAdapter and, on a tap, to the ImageWatcherHelper,
 * so a grid position indexes straight into it. A tap is routed by file extension: ".mp4" opens
 * VideoPlayActivity and ".jpg" opens the full-screen viewer. bindEvent depends on `adapter` having
 * been created in initView.
 */
package com.garvator.camera.ui.mime.album;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.garvator.camera.R;
import com.garvator.camera.databinding.ActivityAlbumBinding;
import com.garvator.camera.ui.adapter.MediaAdapter;
import com.garvator.camera.ui.mime.main.MainActivity;
import com.garvator.camera.utils.GlideSimpleLoader;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumActivity extends WrapperBaseActivity<ActivityAlbumBinding, BasePresenter> {

    private MediaAdapter adapter;
    private ImageWatcherHelper iwHelper;
    /**
     * Filled once in initView, in display order after the reversal. A grid position is used
     * directly as an index into this list when the viewer is opened.
     */
    private List<Uri> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album);

    }

    @Override
    public void initView() {
        initToolBar("");
        // getIntExtra returns the default 0 when the extra is absent, which takes the photo
        // branch.
        int mode = getIntent().getIntExtra("mode",0);
        List<File> pathList = new ArrayList<>();
        if(mode==1){
            pathList = FileUtils.listFilesInDir(MainActivity.VIDEO_PATHS);
            getTopicTitle().setText("我的视频");
        }else {
            pathList = FileUtils.listFilesInDir(MainActivity.PHOTO_PATHS);
            getTopicTitle().setText("我的图片");
        }
        // Sorts ascending, so a file with lastModified 1000 comes before one with 2000.
        Collections.sort(pathList, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File file:pathList){
            list.add(UriUtils.file2Uri(file));
        }
        // Only builds the viewer helper; it reads `list` later, when show is called from a tap.
        initImageShow();
        // The files were sorted oldest first, so the reversed grid shows the newest first; the
        // same reversed list is handed to the image viewer, so grid positions and viewer
        // positions match.
        Collections.reverse(list);
        adapter = new MediaAdapter(mContext,list,R.layout.item_media);
        binding.recycleview.setLayoutManager(new GridLayoutManager(mContext,3,RecyclerView.VERTICAL,false));
        binding.recycleview.setAdapter(adapter);
        binding.recycleview.addItemDecoration(new ItemDecorationPading(12));
    }

    private void  initImageShow(){
        // The viewer loads images through GlideSimpleLoader and shows the error_picture resource
        // for any item that fails to load. The listener only logs animation updates, and
        // onStateChanged is left empty.
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickedImageView, int position, Uri uri, float animatedValue, int actionTag) {
                        Log.e("IW", "onStateChangeUpdate [" + position + "]["+uri+"][" + animatedValue + "][" + actionTag + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag) {

                    }
                });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Uri>() {
            @Override
            public void onItemClick(View itemView, int position, Uri item) {
                // The match is exact and case-sensitive, so "clip.MP4" fits neither branch and the
                // tap does nothing.
                if(lastName(UriUtils.uri2File(item)).equals(".mp4")){//视频
                    VideoPlayActivity.startPlay(mContext,UriUtils.uri2File(item));
                }else if(lastName(UriUtils.uri2File(item)).equals(".jpg")){//图片
                    iwHelper.show(list, position);
                }
            }
        });
    }

    /**
     * Returns the text from the last dot onward, dot included: "a.b.jpg" gives ".jpg", a name with
     * no dot gives "", and a null file gives null.
     */
    private String lastName(File file){
        if (file == null) {
            return null;
        }
        String name = file.getName();
        if (name.lastIndexOf(".") == -1){
            return "";
        }
        return name.substring(name.lastIndexOf("."));
    }

}
