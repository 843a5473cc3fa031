/*
 * Typed handle on the avatar-corner layout. It holds the eight views the layout names and one
 * bindable click listener, and offers the usual inflate and bind entry points. The inflate
 * overloads route to inflateInternal with this layout id, using the default component unless one
 * is given. The listener setter is abstract: the concrete subclass stores the listener and pushes
 * it onto the views on its next binding pass. The getter returns the stored value, which is null
 * until set.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvator.camera.R;

/**
 * Binding for activity_head_corner_icon: the composed avatar area and its parts, the caption
 * input, the corner icon list and the back/save buttons. The only variable is a click listener.
 */
public abstract class ActivityHeadCornerIconBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadSave;

  @NonNull
  public final EditText etSodaInput;

  @NonNull
  public final TextView ivHeadSodaBack;

  @NonNull
  public final ImageView ivHeadSodaIcon;

  @NonNull
  public final TextView ivHeadSodaSave;

  @NonNull
  public final ImageView ivSodaShowCenter;

  @NonNull
  public final RecyclerView rvHeadCornerIcon;

  @NonNull
  public final TextView tvHeadCornerBottom;

  /**
   * The subclass reads this during binding. Bindable gives it a property id for change notices.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityHeadCornerIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeadSave, EditText etSodaInput, TextView ivHeadSodaBack,
      ImageView ivHeadSodaIcon, TextView ivHeadSodaSave, ImageView ivSodaShowCenter,
      RecyclerView rvHeadCornerIcon, TextView tvHeadCornerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadSave = clHeadSave;
    this.etSodaInput = etSodaInput;
    this.ivHeadSodaBack = ivHeadSodaBack;
    this.ivHeadSodaIcon = ivHeadSodaIcon;
    this.ivHeadSodaSave = ivHeadSodaSave;
    this.ivSodaShowCenter = ivSodaShowCenter;
    this.rvHeadCornerIcon = rvHeadCornerIcon;
    this.tvHeadCornerBottom = tvHeadCornerBottom;
  }

  /**
   * The listener is applied on the next binding pass, not during this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityHeadCornerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadCornerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityHeadCornerIconBinding>inflateInternal(inflater, R.layout.activity_head_corner_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadCornerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadCornerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and carries no parent layout params.
    return ViewDataBinding.<ActivityHeadCornerIconBinding>inflateInternal(inflater, R.layout.activity_head_corner_icon, null, false, component);
  }

  public static ActivityHeadCornerIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadCornerIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityHeadCornerIconBinding)bind(component, view, R.layout.activity_head_corner_icon);
  }
}
