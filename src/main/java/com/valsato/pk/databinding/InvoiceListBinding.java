/*
 * Connects a RelativeLayout holding an invoice RecyclerView to a BookingsViewModel: the list comes
 * from the view model's invoiceFromUrlLiveData, and each rebind hands its data list to
 * BindingAdapters.setItems. Three dirty bits record why a rebind is needed: 0x1 when the LiveData
 * reports a change, 0x2 when a new view model is set, 0x4 for a full invalidation. Setters and
 * change callbacks only set bits, while executeBindings later takes and clears all bits at once
 * and walks the view model, LiveData, value, data chain.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class InvoiceListBinding extends FragmentBatchFareBreakdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 of the bindings array receives the done view by its id; slot 0 (the root) and
        // slot 1 (the RecyclerView) are the other two slots cast in the private constructor.
        sViewsWithIds.put(R.id.bfb_DoneTV, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public InvoiceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InvoiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the invoice LiveData at local id
        // 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.batchInvoiceSummaryRV.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier 0x1 or 0x2 bits are replaced; nothing is
                // lost because executeBindings treats every bit in 0x7 alike.
                mDirtyFlags = 0x4L;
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
        // Only the viewmodel id is accepted; a value of another type throws ClassCastException,
        // and any other id returns false without touching the binding.
        if (BR.viewmodel == variableId) {
            setViewModel((com.valsato.pk.viewmodel.BookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewmodelBatchInvoiceResponseChange((androidx.lifecycle.LiveData<com.valsato.pk.dal.dataclass.response.invoice.InvoiceResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onViewmodelBatchInvoiceResponseChange(androidx.lifecycle.LiveData<com.valsato.pk.dal.dataclass.response.invoice.InvoiceResponse> ViewmodelBatchInvoiceResponse, int fieldId) {
        // Only field id 0 marks the LiveData as changed; other ids return false and set no bit.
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
        // Copying and clearing under the lock means bits set while binding runs are kept for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem> viewmodelBatchInvoiceResponseData = null;
        com.valsato.pk.dal.dataclass.response.invoice.InvoiceResponse viewmodelBatchInvoiceResponseGetValue = null;
        com.valsato.pk.viewmodel.BookingsViewModel viewmodel = mViewModel;
        androidx.lifecycle.LiveData<com.valsato.pk.dal.dataclass.response.invoice.InvoiceResponse> viewmodelBatchInvoiceResponse = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.invoiceFromUrlLiveData
                    viewmodelBatchInvoiceResponse = viewmodel.getInvoiceFromUrlLiveData();
                }
                // Called even when the LiveData is null, so switching or clearing the view model
                // replaces the registration at local id 0 and the old LiveData is no longer
                // followed.
                updateLiveDataRegistration(0, viewmodelBatchInvoiceResponse);


                if (viewmodelBatchInvoiceResponse != null) {
                    // read viewmodel.invoiceFromUrlLiveData.getValue()
                    viewmodelBatchInvoiceResponseGetValue = viewmodelBatchInvoiceResponse.getValue();
                }


                // A null view model, null LiveData or null current value each leave the list null,
                // and setItems is then called with null.
                if (viewmodelBatchInvoiceResponseGetValue != null) {
                    // read viewmodel.invoiceFromUrlLiveData.getValue().getData()
                    viewmodelBatchInvoiceResponseData = viewmodelBatchInvoiceResponseGetValue.getData();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.valsato.pk.common.BindingAdapters.setItems(this.batchInvoiceSummaryRV, viewmodelBatchInvoiceResponseData);
        }
    }

    @Override
    public void setViewModel(@Nullable com.valsato.pk.viewmodel.BookingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone suffices, since executeBindings rereads the whole chain whenever any
            // bit in 0x7 is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
}
