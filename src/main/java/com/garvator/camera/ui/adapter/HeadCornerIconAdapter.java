/*
 * Shows a fixed set of fifteen corner icon images in a RecyclerView and reports which one was
 * tapped. Each adapter position indexes the item array directly, so the number passed to the
 * listener is an index the caller can use against that array's order.
 */
package com.garvator.camera.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvator.camera.R;

public class HeadCornerIconAdapter extends RecyclerView.Adapter<HeadCornerIconAdapter.HeadCornerIconHolder> {

    /**
     * 定义接口
     */
    public interface OnPlayClick {

        /**
         * 子项点击
         */
        void onItemClicks(int pos);
    }

    private Context mContext;

    /**
     * Array order fixes each icon's position: index 0 is iv_item_corner21 and index 14 is
     * iv_item_corner35.
     */
    private int[] item = {
            R.mipmap.iv_item_corner21,
            R.mipmap.iv_item_corner22,
            R.mipmap.iv_item_corner23,
            R.mipmap.iv_item_corner24,
            R.mipmap.iv_item_corner25,
            R.mipmap.iv_item_corner26,
            R.mipmap.iv_item_corner27,
            R.mipmap.iv_item_corner28,
            R.mipmap.iv_item_corner29,
            R.mipmap.iv_item_corner30,
            R.mipmap.iv_item_corner31,
            R.mipmap.iv_item_corner32,
            R.mipmap.iv_item_corner33,
            R.mipmap.iv_item_corner34,
            R.mipmap.iv_item_corner35,
    };

    // 点击事件
    OnPlayClick onPlayClick;

    /**
     * 生成接口对象
     */
    public void setOnItemClickListener(OnPlayClick onItemClickListener) {
        // The listener is read at tap time, so it may be set before or after items are bound;
        // while it is null, taps do nothing.
        this.onPlayClick = onItemClickListener;
    }

    //创建构造传入的上下文
    public HeadCornerIconAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public HeadCornerIconHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建View，采用R.layout.item_recyclerview_soda_body作为布局
        View view = View.inflate(mContext, R.layout.item_recyclerview_soda_body, null);
        // 创建ViewHolder,HeadCornerIconHolder具体实现见下
        return new HeadCornerIconHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeadCornerIconHolder holder, int position) {
        //绑定 ViewHolder,设置控件要显示的数据。
        holder.imageView.setImageResource(item[position]);
        // Each bind installs a fresh listener on the reused view, replacing the one left by the
        // holder's previous position.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onPlayClick != null){
                    onPlayClick.onItemClicks(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always fifteen, because the count comes only from the array.
        return item.length;
    }

    /**
     * 自定义的ViewHolder
     */
    public class HeadCornerIconHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public HeadCornerIconHolder(@NonNull View itemView) {
            super(itemView);
            // Holds the image view that the bind step fills; the id must exist in
            // item_recyclerview_soda_body.
            imageView = itemView.findViewById(R.id.iv_rv_item_soda_photo);
        }
    }
}
