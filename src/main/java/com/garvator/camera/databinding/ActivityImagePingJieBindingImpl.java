/*
 * Binds a ConstraintLayout screen to five variables: an int[] of image resources, two click
 * listeners and two selection indices. The screen holds an ImageEditorView, three tab text views,
 * six model image views and an included title bar. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later copies and
 * clears those bits and pushes only the affected groups of values onto the views. The title bar
 * binding is a child: invalidation, pending checks, lifecycle owner and execution are forwarded to
 * it. Bit 0x40, set by invalidateAll, is part of every group check, so it refreshes everything.
 */
package com.garvator.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;

public class ActivityImagePingJieBindingImpl extends ActivityImagePingJieBinding  {

    /**
     * Layout index 0 includes include_titlebar, whose binding is placed in slot 10 of the 15-slot
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to slots 11 to 14; none of
     * them receives a bound value in this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {10},
            new int[] {R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 11);
        sViewsWithIds.put(R.id.imageEditor, 12);
        sViewsWithIds.put(R.id.layout_model, 13);
        sViewsWithIds.put(R.id.layout_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    
    /**
     * Scans root into a 15-slot array holding the views and the included binding, then hands that
     * array to the private constructor.
     */
    public ActivityImagePingJieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the scanned slots into the typed view fields of the base class; the 1 is the count of
     * observed local fields, here only includeTitle with local field id 0.
     */
    private ActivityImagePingJieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.garvator.camera.widget.view.sticker.ImageEditorView) bindings[12]
            , (com.garvator.camera.databinding.IncludeTitlebarBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Makes this binding the container of includeTitle, so rebind requests from the title bar
        // are routed through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the nine bound views so later getTag calls on them
        // return null rather than a binding marker.
        this.mboundView0.setTag(null);
        this.tvOne.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        this.vModelFive.setTag(null);
        this.vModelFour.setTag(null);
        this.vModelOne.setTag(null);
        this.vModelSix.setTag(null);
        this.vModelThree.setTag(null);
        this.vModelTwo.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view, then
        // invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 and also invalidates the title bar, so the next pass
     * rebinds everything here and in the child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own bit is set or the title bar still has work; the lock covers only the own
     * flags, and the child is queried outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the same ids the setters pass to notifyPropertyChanged: 4 modelRes, 5
     * onClickListener, 6 onClickModel, 3 modelIndex, 2 funcationIndex; any other id stores nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModelRes((int[]) variable);
        }
        else if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setOnClickModel((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setModelIndex((Integer) variable);
        }
        else if (2 == variableId) {
            setFuncationIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the field, set its own bit under the lock, notify
     * observers with its id, then request a rebind. Here bit 0x2 drives the six setImageResource
     * calls.
     */
    @Override
    public void setModelRes(@Nullable int[] ModelRes) {
        this.mModelRes = ModelRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes the title bar and the three tabs, which all share this one listener.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes the six model views, which all share this listener.
     */
    @Override
    public void setOnClickModel(@Nullable android.view.View.OnClickListener OnClickModel) {
        this.mOnClickModel = OnClickModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x10 recomputes which of the six model views is selected.
     */
    @Override
    public void setModelIndex(int ModelIndex) {
        this.mModelIndex = ModelIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x20 recomputes the selected tab and each tab's bottom drawable.
     */
    @Override
    public void setFuncationIndex(int FuncationIndex) {
        this.mFuncationIndex = FuncationIndex;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the title bar so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar, is observed; any other id returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.garvator.camera.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets bit 0x1; no group check in executeBindings tests
     * that bit, but every pass still ends by executing the title bar.
     */
    private boolean onChangeIncludeTitle(com.garvator.camera.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock before touching any view, so a setter running
     * during the pass sets fresh bits for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the rest of the pass uses only these copies.
        int[] modelRes = mModelRes;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onClickModel = mOnClickModel;
        int modelIndex = mModelIndex;
        int funcationIndex = mFuncationIndex;
        // Start at 0 and false: the six resource ids stay 0 when modelRes is null, and each
        // selection flag except the matching one stays false.
        int modelResInt3 = 0;
        int modelResInt5 = 0;
        int modelResInt4 = 0;
        int modelResInt2 = 0;
        int modelResInt0 = 0;
        int tvOneDrawableBottom = 0;
        boolean tvOneViewSelectedJavaLangBooleanFalse = false;
        int tvTwoDrawableBottom = 0;
        boolean vModelSixViewSelectedModelIndex5JavaLangObjectNull = false;
        boolean vModelFourViewSelectedModelIndex3JavaLangObjectNull = false;
        int tvThreeDrawableBottom = 0;
        boolean vModelOneViewSelectedJavaLangBooleanFalse = false;
        boolean vModelThreeViewSelectedModelIndex2JavaLangObjectNull = false;
        boolean vModelTwoViewSelectedModelIndex1JavaLangObjectNull = false;
        boolean vModelFiveViewSelectedModelIndex4JavaLangObjectNull = false;
        int modelResInt1 = 0;
        boolean tvThreeViewSelectedJavaLangBooleanFalse = false;
        boolean tvTwoViewSelectedJavaLangBooleanFalse = false;

        // Mask 0x42: modelRes changed or a full refresh was requested.
        if ((dirtyFlags & 0x42L) != 0) {



                // getFromArray yields 0 for a position at or past the array's end, so an array
                // shorter than six leaves the later thumbnails at resource id 0.
                if (modelRes != null) {
                    // read modelRes[3]
                    modelResInt3 = getFromArray(modelRes, 3);
                    // read modelRes[2]
                    modelResInt2 = getFromArray(modelRes, 2);
                    // read modelRes[5]
                    modelResInt5 = getFromArray(modelRes, 5);
                    // read modelRes[1]
                    modelResInt1 = getFromArray(modelRes, 1);
                    // read modelRes[4]
                    modelResInt4 = getFromArray(modelRes, 4);
                    // read modelRes[0]
                    modelResInt0 = getFromArray(modelRes, 0);
                }
        }

        // Mask 0x50: at most one of the six flags becomes true. For example, modelIndex 3 sets
        // only the vModelFour flag, and a value outside 0 to 5 selects none.
        if ((dirtyFlags & 0x50L) != 0) {



                if(modelIndex == 0) {
                    // read modelIndex == 0
                    vModelOneViewSelectedJavaLangBooleanFalse = true;
                }

                if(modelIndex == 4) {
                    // read modelIndex == 4
                    vModelFiveViewSelectedModelIndex4JavaLangObjectNull = true;
                }

                if(modelIndex == 3) {
                    // read modelIndex == 3
                    vModelFourViewSelectedModelIndex3JavaLangObjectNull = true;
                }

                if(modelIndex == 2) {
                    // read modelIndex == 2
                    vModelThreeViewSelectedModelIndex2JavaLangObjectNull = true;
                }

                if(modelIndex == 1) {
                    // read modelIndex == 1
                    vModelTwoViewSelectedModelIndex1JavaLangObjectNull = true;
                }

                if(modelIndex == 5) {
                    // read modelIndex == 5
                    vModelSixViewSelectedModelIndex5JavaLangObjectNull = true;
                }
        }

        // Mask 0x60: picks at most one of three tabs and a bottom drawable for each. For example,
        // funcationIndex 1 gives tvTwo shape_tv_drawable_bottom_selected, while tvOne and tvThree
        // get shape_tv_drawable_bottom_default.
        if ((dirtyFlags & 0x60L) != 0) {



                if(funcationIndex == 0) {
                    // read funcationIndex == 0
                    tvOneViewSelectedJavaLangBooleanFalse = true;
                }

                if(funcationIndex == 2) {
                    // read funcationIndex == 2
                    tvThreeViewSelectedJavaLangBooleanFalse = true;
                }

                if(funcationIndex == 1) {
                    // read funcationIndex == 1
                    tvTwoViewSelectedJavaLangBooleanFalse = true;
                }

            if((dirtyFlags & 0x60L) != 0) {
                if(tvOneViewSelectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(tvThreeViewSelectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(tvTwoViewSelectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read tvOneViewSelectedJavaLangBooleanFalse ? @drawable/shape_tv_drawable_bottom_selected : @drawable/shape_tv_drawable_bottom_default
                tvOneDrawableBottom = tvOneViewSelectedJavaLangBooleanFalse ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default;
                // read tvTwoViewSelectedJavaLangBooleanFalse ? @drawable/shape_tv_drawable_bottom_selected : @drawable/shape_tv_drawable_bottom_default
                tvTwoDrawableBottom = tvTwoViewSelectedJavaLangBooleanFalse ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default;
                // read tvThreeViewSelectedJavaLangBooleanFalse ? @drawable/shape_tv_drawable_bottom_selected : @drawable/shape_tv_drawable_bottom_default
                tvThreeDrawableBottom = tvThreeViewSelectedJavaLangBooleanFalse ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default;
        }
        // No setter raises 0x40, so these fixed title strings are written only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.includeTitle.setTitleStr("图片拼接");
            this.includeTitle.setTitleStrRight("保存");
        }
        // Mask 0x44: one listener is shared by the title bar and the three tabs, so the handler
        // has to tell them apart by the clicked view.
        if ((dirtyFlags & 0x44L) != 0) {

            this.includeTitle.setOnClickListener(onClickListener);
            this.tvOne.setOnClickListener(onClickListener);
            this.tvThree.setOnClickListener(onClickListener);
            this.tvTwo.setOnClickListener(onClickListener);
        }
        // Selection state and bottom drawable are applied together so each tab's look matches its
        // flag; all three calls pass the same 18 and 4.
        if ((dirtyFlags & 0x60L) != 0) {

            this.tvOne.setSelected(tvOneViewSelectedJavaLangBooleanFalse);
            com.garvator.camera.ui.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableBottom(this.tvOne, tvOneDrawableBottom, 18, 4);
            this.tvThree.setSelected(tvThreeViewSelectedJavaLangBooleanFalse);
            com.garvator.camera.ui.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableBottom(this.tvThree, tvThreeDrawableBottom, 18, 4);
            this.tvTwo.setSelected(tvTwoViewSelectedJavaLangBooleanFalse);
            com.garvator.camera.ui.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableBottom(this.tvTwo, tvTwoDrawableBottom, 18, 4);
        }
        // Mask 0x48: the six model views share onClickModel.
        if ((dirtyFlags & 0x48L) != 0) {

            this.vModelFive.setOnClickListener(onClickModel);
            this.vModelFour.setOnClickListener(onClickModel);
            this.vModelOne.setOnClickListener(onClickModel);
            this.vModelSix.setOnClickListener(onClickModel);
            this.vModelThree.setOnClickListener(onClickModel);
            this.vModelTwo.setOnClickListener(onClickModel);
        }
        // modelRes[0] goes to vModelOne, modelRes[1] to vModelTwo, and so on up to modelRes[5] for
        // vModelSix.
        if ((dirtyFlags & 0x42L) != 0) {

            this.vModelFive.setImageResource(modelResInt4);
            this.vModelFour.setImageResource(modelResInt3);
            this.vModelOne.setImageResource(modelResInt0);
            this.vModelSix.setImageResource(modelResInt5);
            this.vModelThree.setImageResource(modelResInt2);
            this.vModelTwo.setImageResource(modelResInt1);
        }
        // At most one of these six values is true, as computed in the 0x50 step.
        if ((dirtyFlags & 0x50L) != 0) {

            this.vModelFive.setSelected(vModelFiveViewSelectedModelIndex4JavaLangObjectNull);
            this.vModelFour.setSelected(vModelFourViewSelectedModelIndex3JavaLangObjectNull);
            this.vModelOne.setSelected(vModelOneViewSelectedJavaLangBooleanFalse);
            this.vModelSix.setSelected(vModelSixViewSelectedModelIndex5JavaLangObjectNull);
            this.vModelThree.setSelected(vModelThreeViewSelectedModelIndex2JavaLangObjectNull);
            this.vModelTwo.setSelected(vModelTwoViewSelectedModelIndex1JavaLangObjectNull);
        }
        // Runs the title bar's own pending bindings last, on every pass, whichever bits were set.
        executeBindingsOn(includeTitle);
    }
}
