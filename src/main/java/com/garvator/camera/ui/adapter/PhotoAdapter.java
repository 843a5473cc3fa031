/*
 * Shows a list of image file paths as tiles, decoding each file on bind, scaling it so its
 * diagonal is 2048 pixels and sizing the tile to a third of the scaled height. Taps report the
 * bound position and its path to an optional OnPlayClick listener.
 */
package com.garvator.camera.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvator.camera.R;

import java.io.File;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    private Context mContext;
    private List<String> list;

    public PhotoAdapter(Context context, List<String> list) {
        mContext = context;
        this.list = list;
    }


    /**
     * 定义接口
     */
    public interface OnPlayClick {
        //图片点击回调
        void onItemClicks(int pos, String file);
    }


    // 点击事件
    OnPlayClick onPlayClick;

    /**
     * 生成接口对象
     */
    public void setOnItemClickListener(OnPlayClick onItemClickListener) {
        this.onPlayClick = onItemClickListener;
    }


    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建View，采用R.layout.item_recyclerview_body作为布局
        View v = View.inflate(mContext, R.layout.item_recyclerview_body, null);
        // 创建ViewHolder,PhotoViewHolder具体实现见下
        return new PhotoViewHolder(v);
    }

    //更新数据：立即刷新，不在布局计算中途通知
    public void upData(){
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor, which the adapter keeps by
        // reference, so callers that change that list must call upData() afterwards.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, final int position) {
        // Fresh wrap-content parameters are made for each bind; only the height is changed below,
        // and only when decoding succeeded.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //绑定 ViewHolder,设置控件要显示的数据。
        if (list.size() > 0){
            Log.i("imgFile",list.get(position)+"");
            File file = new File(list.get(position));
            String filePath = file.getAbsolutePath();
            // Decoding happens on the calling thread for every bind with no caching. decodeFile
            // returns null for a file that is not a readable image: its tile stays empty.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);

            if (bitmap != null) {
                // The target is a fixed diagonal, not a maximum, so large photos shrink and small
                // ones are enlarged.
                bitmap = resize(bitmap, 2048);
            }

            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onPlayClick != null){
                        onPlayClick.onItemClicks(position,list.get(position));
                    }
                }
            });
            holder.iv.setImageBitmap(bitmap);
            if (bitmap != null) {
                // Example: a 3000×4000 photo scales to about 1229×1638, giving a tile height of
                // 546.
                layoutParams.height = bitmap.getHeight()/3; //条目高度为图片高度的三分之一
            }
            holder.itemView.setLayoutParams(layoutParams);
        }
    }



    /**
     * @param bitmap 原图
     * @param edgeLength    缩放后图片对角线的长度
     * @return  缩放后的图片
     * @brief 尽量减少bitmap的锯齿
     */
    private Bitmap resize(Bitmap bitmap, int edgeLength) {
        int widthOrg = bitmap.getWidth();
        int heightOrg = bitmap.getHeight();

        // The two scale factors give a new width of edgeLength·wb/√(wb²+1) and a new height of
        // edgeLength/√(wb²+1), so the aspect ratio stays wb and the diagonal equals edgeLength.
        // For 3000×4000, wb is 0.75 and the root is 1.25, so the result is about 1228.8×1638.4
        // with diagonal 2048.
        double wb = widthOrg * 1.0d / heightOrg;
        double sqrt = Math.sqrt(wb * wb + 1.0);

        Matrix matrix = new Matrix();
        matrix.postScale((float)(wb / sqrt * edgeLength / widthOrg), (float)(edgeLength * (1.0 / sqrt) / heightOrg));
        // Passing true filters while scaling, which smooths the edges of the resized bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, widthOrg, heightOrg, matrix, true);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);

            iv = itemView.findViewById(R.id.iv_rv_item_photo);
        }

    }
}
