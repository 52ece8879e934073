/*
 * Binds the batch-booking list screen to a BatchViewModel so the RecyclerView shows the view
 * model's batches LiveData. setViewModel stores the model and marks flag 0x2 dirty.
 * executeBindings then registers the batches LiveData as local field 0 and hands its current list
 * to BindingAdapters.setItems. Each later LiveData change arrives in onFieldChange as flag 0x1 and
 * triggers another pass. mDirtyFlags, guarded by synchronized(this), records which input changed,
 * but executeBindings clears it and re-reads everything whichever bits were set.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.common.BindingAdapters;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.viewmodel.BatchViewModel;

import java.util.List;

/**
 * Binding for activity_batch_booking_list: the bookings list shows viewModel.batches (app:items).
 */
public class BatchBookingListBinding extends ViewDataBinding {
    /**
     * rvBookings is absent here and fills slot 1 through its binding tag instead, so this map
     * starts at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvEstFare, 3);
        sViewsWithIds.put(R.id.tvCodAmount, 4);
        sViewsWithIds.put(R.id.btnBatchDetails, 5);
        sViewsWithIds.put(R.id.btnDone, 6);
    }
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final FontTextView tvEstFare;
    @NonNull
    public final FontTextView tvCodAmount;
    @NonNull
    public final RecyclerView rvBookings;
    @NonNull
    public final FontButton btnBatchDetails;
    @NonNull
    public final FontButton btnDone;
    @Nullable
    protected BatchViewModel mViewModel;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x3, the only two
     * bits used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BatchBookingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BatchBookingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the batches LiveData, registered under id 0 in executeBindings.
        super(bindingComponent, root, 1);
        this.ivBack = (AppCompatImageView) bindings[2];
        this.tvEstFare = (FontTextView) bindings[3];
        this.tvCodAmount = (FontTextView) bindings[4];
        this.rvBookings = (RecyclerView) bindings[1];
        // Clears the tag mapBindings used to find the RecyclerView.
        this.rvBookings.setTag(null);
        this.btnBatchDetails = (FontButton) bindings[5];
        this.btnDone = (FontButton) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 marks both the batches LiveData (0x1) and the view model (0x2) dirty.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // An unchecked cast, so a value of another type for this id throws ClassCastException.
            setViewModel((BatchViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BatchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public BatchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the batches LiveData. Returning true tells the base class to schedule a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change arriving during this pass sets a bit again and
            // is not lost.
            mDirtyFlags = 0;
        }
        BatchViewModel viewModel = mViewModel;
        List<BatchBooking> batches = null;
        if (viewModel != null) {
            // Registering on each pass keeps the observer on whichever LiveData the current model
            // returns. LiveData updates reach onFieldChange only once a lifecycle owner is set on
            // the binding.
            updateLiveDataRegistration(0, viewModel.getBatches());
            batches = viewModel.getBatches().getValue();
        }
        // A null model or an unset LiveData value skips setItems, so the list keeps whatever items
        // it last received.
        if (batches != null) {
            BindingAdapters.setItems(rvBookings, (List<Object>) (List<?>) batches);
        }
    }
}
