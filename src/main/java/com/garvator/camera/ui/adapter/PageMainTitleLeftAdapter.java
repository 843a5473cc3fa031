/*
 * Pager adapter that shows one tab per type string, each page being a two-column staggered
 * RecyclerView of photo paths from the matching entry of the filePath array. Taps on a photo pass
 * through the shared onPlayClick bridge to the outer listener with the path and its index within
 * that page. New data arrives by storing an array with upData(List[]) and then calling upData(),
 * which rebuilds every page.
 */
package com.garvator.camera.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.garvator.camera.R;

import java.util.List;

public class PageMainTitleLeftAdapter extends PagerAdapter {

    OnPlayClick onClick;

    /**
     * 定义接口
     */
    public interface OnPlayClick {
        //图片点击回调
        void onPhotoClicks(int pos, String file);
    }

    private Context mContext;
    private List<String> typeList;
    private List<String>[] filePath;
    private PhotoAdapter photoAdapter;

    /**
     * One bridge object serves every page; it reads onClick at tap time, so the outer listener can
     * be set after pages exist.
     */
    PhotoAdapter.OnPlayClick onPlayClick = new PhotoAdapter.OnPlayClick() {
        @Override
        public void onItemClicks(int pos,String file) {
            if (onClick != null){
                onClick.onPhotoClicks(pos,file);
            }
        }
    };

    public PageMainTitleLeftAdapter(Context context, List<String> type, List<String>[] file) {
        mContext = context;
        typeList = type;
        filePath = file;
    }

    @Override
    public int getCount() {
        // 分类view的数量
        return typeList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // 显示的标题
         return typeList.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View v = View.inflate(mContext, R.layout.page_main_title, null);
        RecyclerView rv = v.findViewById(R.id.rv_one);
        // A page with no matching array entry, or any page while the array is null or empty, gets
        // a RecyclerView with no adapter and stays empty. For example, three type titles with two
        // path lists leave the third page blank.
        if (filePath != null && filePath.length > 0 && position < filePath.length){
            Log.i("filePath",filePath[position].toString()+"");
            // The field is overwritten on every page creation, so it refers to the adapter of the
            // most recently instantiated page.
            photoAdapter = new PhotoAdapter(mContext,filePath[position]);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);

            rv.setAdapter(photoAdapter);
            rv.setLayoutManager(staggeredGridLayoutManager);
            //点击事件
            photoAdapter.setOnItemClickListener(onPlayClick);
        }
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and re-create all pages,
        // which is how new paths reach the RecyclerViews.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    /**
     * 生成接口对象
     */
    public void setOnItemClickListener(OnPlayClick onItemClickListener) {
        this.onClick = onItemClickListener;
    }

    //更新照片：立即刷新，不在分页计算中途通知
    public void upData(){
        notifyDataSetChanged();
    }

    //更新图片路径：调用方随后刷新
    public void upData(List<String>[] filePath) {
        this.filePath = filePath;
    }


}
