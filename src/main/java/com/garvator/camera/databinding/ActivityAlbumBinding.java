/*
 * Typed handle on the album layout, exposing its grid RecyclerView. It can inflate the layout
 * fresh or attach to a view that was already inflated. Every inflate overload ends in
 * inflateInternal with the album layout id, and bind resolves through that same id. Overloads
 * without a component pass DataBindingUtil's default one, and a concrete subclass fills the view
 * field.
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
 * Binding for activity_album: the grid of the folder's files. It has no variables.
 */
public abstract class ActivityAlbumBinding extends ViewDataBinding {
    /**
     * The layout always contains the grid, and the subclass passes it in from its slot array.
     */
    @NonNull
    public final RecyclerView recycleview;

    protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recycleview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleview = recycleview;
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // With no parent, the returned root is not attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, bindingComponent);
    }

    public static ActivityAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlbumBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        // Looks the binding up through the mapper by the album layout id, then narrows it to this
        // type. The cast holds only for a view inflated from activity_album.
        return (ActivityAlbumBinding)bind(bindingComponent, view, R.layout.activity_album);
    }
}
