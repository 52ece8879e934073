/*
 * Binds the scheduled batch detail screen: an included pickup and drop-off card plus map, compose
 * and share views, all picked out of an 11-slot array. mapBindings fills that array from the
 * static tables, and the constructor hands the slots to the parent class, links the include and
 * schedules a first pass. Two variables, batch data and a view model, can be set through
 * setVariable, but their setters only store them. executeBindings never reads either variable; it
 * only forwards the pass to the included card. mDirtyFlags, guarded by the object's lock, records
 * whether a pass is pending.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class BookingDetailBindingImpl extends ScheduledBatchDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 is the root itself, so the included card hangs directly off the root, and its
        // binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"pickup_dropoff_card"},
            new int[] {1},
            new int[] {R.layout.pickup_dropoff_card});
        // Slots 2 to 10 hold plain id-bearing views; the constructor's cast order follows the
        // parent constructor's parameters, not these slot numbers, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.composeTabLayout, 2);
        sViewsWithIds.put(R.id.bdMapView, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.flWaitingAndBidding, 5);
        sViewsWithIds.put(R.id.cvWaitingScreen, 6);
        sViewsWithIds.put(R.id.bdCancelIV, 7);
        sViewsWithIds.put(R.id.composeView, 8);
        sViewsWithIds.put(R.id.bdShareCV, 9);
        sViewsWithIds.put(R.id.shareIv, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookingDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.valsato.pk.screens.helpers.widgets.CustomMapView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.valsato.pk.databinding.PickupDropoffCardBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        setContainedBinding(this.layoutPickUpDropOff);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, replacing any earlier bits, then also invalidates the
                // included card so both rebind.
                mDirtyFlags = 0x8L;
        }
        layoutPickUpDropOff.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPickUpDropOff.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against the generated BR constants; an unknown id stores nothing and
        // returns false.
        if (BR.batchData == variableId) {
            setBatchInfo((com.valsato.pk.dal.dataclass.batch.retrieve.BatchInfo) variable);
        }
        else if (BR.vm == variableId) {
            setViewModel((com.valsato.pk.viewmodel.BatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatchInfo(@androidx.annotation.Nullable com.valsato.pk.dal.dataclass.batch.retrieve.BatchInfo BatchData) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.batchInfo = BatchData;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.valsato.pk.viewmodel.BatchViewModel Vm) {
        this.viewModel = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPickUpDropOff((com.valsato.pk.databinding.PickupDropoffCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPickUpDropOff(PickupDropoffCardBinding LayoutPickUpDropOff, int fieldId) {
        // fieldId 0 from the card marks bit 0x1 and returns true; other field ids are dropped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutPickUpDropOff.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change the card raises while executing leaves this binding
            // pending again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPickUpDropOff);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPickUpDropOff
    flag mapping end*/
}
