/*
 * Wires up the works library screen. The constructor fills nine binding slots from view ids. A
 * single click listener flows from setOnClickListener or setVariable through mDirtyFlags to
 * executeBindings, which sets it on four of the views. The flag word is read and cleared under the
 * object lock, so updates from the setters and from the binding pass do not overwrite each other.
 */
package com.garvator.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;

/**
 * Puts onClickListener on the back, delete, select-all and delete-selected buttons.
 */
public class ActivityPhotoLibraryWorksBindingImpl extends ActivityPhotoLibraryWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view here is found by id: slots 1 to 8 plus the root in slot 0 give the 9
        // slots that mapBindings allocates.
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.iv_library_soda_back, 2);
        sViewsWithIds.put(R.id.iv_library_soda_delete, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.btnSelectAll, 5);
        sViewsWithIds.put(R.id.num_text, 6);
        sViewsWithIds.put(R.id.btn_del, 7);
        sViewsWithIds.put(R.id.gv_photo_works, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhotoLibraryWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoLibraryWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (btn_del) is passed first and slot 5 (btnSelectAll) second, following the parent
        // constructor rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.GridView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a tag to clear, since no child view is found by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x2 set, replacing the all-ones field value, so the first pass runs
        // the listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to setOnClickListener; any other id returns false.
        if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 5 to observers before the rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields the switch has no cases, and every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock, so a listener set during the pass
            // sets bit 0x1 again and is applied by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Both bits 0x1 and 0x2 reach this block. With flags 0x2 right after construction, 0x2 &
        // 0x3 = 0x2, so all four views get the current listener, null included, which replaces any
        // earlier one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnDel.setOnClickListener(onClickListener);
            this.btnSelectAll.setOnClickListener(onClickListener);
            this.ivLibrarySodaBack.setOnClickListener(onClickListener);
            this.ivLibrarySodaDelete.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
