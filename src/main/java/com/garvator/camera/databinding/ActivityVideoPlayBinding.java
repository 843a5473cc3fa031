/*
 * Holds the video screen's still image, video view and play button, and offers static ways to
 * inflate activity_video_play or bind an existing view to it. The plain inflate and bind methods
 * pass the default binding component to the deprecated overloads. Those overloads create the
 * binding through inflateInternal or bind. There are no bindable variables.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;
import com.garvator.camera.widget.view.PlayVideoView;

/**
 * Binding for activity_video_play: the still frame, the play button and the video view. It has no
 * variables.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView videoImg;

    @NonNull
    public final PlayVideoView videoPlayer;

    @NonNull
    public final TextView videoPlayerButton;

    /**
     * Takes the views in image, player, button order and stores them in final fields; the subclass
     * must pass its slots in this order.
     */
    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView videoImg, PlayVideoView videoPlayer, TextView videoPlayerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoImg = videoImg;
        this.videoPlayer = videoPlayer;
        this.videoPlayerButton = videoPlayerButton;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the result is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, bindingComponent);
    }

    public static ActivityVideoPlayBinding bind(@NonNull View view) {
        // Binds an already-inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPlayBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // Casts the result, so the view must come from activity_video_play.
        return (ActivityVideoPlayBinding)bind(bindingComponent, view, R.layout.activity_video_play);
    }
}
