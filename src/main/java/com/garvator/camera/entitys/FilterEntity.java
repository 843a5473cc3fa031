/*
 * Name, key and image are fixed by the constructor; checked is the only field that changes
 * afterwards.
 */
package com.garvator.camera.entitys;

/**
 * 滤镜条中的一项：缩略图、名称、滤镜 key（见 FilterProvide.getFilter）和是否选中。
 */
public class FilterEntity {
    private int img;
    private String name;
    private String key;
    /**
     * Starts false. Nothing here keeps only one entity in a list checked; callers must clear the
     * others.
     */
    private boolean checked;

    public FilterEntity(int img, String name, String key) {
        this.img = img;
        this.name = name;
        this.key = key;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
