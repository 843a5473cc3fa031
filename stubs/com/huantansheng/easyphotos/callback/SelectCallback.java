// Stand-in for the photo-picker library's result callback (no registry serves that library).
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface SelectCallback {
    /** The picked photos, each with a readable file path; isOriginal is always false here. */
    void onResult(ArrayList<Photo> photos, boolean isOriginal);

    void onCancel();
}
