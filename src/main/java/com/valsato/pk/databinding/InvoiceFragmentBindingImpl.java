/*
 * Binds the invoice detail layout, which nests an included stops layout, to a BookingsViewModel
 * whose invoice items fill a RecyclerView through BindingAdapters.setItems. setViewModel and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, re-reads the item list when any bit in 0xe is set, then runs the
 * included binding's own pass. Invalidation, pending checks and the lifecycle owner are all passed
 * on to the included binding, so the two stay in step.
 */
package com.valsato.pk.databinding;

import android.view.View;

import com.valsato.pk.BR;
import com.valsato.pk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InvoiceFragmentBindingImpl extends CancelledBookingDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    
    private long mDirtyFlags = -1L;
    static {
        // Nine slots match the array size given to mapBindings: 0 is the root, 1 the container, 2
        // the list, 3 the included binding, and 4 to 8 the plain ids.
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view at slot 1 hosts invoice_stops_layout, whose binding is stored at slot 3 and
        // reaches the superclass as invoiceAddressInfo.
        sIncludes.setIncludes(1, new String[]{ "invoice_stops_layout" },
                new int[]{ 3 },
                new int[]{ R.layout.invoice_stops_layout }
        );
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIV, 4);

        sViewsWithIds.put(R.id.bookingTitleIV, 5);

        sViewsWithIds.put(R.id.invoiceTitleSeparatorView, 6);

        sViewsWithIds.put(R.id.expiredHintMsgTV, 7);

        sViewsWithIds.put(R.id.btnProblem, 8);

    }
    
    public InvoiceFragmentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }

    private InvoiceFragmentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Two observed fields: 0 is the included binding and 1 the invoice-items LiveData,
        // matching the cases in onFieldChange.
        super(
                bindingComponent,
                root,
                2,
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5],
                (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[8],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.LinearLayout) bindings[1],
                (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[7],
                (com.valsato.pk.databinding.InvoiceStopsLayoutBinding) bindings[3],
                (android.view.View) bindings[6]
        );
        // Views found through their layout tags have the tags cleared after mapping.
        cancelDetailList.setTag(null);
        cancelledLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.invoiceAddressInfo);
        this.mboundView0 =
                (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the source; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onInvoiceAddressInfoChanged((com.valsato.pk.databinding.InvoiceStopsLayoutBinding) object, fieldId);
            case 1:
                return onViewmodelSummaryItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onInvoiceAddressInfoChanged(com.valsato.pk.databinding.InvoiceStopsLayoutBinding InvoiceAddressInfo, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, which the 0xe test in
        // executeBindings ignores, but the included pass still runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewmodelSummaryItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem>> ViewmodelSummaryItems, int fieldId) {
        // Sets 0x2 so the next pass re-reads the list value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset together under the lock. A change that arrives during the
        // pass sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem> viewmodelSummaryItemsGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem>> viewmodelSummaryItems = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.valsato.pk.viewmodel.BookingsViewModel viewmodel = this.viewModel;

        // Mask 0xe covers the list source, the view model and a full invalidate, but not the
        // included layout. Example: after setViewModel the flags are 0x4, and 0x4 & 0xe is
        // nonzero, so the list is re-read. A change only in the included layout leaves 0x1, and
        // 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.getInvoiceItems()
                    viewmodelSummaryItems = viewmodel.getInvoiceItems();
                }
                // With no view model this registers null, which drops any observer on the earlier
                // LiveData. A non-null source is observed as field 1, so its updates come back
                // through onViewmodelSummaryItemsChanged.
                updateLiveDataRegistration(1, viewmodelSummaryItems);


                if (viewmodelSummaryItems != null) {
                    // read viewmodel.getInvoiceItems().getValue()
                    viewmodelSummaryItemsGet = viewmodelSummaryItems.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null list is passed on when the view model or its value is missing; how null is
            // shown depends on setItems.
            com.valsato.pk.common.BindingAdapters.setItems(this.cancelDetailList, viewmodelSummaryItemsGet);
        }
        // Runs on every pass, so changes flagged inside the included binding are applied even when
        // no bit in 0xe is set.
        executeBindingsOn(invoiceAddressInfo);
    }
    /* flag mapping
        flag 0 (0x1L): invoiceAddressInfo
        flag 1 (0x2L): viewmodel.getInvoiceItems()
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full rebind refreshes both layouts.
        invoiceAddressInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work also when only the included binding is dirty.
        if (invoiceAddressInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This id must stay equal to the one passed to notifyPropertyChanged in setViewModel.
        if (BR.viewmodel == variableId) {
            setViewModel((com.valsato.pk.viewmodel.BookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valsato.pk.viewmodel.BookingsViewModel Viewmodel) {
        // The field is assigned before the flag is set, so the pass the flag triggers reads the
        // new view model.
        this.viewModel = Viewmodel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.invoiceAddressInfo.setLifecycleOwner(lifecycleOwner);
    }

}
