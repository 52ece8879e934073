/*
 * Binds the booking delivery details layout to a BookingsViewModel and keeps two receipt lists in
 * step with its booking-detail LiveData. Setting the view model or receiving a new LiveData value
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock, re-registers the LiveData observer, and walks from view model to value to
 * data. It then hands the batch invoice and invoice lists to the two RecyclerViews. The flag bits
 * are the state shared between the setters, the observer callback and the binding pass.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class BookingDeliveryDetailsBinding extends FrInvoiceReceiptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps each view id to its slot in the array mapBindings fills. Slots 0 to 2 have no entry
        // here, so those views are located by their binding tags instead.
        sViewsWithIds.put(R.id.llDeliveryStatus, 3);
        sViewsWithIds.put(R.id.deliveryStatusTv, 4);
        sViewsWithIds.put(R.id.llOrderNo, 5);
        sViewsWithIds.put(R.id.orderNoTv, 6);
        sViewsWithIds.put(R.id.llReceiverNoProvidedByPassenger, 7);
        sViewsWithIds.put(R.id.receiverNoProvidedByPassengerTv, 8);
        sViewsWithIds.put(R.id.llReceiverCnic, 9);
        sViewsWithIds.put(R.id.receiverCnicTv, 10);
        sViewsWithIds.put(R.id.llReceiverName, 11);
        sViewsWithIds.put(R.id.receiverNameTv, 12);
        sViewsWithIds.put(R.id.llReceiverNo, 13);
        sViewsWithIds.put(R.id.receiverNoTv, 14);
        sViewsWithIds.put(R.id.paidBySeparatorView, 15);
        sViewsWithIds.put(R.id.paidByLL, 16);
        sViewsWithIds.put(R.id.paidByValueSuccessIV, 17);
        sViewsWithIds.put(R.id.paidByValueTV, 18);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    public BookingDeliveryDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one per bound view, indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private BookingDeliveryDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[16]
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[18]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[10]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[12]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[8]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[14]
        );
        // Only the tag-located views (slots 0, 1 and 2) carry binding tags, so only they are reset
        // to null once mapping is done.
        this.batchInvoiceReceiptRV.setTag(null);
        this.invoiceReceiptRV.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. Plain assignment replaces any pending bits, which loses
            // nothing because executeBindings treats every bit alike.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a flag set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewmodel id is accepted; any other id returns false and leaves state
        // unchanged.
        if (BR.viewmodel == variableId) {
            setViewModel((com.valsato.pk.viewmodel.BookingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valsato.pk.viewmodel.BookingsViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized (this) {
            // 0x2 records that the view model object was replaced, so the next pass re-reads and
            // re-observes the LiveData it exposes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the booking-detail LiveData registered in executeBindings, and
                // its change notices arrive here.
                return onChangeViewModelBookingDetailWithFees((androidx.lifecycle.LiveData<com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBookingDetailWithFees(androidx.lifecycle.LiveData<com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse> ViewmodelBookingDetailResponse, int fieldId) {
        // Only fieldId 0 dirties the bindings. Returning true asks for a rebind; any other fieldId
        // returns false and leaves flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsato.pk.viewmodel.BookingsViewModel viewModel = mViewModel;
        // field com.valsato.pk.viewmodel.BookingsViewModel.bookingDetailWithFees
        androidx.lifecycle.LiveData<com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse> viewModelBookingDetailWithFees = null;
        // field com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse.data
        com.valsato.pk.dal.dataclass.response.bookings.BookingData viewModelBookingDetailWithFeesValueData = null;
        // field com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse.data.batchInvoice
        java.util.List<com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem> viewModelBookingDetailWithFeesValueDataBatchInvoice = null;
        java.util.List<com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem> viewModelBookingDetailWithFeesValueDataInvoice = null;
        com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse viewModelBookingDetailWithFeesValue = null;

        // The mask 0x7 covers all three bits, so any pending change re-reads the whole chain: a
        // new LiveData value, a new view model or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.bookingDetailWithFees
                viewModelBookingDetailWithFees = viewModel.getBookingDetailWithFeesLiveData();
            }
            // Called even when the LiveData is null, so replacing the view model drops the
            // observer on the old LiveData and watches whatever is now in slot 0.
            updateLiveDataRegistration(0, viewModelBookingDetailWithFees);


            if (viewModelBookingDetailWithFees != null) {
                // read viewModel.bookingDetailWithFees.getValue()
                viewModelBookingDetailWithFeesValue = viewModelBookingDetailWithFees.getValue();
            }


            // Each step is null-checked, so a null view model, LiveData, value or data leaves both
            // lists null. Example: before the first response is posted, getValue returns null and
            // both lists stay null.
            if (viewModelBookingDetailWithFeesValue != null) {
                // read viewModel.bookingDetailWithFees.getValue().data
                viewModelBookingDetailWithFeesValueData = viewModelBookingDetailWithFeesValue.getData();
            }


            if (viewModelBookingDetailWithFeesValueData != null) {
                // read viewModel.bookingDetailWithFees.getValue().data.batchInvoice
                viewModelBookingDetailWithFeesValueDataBatchInvoice = viewModelBookingDetailWithFeesValueData.getBatch_invoice();
                // read viewModel.bookingDetailWithFees.getValue().data.invoice
                viewModelBookingDetailWithFeesValueDataInvoice = viewModelBookingDetailWithFeesValueData.getInvoice();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both lists are pushed even when null, so a value that disappears still reaches the
            // lists; what null shows is decided by setItems.
            com.valsato.pk.common.BindingAdapters.setItems(this.batchInvoiceReceiptRV, viewModelBookingDetailWithFeesValueDataBatchInvoice);
            com.valsato.pk.common.BindingAdapters.setItems(this.invoiceReceiptRV, viewModelBookingDetailWithFeesValueDataInvoice);
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until
     * invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookingDetailWithFees
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
