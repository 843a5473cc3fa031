/*
 * Concrete title bar binding that maps five views, keeps one dirty bit per bindable value, and
 * writes only the views whose inputs changed. Each setter stores its value, sets its bit, notifies
 * its property id and requests a rebind. executeBindings later takes and clears the bits under the
 * lock, then applies the text, visibility and click listener where its masks match. invalidateAll
 * sets a separate bit that every mask includes, so a full rebind writes every bound view.
 */
package com.garvator.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;

public class IncludeTitlebarBindingImpl extends IncludeTitlebarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // statusBar has no binding tag, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.statusBar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, back icon 1, title 2, right title 3, status bar 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivLeftBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // Triggers the first full bind, so every view starts in step with the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask (0x9, 0xa and 0xc), so every view is rewritten.
                mDirtyFlags = 0x8L;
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
        // 7, 8 and 5 are the ids this layout accepts; any other id returns false.
        if (7 == variableId) {
            setTitleStr((String) variable);
        }
        else if (8 == variableId) {
            setTitleStrRight((String) variable);
        }
        else if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // bit set during a rebind survives to the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTitleStrRight(@Nullable String TitleStrRight) {
        this.mTitleStrRight = TitleStrRight;
        synchronized(this) {
            // Bit 0x2 drives both the right title's text and its visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 drives the listener on both clickable views.
            mDirtyFlags |= 0x4L;
        }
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
            // Copying and zeroing in one locked step lets setters called during the rebind mark
            // fresh work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        java.lang.String titleStrRight = mTitleStrRight;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int tvTitleRightVisibility = 0;
        boolean titleStrRightIsNull = false;

        // Example: after setTitleStrRight(null) only 0x2 is set. Since 0x2 & 0xa is nonzero, the
        // visibility becomes GONE here, while 0x2 & 0xc and 0x2 & 0x9 are zero, so the listener
        // and the left title are left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read titleStrRight == null
                    titleStrRightIsNull = (titleStrRight) == (null);
            if ((dirtyFlags & 0xaL) != 0) {
                if(titleStrRightIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read titleStrRight == null ? View.GONE : View.VISIBLE
                tvTitleRightVisibility = ((titleStrRightIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same listener goes on the back icon and the right title; a null listener clears
            // both.
            this.ivLeftBack.setOnClickListener(onClickListener);
            this.tvTitleRight.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only when the left title changed or a full rebind is due.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleStr);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRight, titleStrRight);
            // Any non-null right title, even an empty one, shows the view; only null hides it.
            this.tvTitleRight.setVisibility(tvTitleRightVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): titleStrRight
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): titleStrRight == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): titleStrRight == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
