/*
 * Abstract binding type for the fra_main_three layout, with no view fields and no variables.
 * Callers get an instance through the static inflate or bind methods. The non-deprecated methods
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding's inflateInternal or bind, which creates the
 * binding.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;

public abstract class FraMainThreeBinding extends ViewDataBinding {

    /**
     * Subclasses pass the number of observable fields they watch; the implementation passes 0.
     */
    protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Supplies the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fra_main_three with root as parent; when attachToRoot is false the view is
        // returned unattached but still gets root's layout params.
        return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // A null parent with false means no parent layout params are applied to the root view.
        return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, null, false, bindingComponent);
    }

    public static FraMainThreeBinding bind(@NonNull View view) {
        // Binds a view already inflated from fra_main_three instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraMainThreeBinding bind(@NonNull View view,
                                           @Nullable Object bindingComponent) {
        // The cast assumes the view came from fra_main_three.
        return (FraMainThreeBinding)bind(bindingComponent, view, R.layout.fra_main_three);
    }
}
