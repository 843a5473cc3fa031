// Stand-in for the photo-picker library's photo entry (no registry serves that library).
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    /** Absolute path of a readable image file. */
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
