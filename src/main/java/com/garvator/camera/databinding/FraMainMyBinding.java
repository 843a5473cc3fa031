/*
 * Declares typed fields for the fra_main_my views and the static ways to get a binding: inflate
 * the layout, or wrap a root that was already inflated. The concrete subclass finds each view and
 * passes it to the protected constructor. After that the fields are final and never change.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;

/**
 * Base binding for fra_main_my, the mine tab's rows.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGxh;
    @NonNull
    public final LinearLayout llMineAboutUs;
    @NonNull
    public final LinearLayout llMineMessage;
    @NonNull
    public final LinearLayout llMineTiaokuan;
    @NonNull
    public final LinearLayout llMineYinsi;
    @NonNull
    public final LinearLayout llVip;
    /**
     * stGxh is the one Switch; every other field is a LinearLayout row.
     */
    @NonNull
    public final Switch stGxh;

    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llGxh,
            LinearLayout llMineAboutUs,
            LinearLayout llMineMessage,
            LinearLayout llMineTiaokuan,
            LinearLayout llMineYinsi,
            LinearLayout llVip,
            Switch stGxh) {
        // The super call has to come first in Java; it stores the component and root and sizes the
        // observer table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.llGxh = llGxh;
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.llVip = llVip;
        this.stGxh = stGxh;
    }

    @NonNull
    public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fra_main_my through the default binding component; when attachToRoot
        // is true the new view is added to root.
        return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and the inflater builds no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    public static FraMainMyBinding bind(@NonNull View view) {
        // The cast holds because the lookup is keyed on R.layout.fra_main_my; the view passed in
        // must be that layout's root.
        return (FraMainMyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_my);
    }
}
