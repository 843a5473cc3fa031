/*
 * Typed handle on the home screen layout: a start and a settings image, five bottom images, the
 * app name text and a ViewPager. Its single bindable value is a click listener. The setter is
 * abstract, so a concrete subclass stores the listener and applies it to the views on its next
 * binding pass; the getter returns the stored value, which is null before any set. All inflate and
 * bind entry points resolve this layout id with the default component.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvator.camera.R;

/**
 * Base binding for activity_main_new, the home screen. The click listener goes to every button.
 */
public abstract class ActivityMainNewBinding extends ViewDataBinding {
    /**
     * Bindable gives this field a property id that change notices use.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    @NonNull
    public final ImageView ivMainBottom2;
    @NonNull
    public final ImageView ivMainBottom3;
    @NonNull
    public final ImageView ivMainBottom4;
    @NonNull
    public final ImageView ivMainBottomLeft;
    @NonNull
    public final ImageView ivMainBottomRight;
    @NonNull
    public final ImageView ivMainStart;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final ViewPager vp;

    /**
     * The parameter order must match the subclass's casts. All seven ImageViews share one type, so
     * a misordering would still compile but bind the wrong view.
     */
    protected ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMainBottom2, ImageView ivMainBottom3, ImageView ivMainBottom4, ImageView ivMainBottomLeft,
            ImageView ivMainBottomRight, ImageView ivMainStart, ImageView ivSetting, TextView tvAppName, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMainBottom2 = ivMainBottom2;
        this.ivMainBottom3 = ivMainBottom3;
        this.ivMainBottom4 = ivMainBottom4;
        this.ivMainBottomLeft = ivMainBottomLeft;
        this.ivMainBottomRight = ivMainBottomRight;
        this.ivMainStart = ivMainStart;
        this.ivSetting = ivSetting;
        this.tvAppName = tvAppName;
        this.vp = vp;
    }

    /**
     * The listener reaches the views on the next binding pass, not during this call.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root; otherwise root only provides layout
        // params, or none when it is null.
        return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is returned detached.
        return inflate(inflater, null, false);
    }

    public static ActivityMainNewBinding bind(@NonNull View view) {
        // The cast relies on the view being the root of this layout.
        return (ActivityMainNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_new);
    }
}
