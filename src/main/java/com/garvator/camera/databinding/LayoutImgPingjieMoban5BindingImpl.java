/*
 * Binds a layout with no variables or expressions. Construction maps the view tree into a
 * four-slot array, hands the three item views to the superclass and marks the binding dirty so a
 * rebind is requested. Nothing can change afterwards, so setVariable and onFieldChange always
 * return false and executeBindings only clears mDirtyFlags. That flag is read and written under
 * the instance lock, and hasPendingBindings stays true from construction until the first
 * executeBindings.
 */
package com.garvator.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;
import com.garvator.camera.widget.view.ImgPingJieItemView;

/**
 * Binds layout_img_pingjie_moban_5: the root in slot 0 and the three slots, found by id, in 1 to 3.
 */
public class LayoutImgPingjieMoban5BindingImpl extends LayoutImgPingjieMoban5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_pingjie_one, 1);
        sViewsWithIds.put(R.id.item_pingjie_two, 2);
        sViewsWithIds.put(R.id.item_pingjie_three, 3);
    }
    // variables
    private long mDirtyFlags = -1L;

    public LayoutImgPingjieMoban5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at 0 plus the ids mapped to 1 to 3. It must stay one above
        // the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutImgPingjieMoban5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Slots are passed in the order 1, 3, 2, so
        // the superclass's parameter order decides which view each field gets.
        super(bindingComponent, root, 0
            , (ImgPingJieItemView) bindings[1]
            , (ImgPingJieItemView) bindings[3]
            , (ImgPingJieItemView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes last, after the views are handed over; it sets the single dirty bit and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions: nothing to apply.
    }
}
