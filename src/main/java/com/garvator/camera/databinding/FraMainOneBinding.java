/*
 * Base binding for fra_main_one that holds the vpOne pager and a bindable click listener. A
 * concrete subclass implements the setter, and the getter here reads the stored field. Static
 * helpers either inflate the layout or wrap an existing root.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvator.camera.R;

/**
 * Base binding for fra_main_one: the vp_one pager of folder pages.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;

    @NonNull
    public final ViewPager vpOne;

    protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpOne = vpOne;
    }

    /**
     * Abstract, so the concrete binding decides how the listener is stored.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns null until a listener has been stored in mOnClickListener.
        return mOnClickListener;
    }

    @NonNull
    public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the default component; when attachToRoot is true the view is added to
        // root.
        return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FraMainOneBinding bind(@NonNull View view) {
        // The cast holds only if the view is the root of fra_main_one.
        return (FraMainOneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_one);
    }
}
