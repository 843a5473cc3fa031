package com.garvator.camera.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Image loading for the photo picker, done by Glide.
 */
public class GlideEngine implements ImageEngine {
    @Override
    public void loadPhoto(Context context, String path, ImageView imageView) {
        // Glide ties the request to the context's lifecycle and cancels it when that lifecycle
        // ends.
        Glide.with(context).load(path).into(imageView);
    }
}
