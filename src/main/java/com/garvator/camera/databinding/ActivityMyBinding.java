/*
 * Holds the views of the settings layout and the click listener as a bindable property, and gives
 * static factories that inflate or bind that layout. A subclass implements setOnClickListener, and
 * the factories use the default binding component.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;

/**
 * Base binding for activity_my, the settings rows.
 */
public abstract class ActivityMyBinding extends ViewDataBinding {
    /**
     * Read by getOnClickListener and written by the subclass's setOnClickListener; it is null
     * until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    @NonNull
    public final TextView ivBack;
    @NonNull
    public final LinearLayout llGxh;
    @NonNull
    public final LinearLayout llMineAboutUs;
    @NonNull
    public final LinearLayout llMineArgee;
    @NonNull
    public final LinearLayout llMineClear;
    @NonNull
    public final LinearLayout llMineMessage;
    @NonNull
    public final LinearLayout llMineYinsi;
    @NonNull
    public final Switch stGxh;
    @NonNull
    public final TextView tvCache;

    /**
     * Each view goes into a final field, so the set of views is fixed once the binding is built.
     * _localFieldCount is the number of observable fields to watch and is handed to the parent.
     */
    protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack,
            LinearLayout llGxh,
            LinearLayout llMineAboutUs,
            LinearLayout llMineArgee,
            LinearLayout llMineClear,
            LinearLayout llMineMessage,
            LinearLayout llMineYinsi,
            Switch stGxh,
            TextView tvCache) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llGxh = llGxh;
        this.llMineAboutUs = llMineAboutUs;
        this.llMineArgee = llMineArgee;
        this.llMineClear = llMineClear;
        this.llMineMessage = llMineMessage;
        this.llMineYinsi = llMineYinsi;
        this.stGxh = stGxh;
        this.tvCache = tvCache;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already inflated from activity_my; the cast assumes the view was made from that
     * layout.
     */
    public static ActivityMyBinding bind(@NonNull View view) {
        return (ActivityMyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my);
    }
}
