/*
 * Declares typed, final references to the views of the activity_main layout, among them a
 * CameraView, a CameraIndicator, a TimerTextView, a HorizontalScrollView and a StatusBarView, plus
 * one bindable click listener. Subclasses must implement setOnClickListener, and
 * getOnClickListener returns whatever mOnClickListener currently holds. The static inflate helpers
 * create the layout and bind attaches to an existing one; both return this type, and the short
 * forms fill in DataBindingUtil's default component.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.garvator.camera.R;
import com.garvator.camera.widget.view.CameraIndicator;
import com.garvator.camera.widget.view.TimerTextView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView filter;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  @NonNull
  public final CameraIndicator indicator;

  @NonNull
  public final ImageView ivCameraStop;

  @NonNull
  public final ImageView ivSodaDelete;

  @NonNull
  public final ImageView ivSodaFilter;

  @NonNull
  public final ImageView ivSodaReversal;

  @NonNull
  public final ImageView ivSodaSave;

  @NonNull
  public final ImageView ivSodaShare;

  @NonNull
  public final ImageView ivSodaTurn;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView light;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView pingtu;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView proportion;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView repair;

  @NonNull
  public final ImageView reversal;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final ImageView take;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TimerTextView time;

  @NonNull
  public final TextView wDate;

  @NonNull
  public final TextView wDiv;

  @NonNull
  public final TextView wPosition;

  @NonNull
  public final LinearLayout watermark;

  @NonNull
  public final TextView wode;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the field names in character order. Many of them share a type (TextView,
   * ImageView, LinearLayout), so position alone decides which view lands in which field, and a
   * swapped pair would still compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, ConstraintLayout cl, TextView filter, HorizontalScrollView hsvEffect,
      CameraIndicator indicator, ImageView ivCameraStop, ImageView ivSodaDelete,
      ImageView ivSodaFilter, ImageView ivSodaReversal, ImageView ivSodaSave, ImageView ivSodaShare,
      ImageView ivSodaTurn, LinearLayout layout, ImageView light, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout llEffectContainer, ImageView pic, TextView pingtu,
      TextView point, TextView proportion, RelativeLayout relativeLayout, TextView repair,
      ImageView reversal, StatusBarView statusBarView2, ImageView take, TextView textView3,
      TimerTextView time, TextView wDate, TextView wDiv, TextView wPosition, LinearLayout watermark,
      TextView wode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.cl = cl;
    this.filter = filter;
    this.hsvEffect = hsvEffect;
    this.indicator = indicator;
    this.ivCameraStop = ivCameraStop;
    this.ivSodaDelete = ivSodaDelete;
    this.ivSodaFilter = ivSodaFilter;
    this.ivSodaReversal = ivSodaReversal;
    this.ivSodaSave = ivSodaSave;
    this.ivSodaShare = ivSodaShare;
    this.ivSodaTurn = ivSodaTurn;
    this.layout = layout;
    this.light = light;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llEffectContainer = llEffectContainer;
    this.pic = pic;
    this.pingtu = pingtu;
    this.point = point;
    this.proportion = proportion;
    this.relativeLayout = relativeLayout;
    this.repair = repair;
    this.reversal = reversal;
    this.statusBarView2 = statusBarView2;
    this.take = take;
    this.textView3 = textView3;
    this.time = time;
    this.wDate = wDate;
    this.wDiv = wDiv;
    this.wPosition = wPosition;
    this.watermark = watermark;
    this.wode = wode;
  }

  /**
   * Abstract: the concrete binding decides how the listener reaches the views and when a rebind
   * runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so LayoutInflater does not resolve the root element's layout
    // params against any container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds a view hierarchy that is already inflated, using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
