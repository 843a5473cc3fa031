/*
 * Lists VIP products and opens the payment screen for the one tapped. initView creates the adapter
 * with no data and attaches it to a vertical list; bindEvent then fills it with one product of vip
 * type 1 built in code. Tapping a row passes that product's type, id and price to VipPayActivity.
 */
package com.garvator.camera.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvator.camera.R;
import com.garvator.camera.databinding.ActivityVipBinding;
import com.garvator.camera.entitys.AppProductInfo;
import com.garvator.camera.ui.adapter.VipInfoAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    private VipInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        // Starts with a null list; rows come only from addAllAndClear in bindEvent, which relies
        // on this adapter already existing when it runs.
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View view, int position, AppProductInfo item) {
                // The extras use VipPayActivity's own key constants, and the price goes in as a
                // float to match getFloatExtra there.
                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                intent.putExtra(VipPayActivity.VIP_TYPE, item.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID, item.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE, item.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(linearLayoutManager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // The product list is built locally rather than fetched, with one entry whose original and
        // sale prices are both 18.00.
        List<AppProductInfo> productInfoList = new ArrayList<>();

        AppProductInfo appProductInfo = new AppProductInfo();
        appProductInfo.setId(1001);
        appProductInfo.setAppid(1291);
        appProductInfo.setProduct_name("月会员");
        appProductInfo.setVip_type(1);
        appProductInfo.setOriginal_price(18.00f);
        appProductInfo.setPrice(18.00f);
        productInfoList.add(appProductInfo);
        adapter.addAllAndClear(productInfoList);

    }

    @Override
    public void onClickCallback(View view) {

    }
}
