/*
 * Holds the VIP screen's RecyclerView and offers static methods that inflate activity_vip or bind
 * an existing view to it with the default binding component.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvator.camera.R;

/**
 * Base binding for activity_vip: the list of VIP plans.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvContent;

    /**
     * The single view comes from the subclass and is kept in a final field.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static ActivityVipBinding bind(@NonNull View view) {
        // The cast requires the view to come from activity_vip.
        return (ActivityVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip);
    }
}
