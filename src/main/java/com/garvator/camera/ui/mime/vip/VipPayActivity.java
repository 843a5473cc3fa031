/*
 * Shows the price of the product chosen in VipActivity and answers the pay button by showing a
 * loading dialog. The type, id and price arrive as Intent extras under the three key constants.
 */
package com.garvator.camera.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.garvator.camera.R;
import com.garvator.camera.databinding.ActivityVipPayBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {
    /**
     * VipActivity writes its extras under these same keys, so renaming one breaks the hand-off.
     */
    public static String VIP_TYPE = "vip_type"; // 1 月会员
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";

    private int vip_type = 1; // 1 月会员
    private int product_id = 0; // 产品id
    private float price = 0f; // 产品价格


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        // Missing extras fall back to type 1, id 0 and price 0, so opening this screen without
        // extras shows "0.0".
        vip_type = this.getIntent().getIntExtra(VIP_TYPE, 1);
        product_id = this.getIntent().getIntExtra(PRODUCT_ID, 0);
        price = this.getIntent().getFloatExtra(PRODUCT_PRICE, 0);
        binding.tvPrice.setText("" + price);


    }



    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvPay) {//点击支付
            showLoadingDialog();//显示加载
        }
    }

}
