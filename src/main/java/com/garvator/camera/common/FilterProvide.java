/*
 * Builds the camera filter menu and turns a chosen entry back into a filter. Each entry stores the
 * name of a CameraView Filters constant as its key, so getFilter can recover the constant with
 * valueOf and make a fresh instance. The list order is the menu order, with the no-filter entry
 * first.
 */
package com.garvator.camera.common;

import com.garvator.camera.R;
import com.garvator.camera.entitys.FilterEntity;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;

import java.util.ArrayList;
import java.util.List;

/**
 * 相机滤镜列表。第 0 项是原图（无滤镜），key 是 CameraView Filters 的名称。
 */
public class FilterProvide {

    /**
     * A new list is built on each call, so a caller may change its copy without affecting any
     * other caller.
     */
    public static List<FilterEntity> getFilterAll() {
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity(R.drawable.camera_filter_none, "原图", Filters.NONE.name()));
        list.add(new FilterEntity(R.drawable.camera_filter_mono, "黑白", Filters.BLACK_AND_WHITE.name()));
        list.add(new FilterEntity(R.drawable.camera_filter_sepia, "怀旧", Filters.SEPIA.name()));
        list.add(new FilterEntity(R.drawable.camera_filter_lomo, "LOMO", Filters.LOMOISH.name()));
        list.add(new FilterEntity(R.drawable.camera_filter_doc, "纪实", Filters.DOCUMENTARY.name()));
        list.add(new FilterEntity(R.drawable.camera_filter_invert, "反色", Filters.INVERT_COLORS.name()));
        list.add(new FilterEntity(R.drawable.camera_filter_warm, "暖色", Filters.TEMPERATURE.name()));
        list.add(new FilterEntity(R.drawable.camera_filter_vignette, "暗角", Filters.VIGNETTE.name()));
        return list;
    }

    /**
     * key 对应的新滤镜实例。
     */
    public static Filter getFilter(String key) {
        // Enum valueOf throws IllegalArgumentException for a key that is not a Filters constant
        // name and NullPointerException for a null key. Keys taken from getFilterAll always match.
        return Filters.valueOf(key).newInstance();
    }
}
