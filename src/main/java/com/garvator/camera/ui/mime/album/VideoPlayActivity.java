/*
 * Plays one video File passed in the Serializable extra "videoFilePath", which startPlay puts
 * there. Until the play button is tapped, a Glide-loaded still of the video covers the player.
 * Tapping the button sets the path, starts playback and hides both the button and the still.
 * Tapping the player shows the still again and goes back.
 */
package com.garvator.camera.ui.mime.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garvator.camera.R;
import com.garvator.camera.databinding.ActivityVideoPlayBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, BasePresenter> {

    /**
     * Read from the intent in initView; it is null if the activity is started without the extra.
     */
    private File videoPath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void initView() {
        videoPath= (File) getIntent().getSerializableExtra("videoFilePath");
        // Glide draws a frame of the local video file into videoImg as a preview.
        Glide.with(mContext).load(videoPath).into(binding.videoImg);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        binding.videoPlayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.videoPlayer.setVideoPath(videoPath.getPath());
                binding.videoPlayer.play();
                // Hiding the button means playback can only be started once per visit.
                v.setVisibility(View.GONE);
                binding.videoImg.setVisibility(View.GONE);
            }
        });
        binding.videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.videoImg.setVisibility(View.VISIBLE);
                onBackPressed();
            }
        });
    }





    /**
     * File is Serializable, so it travels through putExtra and comes back through
     * getSerializableExtra under the same key.
     */
    public static void startPlay(Context context, File videoPath) {
        Intent i = new Intent(context, VideoPlayActivity.class);
        i.putExtra("videoFilePath", videoPath);
        context.startActivity(i);
    }

}
