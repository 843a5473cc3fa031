/*
 * Abstract binding for the include_titlebar layout, exposing its back icon, status bar and two
 * text views as final fields set once in the constructor. It also holds three bindable values: a
 * click listener and left and right title strings, stored in protected fields. The getters return
 * these fields, and the subclass's setters write them before scheduling a rebind. Instances come
 * from the static inflate or bind methods, which pass the include_titlebar layout id to
 * ViewDataBinding. Unless the caller gives a component, they pass DataBindingUtil's default one.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class IncludeTitlebarBinding extends ViewDataBinding {
  /**
   * Set on both the back icon and the right title each time the listener or everything is rebound.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Text shown in tvTitle.
   */
  @Bindable
  protected String mTitleStr;

  /**
   * Text shown in tvTitleRight; a null value also hides that view.
   */
  @Bindable
  protected String mTitleStrRight;

  @NonNull
  public final AppCompatImageView ivLeftBack;

  /**
   * Reached by id rather than by a binding tag, so no expression writes to it.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleRight;

  /**
   * The views arrive already looked up by the subclass from its bindings array.
   */
  protected IncludeTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeftBack, StatusBarView statusBar, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * The implementation also sets a dirty bit and notifies property id 5.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The implementation notifies property id 7 and requests a rebind.
   */
  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  /**
   * The implementation notifies property id 8; null hides the right title on the next rebind.
   */
  public abstract void setTitleStrRight(@Nullable String titleStrRight);

  @Nullable
  public String getTitleStrRight() {
    return mTitleStrRight;
  }

  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here or in the parentless one, with the layout id
    // include_titlebar.
    return ViewDataBinding.<IncludeTitlebarBinding>inflateInternal(inflater, R.layout.include_titlebar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attaching means no container layout params are applied.
    return ViewDataBinding.<IncludeTitlebarBinding>inflateInternal(inflater, R.layout.include_titlebar, null, false, bindingComponent);
  }

  public static IncludeTitlebarBinding bind(@NonNull View view) {
    // Wraps an already inflated title bar view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitlebarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from include_titlebar.
    return (IncludeTitlebarBinding)bind(bindingComponent, view, R.layout.include_titlebar);
  }
}
