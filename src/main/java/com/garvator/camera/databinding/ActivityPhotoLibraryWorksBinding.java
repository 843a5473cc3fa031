/*
 * Exposes the views of the works library screen, from the top bar buttons to the selection header
 * and the photo grid, plus one bindable click listener. The static inflate and bind methods reach
 * the same layout in two ways. The plain overloads pass the default binding component to the
 * deprecated overloads that take it as a parameter. Those overloads do the work through
 * inflateInternal or bind.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;

/**
 * Binding for activity_photo_library_works: the top bar, the multi-select header and the grid.
 * The only variable is the click listener of the back, delete, select-all and delete-selected
 * buttons.
 */
public abstract class ActivityPhotoLibraryWorksBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDel;

    @NonNull
    public final CheckBox btnSelectAll;

    @NonNull
    public final RelativeLayout constraintLayout2;

    @NonNull
    public final GridView gvPhotoWorks;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView ivLibrarySodaBack;

    @NonNull
    public final TextView ivLibrarySodaDelete;

    @NonNull
    public final TextView numText;

    /**
     * Set only through the subclass's setOnClickListener; getOnClickListener returns null until
     * then.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Stores the eight views passed by the subclass. The parameters follow this class's field
     * order, so the subclass must pass its slots in the same order.
     */
    protected ActivityPhotoLibraryWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView btnDel, CheckBox btnSelectAll, RelativeLayout constraintLayout2,
                                               GridView gvPhotoWorks, LinearLayout headerLayout, TextView ivLibrarySodaBack,
                                               TextView ivLibrarySodaDelete, TextView numText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDel = btnDel;
        this.btnSelectAll = btnSelectAll;
        this.constraintLayout2 = constraintLayout2;
        this.gvPhotoWorks = gvPhotoWorks;
        this.headerLayout = headerLayout;
        this.ivLibrarySodaBack = ivLibrarySodaBack;
        this.ivLibrarySodaDelete = ivLibrarySodaDelete;
        this.numText = numText;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityPhotoLibraryWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoLibraryWorksBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_photo_library_works with the given component. With attachToRoot true
        // the inflated view is added to root; with false, root only lends its layout parameters.
        return ViewDataBinding.<ActivityPhotoLibraryWorksBinding>inflateInternal(inflater, R.layout.activity_photo_library_works, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhotoLibraryWorksBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result has no parent layout parameters and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoLibraryWorksBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPhotoLibraryWorksBinding>inflateInternal(inflater, R.layout.activity_photo_library_works, null, false, bindingComponent);
    }

    public static ActivityPhotoLibraryWorksBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhotoLibraryWorksBinding bind(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to activity_photo_library_works.
        return (ActivityPhotoLibraryWorksBinding)bind(bindingComponent, view, R.layout.activity_photo_library_works);
    }
}
