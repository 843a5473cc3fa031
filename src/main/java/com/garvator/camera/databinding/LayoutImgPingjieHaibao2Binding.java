/*
 * Abstract binding for layout_img_pingjie_haibao_2, exposing the layout's three ImgPingJieItemView
 * children as final fields assigned once by the constructor. It declares no bindable variables. An
 * instance comes from the static inflate methods, which build views from that layout, or from
 * bind, which wraps views already inflated from it. The overloads without a component argument
 * supply DataBindingUtil's default before forwarding to ViewDataBinding.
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

public abstract class LayoutImgPingjieHaibao2Binding extends ViewDataBinding {
  @NonNull
  public final ImgPingJieItemView itemPingjieOne;

  @NonNull
  public final ImgPingJieItemView itemPingjieThree;

  @NonNull
  public final ImgPingJieItemView itemPingjieTwo;

  /**
   * The three item views arrive already looked up by the subclass, ordered one, three, two.
   */
  protected LayoutImgPingjieHaibao2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImgPingJieItemView itemPingjieOne, ImgPingJieItemView itemPingjieThree,
      ImgPingJieItemView itemPingjieTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPingjieOne = itemPingjieOne;
    this.itemPingjieThree = itemPingjieThree;
    this.itemPingjieTwo = itemPingjieTwo;
  }

  @NonNull
  public static LayoutImgPingjieHaibao2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null when the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImgPingjieHaibao2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths end here or in the parentless overload, using the layout id
    // layout_img_pingjie_haibao_2.
    return ViewDataBinding.<LayoutImgPingjieHaibao2Binding>inflateInternal(inflater, R.layout.layout_img_pingjie_haibao_2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutImgPingjieHaibao2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation returns a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImgPingjieHaibao2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means no parent layout params are applied.
    return ViewDataBinding.<LayoutImgPingjieHaibao2Binding>inflateInternal(inflater, R.layout.layout_img_pingjie_haibao_2, null, false, bindingComponent);
  }

  public static LayoutImgPingjieHaibao2Binding bind(@NonNull View view) {
    // Binds a view that was already inflated rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImgPingjieHaibao2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from layout_img_pingjie_haibao_2.
    return (LayoutImgPingjieHaibao2Binding)bind(bindingComponent, view, R.layout.layout_img_pingjie_haibao_2);
  }
}
