package com.garvator.camera.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.garvator.camera.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Lists media URIs with a delete button that removes both the file and the row.
 */
public class MediaAdapter extends BaseRecylerAdapter<Uri> {
    private Context context;

    public MediaAdapter(Context context, List<Uri> list, int layoutRes) {
        super(context, list, layoutRes);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        holder.setImageByUrl(context, R.id.iv, mDatas.get(position).toString());
        holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file and the list entry both use the holder's current adapter position; a tap
                // before the grid lays out again after a deletion has none and does nothing.
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                FileUtils.delete(UriUtils.uri2File(mDatas.get(current)));
                mDatas.remove(current);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the backing list itself, so callers see deletions.
     */
    public List<Uri> getList() {
        return mDatas;
    }

}
