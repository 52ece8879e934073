/*
 * Binds the booking-detail screen. The constructor maps the layout's view slots, passes most of
 * them to the superclass, clears the tags on the root, list and title views, and schedules a full
 * bind. The two variable setters and the observed LiveData each raise their own bit in mDirtyFlags
 * and ask for a rebind. executeBindings takes a snapshot of those bits, clears them under the
 * lock, and then reads and pushes only the inputs whose bits are set. The list gets the current
 * value of the batches LiveData, and the title gets the batch code.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.BR;
import com.valsato.pk.R;

/**
 * Fills bdBookingsListRV from the view model's batches LiveData and bdTitleTV from the
 * batch code, tracking what changed with four dirty bits.
 */
public class BookingDetailBinding extends ActivityBatchDetailBinding  {

    /**
     * The layout has no included layouts that need their own bindings, so mapBindings gets null
     * here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 3 to 48 are filled here, and
     * slots 0 to 2 are left for the root, title and list views that the constructor reads as
     * bindings[0], [1] and [2].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bd_toolbar, 3);
        sViewsWithIds.put(R.id.bd_backIV, 4);
        sViewsWithIds.put(R.id.bd_cancelIV, 5);
        sViewsWithIds.put(R.id.bd_rootRL, 6);
        sViewsWithIds.put(R.id.bd__mapRL, 7);
        sViewsWithIds.put(R.id.bd_mapView, 8);
        sViewsWithIds.put(R.id.bd_mapOverlayView, 9);
        sViewsWithIds.put(R.id.bd_shareCV, 10);
        sViewsWithIds.put(R.id.bd_bookingDetailLL, 11);
        sViewsWithIds.put(R.id.bd_pickDropRL, 12);
        sViewsWithIds.put(R.id.bd_pickDropPinsRL, 13);
        sViewsWithIds.put(R.id.bd_pickupPinIV, 14);
        sViewsWithIds.put(R.id.dotted_line, 15);
        sViewsWithIds.put(R.id.ivDropOffPin, 16);
        sViewsWithIds.put(R.id.bd_senderLL, 17);
        sViewsWithIds.put(R.id.bd_senderNameTV, 18);
        sViewsWithIds.put(R.id.bd_senderNumberTV, 19);
        sViewsWithIds.put(R.id.bblEditIV, 20);
        sViewsWithIds.put(R.id.bd_senderZoneTV, 21);
        sViewsWithIds.put(R.id.bd_senderAddressTV, 22);
        sViewsWithIds.put(R.id.bd_pickupSeparatorView, 23);
        sViewsWithIds.put(R.id.bd_receiverLL, 24);
        sViewsWithIds.put(R.id.bd_receiverNameTV, 25);
        sViewsWithIds.put(R.id.bd_receiverPhoneTV, 26);
        sViewsWithIds.put(R.id.bd_receiverZoneTV, 27);
        sViewsWithIds.put(R.id.bd_receiverAddressTV, 28);
        sViewsWithIds.put(R.id.bd_voiceNoteRL, 29);
        sViewsWithIds.put(R.id.bd_voiceNotePlayPauseFL, 30);
        sViewsWithIds.put(R.id.bd_voiceNotePlayPauseIV, 31);
        sViewsWithIds.put(R.id.loader, 32);
        sViewsWithIds.put(R.id.bd_seekBar, 33);
        sViewsWithIds.put(R.id.bd_audioLengthTV, 34);
        sViewsWithIds.put(R.id.bd_parcelValueRL, 35);
        sViewsWithIds.put(R.id.bd_parcelValueIV, 36);
        sViewsWithIds.put(R.id.bd_parcelLabelTV, 37);
        sViewsWithIds.put(R.id.bd_parcelValueTV, 38);
        sViewsWithIds.put(R.id.bd_codRL, 39);
        sViewsWithIds.put(R.id.bd_codIV, 40);
        sViewsWithIds.put(R.id.bd_codLabelTV, 41);
        sViewsWithIds.put(R.id.bd_codValueTV, 42);
        sViewsWithIds.put(R.id.bd_orderRL, 43);
        sViewsWithIds.put(R.id.bd_orderIV, 44);
        sViewsWithIds.put(R.id.bd_orderTV, 45);
        sViewsWithIds.put(R.id.bd_orderValueTV, 46);
        sViewsWithIds.put(R.id.bd_addNewBookingIV, 47);
        sViewsWithIds.put(R.id.bd_trackValsatoTV, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills an array of 49 slots, one for each index
     * from 0 to 48.
     */
    public BookingDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private BookingDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the batches LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[39]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[42]
            , (com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.valsato.pk.screens.helpers.widgets.CustomMapView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[45]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[46]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[23]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[25]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[26]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.SeekBar) bindings[33]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[18]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[19]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[48]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.valsato.pk.screens.helpers.widgets.DashedLine) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[32]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags after mapping means the layout's binding tags stay off the live
        // views.
        this.mboundView0.setTag(null);
        this.bdBookingsListRV.setTag(null);
        this.bdTitleTV.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        this.setRootTag(root);
        // Sets bit 0x8, so the first executeBindings runs both the list branch and the title
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidation sets 0x8. It is part of both masks, 0xb (0x1|0x2|0x8) and 0xc
                // (0x4|0x8), so a full invalidation refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some input changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id: vm goes to setViewModel and batchData goes to setBatchInfo. Any other
        // id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.valsato.pk.viewmodel.BatchViewModel) variable);
        }
        else if (BR.batchData == variableId) {
            setBatchInfo((com.valsato.pk.dal.dataclass.batch.retrieve.BatchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valsato.pk.viewmodel.BatchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0xb, so a new view model refreshes the list but not
            // the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBatchInfo(@Nullable com.valsato.pk.dal.dataclass.batch.retrieve.BatchInfo BatchInfo) {
        this.batchInfo = BatchInfo;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0xc, so new batch info refreshes the title but not
            // the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.batchData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...). Changes
        // from any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onBatchBookingItemChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking>>) object, fieldId);
        }
        return false;
    }
    private boolean onBatchBookingItemChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking>> BatchBookingItem, int fieldId) {
        // Field id 0 means the LiveData's value changed. Returning true tells the base class this
        // binding is affected and should rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsato.pk.viewmodel.BatchViewModel viewModel = this.viewModel;
        com.valsato.pk.dal.dataclass.batch.retrieve.BatchInfo batchInfo = this.batchInfo;
        java.util.List<com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking> viewModelBatchesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking>> viewModelBatches = null;
        java.lang.String batchInfoBatchCode = null;

        // Worked example: setViewModel leaves the flags at 0x2. 0x2 & 0xb is 0x2, so this branch
        // runs, and 0x2 & 0xc is 0, so the title branch is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.batches
                    viewModelBatches = viewModel.getBatches();
                }
                // This call is made even when viewModelBatches is null. Passing null drops the
                // observer on a previous LiveData, so swapping the view model stops updates from
                // the old list.
                updateLiveDataRegistration(0, viewModelBatches);


                // With no view model or no LiveData, the value stays null, and setItems receives
                // that null.
                if (viewModelBatches != null) {
                    // read viewModel.batches.getValue()
                    viewModelBatchesGetValue = viewModelBatches.getValue();
                }
        }
        // Mask 0xc covers batchInfo and full invalidation. A null batchInfo leaves the code null,
        // so the title text is set to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (batchInfo != null) {
                    // read batchInfo.batch_code
                    batchInfoBatchCode = batchInfo.getBatch_code();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same mask as the read above, so viewModelBatchesGetValue is always computed
            // before it is used here.
            com.valsato.pk.common.BindingAdapters.setItems(this.bdBookingsListRV, viewModelBatchesGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bdTitleTV, batchInfoBatchCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.batches
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): batchInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
