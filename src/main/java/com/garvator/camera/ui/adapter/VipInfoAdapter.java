/*
 * Fills a RecyclerView row with one AppProductInfo's id, name, VIP type, original price and price
 * through the base adapter's convert hook.
 */
package com.garvator.camera.ui.adapter;

import android.content.Context;

import com.garvator.camera.R;
import com.garvator.camera.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> list, int layoutRes) {
        super(context, list, layoutRes);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        AppProductInfo data = mDatas.get(position);
        // Appending an empty string turns each value, numeric or null, into text; a null value
        // shows as the word null.
        holder.setText(R.id.tvIdValue, data.getId()+"");
        holder.setText(R.id.TvNameValue, data.getProduct_name()+"");
        holder.setText(R.id.TvVipTypeValue,data.getVip_type()+"");
        holder.setText(R.id.TvOriginalPriceeValue,data.getOriginal_price()+"");
        holder.setText(R.id.TvPriceeValue,data.getPrice()+"");
    }
}
