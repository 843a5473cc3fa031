/*
 * Holds the VIP payment screen's pay button and price text. It offers static methods that inflate
 * activity_vip_pay or bind an existing view to it with the default binding component.
 */
package com.garvator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;

/**
 * Base binding for activity_vip_pay: the price and the pay button.
 */
public abstract class ActivityVipPayBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPrice;

    /**
     * The views arrive as pay, then price, and are kept in final fields; the subclass passes its
     * slots in this order.
     */
    protected ActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPay,
            TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the result is added to root; with false, only root's layout
        // parameters are used.
        return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    public static ActivityVipPayBinding bind(@NonNull View view) {
        // The view must come from activity_vip_pay for the cast to hold.
        return (ActivityVipPayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_pay);
    }
}
