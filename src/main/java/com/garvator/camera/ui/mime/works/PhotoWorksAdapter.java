package com.garvator.camera.ui.mime.works;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SimpleAdapter;

import com.garvator.camera.R;

import java.util.List;
import java.util.Map;

/**
 * Grid adapter of the works library: binds each row's image path to my_image and, in multi-select
 * mode, shows check_box ticked from the activity's selection list.
 */
public class PhotoWorksAdapter extends SimpleAdapter {
    private final Context context;
    private final List<Map<String, Object>> data;
    private boolean isState = false;

    @SuppressWarnings("unchecked")
    public PhotoWorksAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.context = context;
        // The superclass reads this same list, so changes made through data show in the grid after
        // notifyDataSetChanged.
        this.data = (List<Map<String, Object>>) data;
    }

    /** Shows (true) or hides (false) the check boxes. */
    public void setIsState(boolean isState) {
        this.isState = isState;
        notifyDataSetChanged();
    }

    /** Replaces the rows with list. */
    @SuppressWarnings("unchecked")
    public void setData(List<? extends Map<String, ?>> list) {
        // If the adapter's own list is passed in, it is left as is; clearing it first would empty
        // the source before copying.
        if (list != data) {
            data.clear();
            for (Map<String, ?> map : list) {
                data.add((Map<String, Object>) map);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        CheckBox checkBox = view.findViewById(R.id.check_box);
        checkBox.setVisibility(isState ? View.VISIBLE : View.GONE);
        // context must be a PhotoLibraryWorksActivity, and its selection list needs a non-null
        // entry for every position. Otherwise the cast, get or unboxing throws.
        List<Boolean> selectItems = ((PhotoLibraryWorksActivity) context).getSelectItems();
        checkBox.setChecked(selectItems.get(position));
        return view;
    }
}
