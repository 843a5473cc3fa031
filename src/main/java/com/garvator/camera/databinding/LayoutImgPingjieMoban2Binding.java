/*
 * Maps the layout_img_pingjie_moban_2 layout onto three ImgPingJieItemView fields. Public
 * overloads differ only in whether a parent, an attach flag and a component are supplied, and the
 * missing ones default to null, false or the registered default component. Every path ends in a
 * ViewDataBinding helper keyed by the layout id, which returns the concrete subclass that set the
 * fields.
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

public abstract class LayoutImgPingjieMoban2Binding extends ViewDataBinding {
  @NonNull
  public final ImgPingJieItemView itemPingjieOne;

  @NonNull
  public final ImgPingJieItemView itemPingjieThree;

  @NonNull
  public final ImgPingJieItemView itemPingjieTwo;

  protected LayoutImgPingjieMoban2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgPingJieItemView itemPingjieOne, ImgPingJieItemView itemPingjieThree,
      ImgPingJieItemView itemPingjieTwo) {
    // super runs first so the base class holds the root and component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPingjieOne = itemPingjieOne;
    this.itemPingjieThree = itemPingjieThree;
    this.itemPingjieTwo = itemPingjieTwo;
  }

  @NonNull
  public static LayoutImgPingjieMoban2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument comes from DataBindingUtil and may be null when no default was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutImgPingjieMoban2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImgPingjieMoban2Binding>inflateInternal(inflater, R.layout.layout_img_pingjie_moban_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImgPingjieMoban2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutImgPingjieMoban2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means XML layout parameters on the root are not resolved against a container.
    return ViewDataBinding.<LayoutImgPingjieMoban2Binding>inflateInternal(inflater, R.layout.layout_img_pingjie_moban_2, null, false, component);
  }

  public static LayoutImgPingjieMoban2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutImgPingjieMoban2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been inflated from layout_img_pingjie_moban_2; otherwise the cast
    // fails.
    return (LayoutImgPingjieMoban2Binding)bind(component, view, R.layout.layout_img_pingjie_moban_2);
  }
}
