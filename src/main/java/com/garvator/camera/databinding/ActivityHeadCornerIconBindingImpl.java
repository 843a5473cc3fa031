/*
 * Concrete binding for the avatar-corner screen. The public constructor fills nine slots in one
 * walk of the view tree: slot 0 is the root, slots 1 to 3 are the listener targets, and the rest
 * are plain views. A dirty flag word records what changed: setOnClickListener sets bit 0 and
 * invalidateAll sets bit 1. executeBindings copies and clears the flags under the lock, then
 * re-applies the listener when either bit is set.
 */
package com.garvator.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;

/**
 * Sets the one click listener on back (slot 1), save (slot 2) and the centre image (slot 3).
 */
public class ActivityHeadCornerIconBindingImpl extends ActivityHeadCornerIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 4 to 8, after the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head_save, 4);
        sViewsWithIds.put(R.id.iv_head_soda_icon, 5);
        sViewsWithIds.put(R.id.tv_head_corner_bottom, 6);
        sViewsWithIds.put(R.id.et_soda_input, 7);
        sViewsWithIds.put(R.id.rv_head_corner_icon, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHeadCornerIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the three listener targets and the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHeadCornerIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the layout observes no observable objects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The three bound views carried binding tags that mapBindings used to place them; clearing
        // the tags leaves them unused afterwards.
        this.ivHeadSodaBack.setTag(null);
        this.ivHeadSodaSave.setTag(null);
        this.ivSodaShowCenter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the listener is applied once even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, but executeBindings tests the mask 0x3, so a full invalidation
                // still re-applies the listener.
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
        // Variable id 5 is onClickListener, the same id setOnClickListener passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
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
            // Bit 0 marks the listener as changed. The lock keeps this write from racing with
            // executeBindings, which reads and clears the same word.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that variable 5 changed before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change made while the views
            // are being updated therefore sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: the flags are 0x2 after the constructor and 0x3 after setOnClickListener. Both
        // give a non-zero result when masked with 0x3, so all three views get the current
        // listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivHeadSodaBack.setOnClickListener(onClickListener);
            this.ivHeadSodaSave.setOnClickListener(onClickListener);
            this.ivSodaShowCenter.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
