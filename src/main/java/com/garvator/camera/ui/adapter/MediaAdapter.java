package com.garvator.camera.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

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
                // The file is looked up with the bound position but the list entry is removed with
                // the holder's current adapter position; these can differ after earlier deletions.
                FileUtils.delete(UriUtils.uri2File(mDatas.get(position)));
                mDatas.remove(holder.getAdapterPosition());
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
