/*
 * Concrete binding for the main camera screen. One walk of the view tree with mapBindings fills 33
 * slots: slot 0 is the root and slots 1 to 32 are the views in sViewsWithIds. The private
 * constructor casts them into the superclass fields in the order that constructor expects. Setting
 * the click listener sets bit 0 of the dirty flags and invalidateAll sets bit 1. executeBindings
 * takes and clears the flags under the lock and, if either bit is set, gives the same listener to
 * eighteen views; others, such as the camera view and the timer, get nothing here.
 */
package com.garvator.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.R;

/**
 * Binds activity_main. The root RelativeLayout is slot 0; every other view has an id and is found
 * through sViewsWithIds. The one variable, onClickListener, goes to every button of the screen.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot the view lands in. The array size of 33 passed to mapBindings
        // must exceed the largest slot, 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.filter, 3);
        sViewsWithIds.put(R.id.hsv_effect, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.iv_camera_stop, 6);
        sViewsWithIds.put(R.id.iv_soda_delete, 7);
        sViewsWithIds.put(R.id.iv_soda_filter, 8);
        sViewsWithIds.put(R.id.iv_soda_reversal, 9);
        sViewsWithIds.put(R.id.iv_soda_save, 10);
        sViewsWithIds.put(R.id.iv_soda_share, 11);
        sViewsWithIds.put(R.id.iv_soda_turn, 12);
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.light, 14);
        sViewsWithIds.put(R.id.linearLayout2, 15);
        sViewsWithIds.put(R.id.linearLayout3, 16);
        sViewsWithIds.put(R.id.ll_effect_container, 17);
        sViewsWithIds.put(R.id.pic, 18);
        sViewsWithIds.put(R.id.pingtu, 19);
        sViewsWithIds.put(R.id.point, 20);
        sViewsWithIds.put(R.id.proportion, 21);
        sViewsWithIds.put(R.id.repair, 22);
        sViewsWithIds.put(R.id.reversal, 23);
        sViewsWithIds.put(R.id.statusBarView2, 24);
        sViewsWithIds.put(R.id.take, 25);
        sViewsWithIds.put(R.id.textView3, 26);
        sViewsWithIds.put(R.id.time, 27);
        sViewsWithIds.put(R.id.w_date, 28);
        sViewsWithIds.put(R.id.w_div, 29);
        sViewsWithIds.put(R.id.w_position, 30);
        sViewsWithIds.put(R.id.watermark, 31);
        sViewsWithIds.put(R.id.wode, 32);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root at 0 plus the 32 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the root in slot 0 is passed between proportion in slot 21 and repair in slot
        // 22.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.garvator.camera.widget.view.CameraIndicator) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.garvator.camera.widget.view.TimerTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // relativeLayout is the root view; clearing its tag removes the layout marker that
        // mapBindings used.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the listener is set on every bound button once, even while it
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone still passes the 0x3 test in executeBindings, so a full invalidation
                // re-applies the listener.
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
        // Only id 5, the onClickListener variable, is accepted; any other id returns false and
        // changes nothing.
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
            // The lock guards the flag word shared with executeBindings, which runs on a later
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Queues a rebind instead of binding at once, so several quick calls collapse into one
        // pass that uses the last listener.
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
            // The flags are copied and cleared under the lock. A change that arrives during the
            // view updates sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: setOnClickListener after the first pass leaves the flags at 0x1, and 0x1 & 0x3
        // = 1, so the listener is re-applied. With the flags at 0, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes click handling from each of these eighteen views.
            this.wode.setOnClickListener(onClickListener);
            this.ivSodaFilter.setOnClickListener(onClickListener);
            this.point.setOnClickListener(onClickListener);
            this.proportion.setOnClickListener(onClickListener);
            this.reversal.setOnClickListener(onClickListener);
            this.ivSodaReversal.setOnClickListener(onClickListener);
            this.light.setOnClickListener(onClickListener);
            this.repair.setOnClickListener(onClickListener);
            this.take.setOnClickListener(onClickListener);
            this.ivSodaTurn.setOnClickListener(onClickListener);
            this.pic.setOnClickListener(onClickListener);
            this.wDate.setOnClickListener(onClickListener);
            this.wPosition.setOnClickListener(onClickListener);
            this.wDiv.setOnClickListener(onClickListener);
            this.ivSodaSave.setOnClickListener(onClickListener);
            this.ivSodaDelete.setOnClickListener(onClickListener);
            this.ivSodaShare.setOnClickListener(onClickListener);
            this.pingtu.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
