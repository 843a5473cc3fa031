/*
 * Typed handle on the image collage layout: the sticker editor over the collage area, the included
 * title bar, the bottom panel, three mode tabs and six model thumbnails. Five bindable values feed
 * the layout: an int array, two click listeners and two indices. Their setters are abstract, so a
 * concrete subclass stores each value and applies it on its binding pass; only getFuncationIndex
 * has a getter here. All inflate and bind entry points use this layout id with the default
 * component.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;
import com.garvator.camera.widget.view.sticker.ImageEditorView;

/**
 * Base binding for activity_image_ping_jie: the title bar, the collage area and sticker editor,
 * three mode tabs and six model thumbnails.
 */
public abstract class ActivityImagePingJieBinding extends ViewDataBinding {
    @NonNull
    public final ImageEditorView imageEditor;
    /**
     * The title bar comes from an included layout, so it is a binding object of its own rather
     * than a single view.
     */
    @NonNull
    public final IncludeTitlebarBinding includeTitle;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ConstraintLayout layoutImg;
    @NonNull
    public final LinearLayout layoutModel;
    @NonNull
    public final AppCompatTextView tvOne;
    @NonNull
    public final AppCompatTextView tvThree;
    @NonNull
    public final AppCompatTextView tvTwo;
    @NonNull
    public final AppCompatImageView vModelFive;
    @NonNull
    public final AppCompatImageView vModelFour;
    @NonNull
    public final AppCompatImageView vModelOne;
    @NonNull
    public final AppCompatImageView vModelSix;
    @NonNull
    public final AppCompatImageView vModelThree;
    @NonNull
    public final AppCompatImageView vModelTwo;

    /**
     * Bindable gives each of these five values a property id for change notices; the subclass
     * reads them while binding.
     */
    @Bindable
    protected int[] mModelRes;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected View.OnClickListener mOnClickModel;
    /**
     * Int fields start at 0, so both indices read 0 until they are set.
     */
    @Bindable
    protected int mModelIndex;
    @Bindable
    protected int mFuncationIndex;

    /**
     * The parameter order must match the order of the subclass's slot casts. Swapping two views of
     * the same type would still compile but bind the wrong view.
     */
    protected ActivityImagePingJieBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageEditorView imageEditor, IncludeTitlebarBinding includeTitle, ConstraintLayout layoutBottom,
            ConstraintLayout layoutImg, LinearLayout layoutModel, AppCompatTextView tvOne,
            AppCompatTextView tvThree, AppCompatTextView tvTwo, AppCompatImageView vModelFive,
            AppCompatImageView vModelFour, AppCompatImageView vModelOne, AppCompatImageView vModelSix,
            AppCompatImageView vModelThree, AppCompatImageView vModelTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageEditor = imageEditor;
        this.includeTitle = includeTitle;
        this.layoutBottom = layoutBottom;
        this.layoutImg = layoutImg;
        this.layoutModel = layoutModel;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.vModelFive = vModelFive;
        this.vModelFour = vModelFour;
        this.vModelOne = vModelOne;
        this.vModelSix = vModelSix;
        this.vModelThree = vModelThree;
        this.vModelTwo = vModelTwo;
    }

    /**
     * Each setter takes effect on the subclass's next binding pass, not during the call.
     */
    public abstract void setModelRes(@Nullable int[] modelRes);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setOnClickModel(@Nullable View.OnClickListener onClickModel);

    public abstract void setModelIndex(int modelIndex);

    public abstract void setFuncationIndex(int funcationIndex);

    /**
     * Returns the last stored mode index, or 0 before any set.
     */
    public int getFuncationIndex() {
        return mFuncationIndex;
    }

    @NonNull
    public static ActivityImagePingJieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding made for its root;
        // attachToRoot decides whether that root is added to root.
        return ViewDataBinding.<ActivityImagePingJieBinding>inflateInternal(inflater, R.layout.activity_image_ping_jie,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImagePingJieBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is returned detached.
        return inflate(inflater, null, false);
    }

    public static ActivityImagePingJieBinding bind(@NonNull View view) {
        // The cast relies on the view being the root of this layout.
        return (ActivityImagePingJieBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_image_ping_jie);
    }
}
