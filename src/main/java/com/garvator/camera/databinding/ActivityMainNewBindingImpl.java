/*
 * Connects the main screen layout to its views and gives one click listener to seven image
 * buttons. The constructor finds every view once through mapBindings, passes them to the parent
 * and marks everything dirty. setOnClickListener or setVariable then store the listener and set a
 * dirty bit, and requestRebind leads to executeBindings. executeBindings reads and clears the bits
 * under the object lock and applies the listener. The only state these steps share is mDirtyFlags
 * and mOnClickListener.
 */
package com.garvator.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;

/**
 * Slots 1 to 7 are the buttons that take the click listener (tags binding_1..binding_7); the app
 * name and the pager have ids only.
 */
public class ActivityMainNewBindingImpl extends ActivityMainNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots for views found by id rather than by tag. Slot 0 is
        // the root and slots 1 to 7 are the tagged buttons, so the count of 10 passed to
        // mapBindings covers slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_name, 8);
        sViewsWithIds.put(R.id.vp, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: slot 3 is the first
        // view argument and slot 1 the seventh, so a layout change must keep both lists in step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags once the views are held in the array.
        this.mboundView0.setTag(null);
        this.ivMainBottom2.setTag(null);
        this.ivMainBottom3.setTag(null);
        this.ivMainBottom4.setTag(null);
        this.ivMainBottomLeft.setTag(null);
        this.ivMainBottomRight.setTag(null);
        this.ivMainStart.setTag(null);
        this.ivSetting.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies the listener even if none was set.
        // This also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already forces every binding, so
                // a pending 0x1 adds nothing.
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
        // Variable id 5 is the only one this class takes; any other id returns false and changes
        // nothing.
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
            // Bit 0x1 marks the listener as changed, and it is set before requestRebind so the
            // coming pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that property 5 changed.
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
            // Takes and clears the flags in one locked step, so a listener set during the pass
            // sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 matches a new listener (0x1) or a full refresh (0x2). Right after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so all seven buttons get the
        // listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivMainBottom2.setOnClickListener(onClickListener);
            this.ivMainBottom3.setOnClickListener(onClickListener);
            this.ivMainBottom4.setOnClickListener(onClickListener);
            this.ivMainBottomLeft.setOnClickListener(onClickListener);
            this.ivMainBottomRight.setOnClickListener(onClickListener);
            this.ivMainStart.setOnClickListener(onClickListener);
            this.ivSetting.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
