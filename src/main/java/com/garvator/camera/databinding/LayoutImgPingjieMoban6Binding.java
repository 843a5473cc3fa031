/*
 * Data-binding class for the layout_img_pingjie_moban_6 layout that hands out its three
 * ImgPingJieItemView children as final fields. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * variant that takes one.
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
import com.garvator.camera.widget.view.ImgPingJieItemView;

public abstract class LayoutImgPingjieMoban6Binding extends ViewDataBinding {
  @NonNull
  public final ImgPingJieItemView itemPingjieOne;

  @NonNull
  public final ImgPingJieItemView itemPingjieThree;

  @NonNull
  public final ImgPingJieItemView itemPingjieTwo;

  /**
   * Each field is set once here and never changes, so it points at the same child view for the
   * life of the binding.
   */
  protected LayoutImgPingjieMoban6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgPingJieItemView itemPingjieOne, ImgPingJieItemView itemPingjieThree,
      ImgPingJieItemView itemPingjieTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPingjieOne = itemPingjieOne;
    this.itemPingjieThree = itemPingjieThree;
    this.itemPingjieTwo = itemPingjieTwo;
  }

  @NonNull
  public static LayoutImgPingjieMoban6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static LayoutImgPingjieMoban6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only to resolve the layout's root layout
    // parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutImgPingjieMoban6Binding>inflateInternal(inflater, R.layout.layout_img_pingjie_moban_6, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImgPingjieMoban6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static LayoutImgPingjieMoban6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view is not attached and its root layout_
    // attributes have no parent to be resolved against.
    return ViewDataBinding.<LayoutImgPingjieMoban6Binding>inflateInternal(inflater, R.layout.layout_img_pingjie_moban_6, null, false, component);
  }

  public static LayoutImgPingjieMoban6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutImgPingjieMoban6Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutImgPingjieMoban6Binding)bind(component, view, R.layout.layout_img_pingjie_moban_6);
  }
}
