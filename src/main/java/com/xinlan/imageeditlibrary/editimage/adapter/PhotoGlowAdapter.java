/*
 * Feeds a RecyclerView with one tile per image path in the list, plus a final add tile. Each path
 * is decoded and scaled by resize to a 2048 px diagonal, then shown with the item height set to a
 * third of the scaled height. The last tile shows a fixed drawable instead. Taps on any tile go to
 * the single OnPlayClick listener with the position and the path, or an empty string for the add
 * tile. The list is held by reference, so a caller that changes it must call upData afterwards.
 */
package com.xinlan.imageeditlibrary.editimage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.R;

import java.io.File;
import java.util.List;

public class PhotoGlowAdapter extends RecyclerView.Adapter<PhotoGlowAdapter.PhotoViewHolder> {
    private Context mContext;
    private List<String> list;

    public PhotoGlowAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_rv_item_glow);
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_recyclerview_glow, null);
        return new PhotoViewHolder(view);
    }
    /**
     * Refreshes the tiles at once, so no notification comes in the middle of a layout pass.
     */
    public void upData(){
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // The count is one more than the number of paths because the last position is the add
        // tile, so an empty list still shows one tile.
        return list.size() + 1;
    }


    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position < list.size()) {
            if (list.size() > 0) {
                Log.i("imgFile", "" + list.get(position));
                File file = new File(list.get(position));
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                // Every image is rescaled so that its diagonal is 2048 px before display; a path
                // that does not decode (missing, or not an image) leaves an empty tile.
                if (bitmap != null) {
                    bitmap = resize(bitmap, 2048);
                }
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onPlayClick != null) {
                            // The path is read from the list when the tile is clicked, not when it
                            // is bound.
                            onPlayClick.onItemClicks(position,list.get(position));
                        }
                    }
                });
                holder.iv.setImageBitmap(bitmap);
                if (bitmap != null) {
                    // With the 1200x900 example under resize, the tile is 1229 / 3 = 409 px high
                    // and its width stays WRAP_CONTENT; a null bitmap keeps both at WRAP_CONTENT.
                    layoutParams.height = bitmap.getHeight() / 3;
                }
                holder.itemView.setLayoutParams(layoutParams);
            }
        } else {
            holder.iv.setImageResource(R.drawable.iv_bt_select2);
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPlayClick != null) {
                        // The empty path tells the listener that the add tile was tapped.
                        onPlayClick.onItemClicks(position,"");
                    }
                }
            });
        }

    }

    /**
     * This is null until setOnItemClickListener is called, and taps do nothing until then.
     */
    OnPlayClick onPlayClick;

    public void setOnItemClickListener(OnPlayClick onPlayClick) {
        this.onPlayClick = onPlayClick;
    }

    public interface OnPlayClick {
        public void onItemClicks(int pos,String path);
    }


    /**
     * Keeps the aspect ratio: x and y are the sides of a rectangle with the source ratio and
     * diagonal max, so scaleW and scaleH come out equal. For 1200x900, the ratio is 1.333 and the
     * diagonal factor 1.667, so x is 1638.4 and y is 1228.8, giving both scales about 1.365.
     * Smaller images are therefore enlarged.
     */
    private Bitmap resize(Bitmap bitmap, int max) {

        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();

        // scale so that the diagonal of the result equals max
        double ratio = (double) srcWidth / srcHeight;
        double diagonal = Math.sqrt(ratio * ratio + 1.0);
        double x = ratio / diagonal * max;
        double y = max * (1.0 / diagonal);

        Matrix matrix = new Matrix();
        float scaleW = (float) (x / srcWidth);
        float scaleH = (float) (y / srcHeight);

        matrix.postScale(scaleW, scaleH); //长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
    }
}
