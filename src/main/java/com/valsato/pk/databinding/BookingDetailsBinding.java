/*
 * Binds one booking's fields and its view model's line items onto the in-progress booking detail
 * layout, and drives two included layouts alongside it. Setting the view model or the booking
 * data, or a change in an observed slot, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and rebuilds only the view
 * groups whose inputs changed. Booking fields feed the texts, the visibilities and the amount
 * block, while the line items feed the list. The included address and shimmer bindings are
 * executed, invalidated and given the lifecycle owner together with this one.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.utils.BookingUtils;
import com.valsato.pk.utils.ValsatoUtils;

import org.apache.commons.lang.StringUtils;
import com.valsato.pk.BR;

public class BookingDetailsBinding extends com.valsato.pk.databinding.ActivityInprogressBookingDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Reserves 44 binding slots. Each setIncludes call records the host view index (1 or 4) of
        // an included layout and the slot (22 or 21) that holds that layout's own binding object,
        // which the constructor then casts to its binding class.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        includes.setIncludes(1, new String[]{"shimmer_in_progress_details_item"}, new int[]{22}, new int[]{com.valsato.pk.R.layout.shimmer_in_progress_details_item});
        includes.setIncludes(4, new String[]{"invoice_stops_layout"}, new int[]{21}, new int[]{com.valsato.pk.R.layout.invoice_stops_layout});
        // Views mapped here by resource id fill slots 23 to 43. Slots 0 to 20 are filled without
        // this table, and the constructor resets their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_toolbar, 23);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_backIV, 24);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_TitleTV, 25);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_bookingDetailLL, 26);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_driverRL, 27);
        sViewsWithIds.put(com.valsato.pk.R.id.ivDriver, 28);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_driverNameTV, 29);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_plateNoTV, 30);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_rateLL, 31);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_ratingsTV, 32);
        sViewsWithIds.put(com.valsato.pk.R.id.rlPickDropPinsLayout, 33);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_pickDropPinsRL, 34);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_pickupPinIV, 35);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_senderLL, 36);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_receiverLL, 37);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_voiceNotePlayPauseFL, 38);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_voiceNotePlayPauseIV, 39);
        sViewsWithIds.put(com.valsato.pk.R.id.loader, 40);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_seekBar, 41);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_audioLengthTV, 42);
        sViewsWithIds.put(com.valsato.pk.R.id.ibd_trackValsatoRL, 43);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * receiverNameView through bookingCodeView are held only by this class, and executeBindings
     * writes to them directly.
     */
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView receiverNameView;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView receiverPhoneView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView serviceIconView;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView amountView;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView bookingCodeView;

    /**
     * Bitmask of pending work, laid out in the flag mapping at the end of the class. It starts
     * with every bit set, and the invalidateAll call at the end of the constructor replaces it
     * with the single bit 0x20.
     */
    private long dirtyFlags = -1;

    public BookingDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 44-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, includes, sViewsWithIds));
    }

    private BookingDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, matching cases 0 to 2 in
        // onFieldChange. The remaining arguments follow the base constructor's parameter order, so
        // each index must stay paired with its cast type.
        super(bindingComponent, root, 3
                , (com.valsato.pk.databinding.InvoiceStopsLayoutBinding) bindings[21]
                , (com.valsato.pk.screens.helpers.widgets.DashedLine) bindings[5]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[42]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[26]
                , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[29]
                , (android.widget.RelativeLayout) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (android.view.View) bindings[11]
                , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[32]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[15]
                , (android.widget.LinearLayout) bindings[37]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[14]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.SeekBar) bindings[41]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[10]
                , (android.widget.LinearLayout) bindings[36]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[7]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[8]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[9]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[25]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.FrameLayout) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
                , (android.widget.RelativeLayout) bindings[16]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[40]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[33]
                , (com.valsato.pk.databinding.ShimmerInProgressDetailsItemBinding) bindings[22]
        );
        // Makes this binding the container of the included address binding, so rebind requests
        // raised by that binding go through this one.
        setContainedBinding(this.addressLayout);
        // Each view from slots 0 to 20 has its tag reset to null once it has been placed in its
        // field.
        this.dottedLine.setTag(null);
        this.labelValuesList.setTag(null);
        this.martAmountLayout.setTag(null);
        this.pickupSeparator.setTag(null);
        this.receiverAddressText.setTag(null);
        this.receiverZoneText.setTag(null);
        this.rootLayout.setTag(null);
        this.senderAddressText.setTag(null);
        this.senderNameText.setTag(null);
        this.senderNumberText.setTag(null);
        this.senderZoneText.setTag(null);
        this.statusText.setTag(null);
        this.voiceNoteLayout.setTag(null);
        this.dropOffPinImage.setTag(null);
        // Slot 0 must hold a NestedScrollView, or this cast throws ClassCastException.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.receiverNameView = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[12];
        this.receiverNameView.setTag(null);
        this.receiverPhoneView = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[13];
        this.receiverPhoneView.setTag(null);
        this.serviceIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.serviceIconView.setTag(null);
        this.amountView = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[19];
        this.amountView.setTag(null);
        this.bookingCodeView = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2];
        this.bookingCodeView.setTag(null);
        this.multipleStopsLayout.setTag(null);
        setContainedBinding(this.shimmerContainer);

        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);

        // Queues the first full bind. Nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Slot 0 handler. Only fieldId 0 (BR._all, a change of the whole observed object) sets bit 0x1
     * and reports the change as handled. Any other field id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeAddressLayout(com.valsato.pk.databinding.InvoiceStopsLayoutBinding AddressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for slot 2, setting bit 0x4 for the shimmer binding.
     */
    private boolean onChangeShimmerViewContainer(com.valsato.pk.databinding.ShimmerInProgressDetailsItemBinding ShimmerViewContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler for the line-items LiveData. It sets bit 0x2, which lies inside the 0x2a mask
     * that re-reads the list in executeBindings.
     */
    private boolean onChangeVmDetailLineItems(androidx.lifecycle.MutableLiveData<java.util.List<com.valsato.pk.dal.dataclass.response.bookings.DetailLineItem>> VmDetailLineItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of having them cleared here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both inputs are read once here, and every later step uses these locals.
        com.valsato.pk.viewmodel.InProgressBookingDetailViewModel vm = this.viewModel;
        com.valsato.pk.dal.dataclass.response.bookings.BookingData bookingData = this.bookingData;
        java.util.List vmDetailLineItemsGetValue = null;

        // 0x2a combines a line-items change (0x2), a new view model (0x8) and invalidate-all
        // (0x20). Any of these fetches getLineItems again and re-registers it in slot 1. With a
        // null vm, null is passed, which drops any earlier registration in that slot.
        if ((dirtyFlags & 0x2aL) != 0) {

                androidx.lifecycle.LiveData vmDetailLineItems = (vm != null) ? vm.getLineItems() : null;
                updateLiveDataRegistration(1, vmDetailLineItems);


            if (vmDetailLineItems != null) {
                // The list stays null when either the view model or its LiveData is null, and
                // setItems further down is still called with that null.
                vmDetailLineItemsGetValue = (java.util.List) vmDetailLineItems.getValue();
            }
        }
        boolean defaultAmountVisible = false;
        java.lang.String bookingDataAmount = null;
        java.lang.String bookingDataReceiverAddress = null;
        java.lang.String bookingDataDropOffAddress = null;
        java.lang.String bookingDataPickupAddress = null;
        java.lang.String bookingDataSenderAddress = null;
        int bookingDataServiceCode = 0;
        java.lang.String capitalizedStatus = null;
        boolean hasReceiverAddress = false;
        boolean hasSenderAddress = false;
        boolean requiresAmount = false;
        java.lang.String amountText = null;
        java.lang.String booking_code = null;
        boolean hasReceiverPhone = false;
        java.lang.String dropOffZoneEn = null;
        java.lang.String receiverName = null;
        boolean hasVoiceNote = false;
        java.lang.String pickupZoneEn = null;
        java.lang.String senderName = null;
        boolean hasSenderPhone = false;
        java.lang.String formattedReceiverPhone = null;
        boolean hasDropOffZone = false;
        boolean hasReceiverName = false;
        boolean hasPickupAddress = false;
        boolean hasPickupZone = false;
        boolean hasSenderName = false;
        java.lang.String formattedSenderPhone = null;
        boolean hasDropOffAddress = false;

        // 0x30 means bookingData was set (0x10) or everything was invalidated (0x20). The same
        // mask gates every booking-driven view below.
        long bookingDataDirty = dirtyFlags & 0x30L;
        if (bookingDataDirty != 0) {
            java.lang.String bookingDataStatus = null;
            java.lang.String receiverPhone = null;
            java.lang.String voiceNote = null;
            java.lang.String senderPhone = null;
            // With null bookingData every string stays null and the service code stays 0, so each
            // isNotBlank check below yields false.
            if (bookingData != null) {
                bookingDataAmount = bookingData.getAmount();
                bookingDataStatus = bookingData.getStatus();
                bookingDataReceiverAddress = bookingData.getReceiverAddress();
                booking_code = bookingData.getBooking_code();
                receiverPhone = bookingData.getReceiverPhone();
                dropOffZoneEn = bookingData.getDropOffZoneEn();
                receiverName = bookingData.getReceiverName();
                bookingDataDropOffAddress = bookingData.getDropOffAddress();
                voiceNote = bookingData.getVoiceNote();
                bookingDataPickupAddress = bookingData.getPickupAddress();
                pickupZoneEn = bookingData.getPickupZoneEn();
                senderName = bookingData.getSenderName();
                bookingDataSenderAddress = bookingData.getSenderAddress();
                senderPhone = bookingData.getSenderPhone();
                bookingDataServiceCode = bookingData.getServiceCode();
            }

            java.lang.String formattedAmount = ValsatoUtils.formatAmount(bookingDataAmount);
            // capitalize upper-cases only the first character: "arrived" becomes "Arrived", and
            // null stays null.
            capitalizedStatus = StringUtils.capitalize(bookingDataStatus);
            hasReceiverAddress = StringUtils.isNotBlank(bookingDataReceiverAddress);
            formattedReceiverPhone = ValsatoUtils.formatPhoneNumber(receiverPhone);
            hasReceiverPhone = StringUtils.isNotBlank(receiverPhone);
            hasDropOffZone = StringUtils.isNotBlank(dropOffZoneEn);
            hasReceiverName = StringUtils.isNotBlank(receiverName);
            hasDropOffAddress = StringUtils.isNotBlank(bookingDataDropOffAddress);
            hasVoiceNote = StringUtils.isNotBlank(voiceNote);
            hasPickupAddress = StringUtils.isNotBlank(bookingDataPickupAddress);
            hasPickupZone = StringUtils.isNotBlank(pickupZoneEn);
            hasSenderName = StringUtils.isNotBlank(senderName);
            hasSenderAddress = StringUtils.isNotBlank(bookingDataSenderAddress);
            formattedSenderPhone = ValsatoUtils.formatPhoneNumber(senderPhone);
            hasSenderPhone = StringUtils.isNotBlank(senderPhone);
            requiresAmount = BookingUtils.isPurchaseService(bookingDataServiceCode);

            // record which branches of the booking data expressions are bound
            if (bookingDataDirty != 0) {
                if (hasReceiverAddress) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (hasSenderAddress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (requiresAmount) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The "Rs. " prefix is added whenever booking inputs changed. Whether the amount block
            // is visible is decided separately, through showAmount.
            amountText = "Rs. " + formattedAmount;
        }

        java.lang.String receiverAddressValue = null;
        java.lang.String senderAddressValue = null;
        if ((dirtyFlags & 0x30L) != 0) {
            // fall back to the drop-off and pickup addresses when receiver and sender addresses are blank
            receiverAddressValue = !hasReceiverAddress ? bookingDataDropOffAddress : bookingDataReceiverAddress;
            senderAddressValue = hasSenderAddress ? bookingDataSenderAddress : bookingDataPickupAddress;
        }

        // The amount rules are chained, so each BookingUtils check runs only when the one before
        // it returned false. requiresAmount comes first, then collectsAmount when bit 0x4000 is
        // set, then isFoodService when bit 0x1000 is set. Any true result carries through to
        // payableAmount.
        boolean collectsAmount = ((dirtyFlags & 0x4000L) != 0) ? BookingUtils.isMartService(bookingDataServiceCode) : false;
        // Example: take a service code that is not a purchase service but is a mart service.
        // requiresAmount is false, so 0x4000 is set and isMartService makes collectsAmount true.
        // That sets 0x2000 instead of 0x1000, so isFoodService is skipped, and payableAmount
        // becomes true through the collectsAmount override below.
        if ((dirtyFlags & 0x30L) != 0) {
            if (requiresAmount) {
                collectsAmount = true;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (collectsAmount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // Without booking changes the amount flags are forced to false. Nothing below reads
            // them in that case, because these views are only written when 0x30 is set.
            collectsAmount = false;
        }

        boolean payableAmount = ((dirtyFlags & 0x1000L) != 0) ? BookingUtils.isFoodService(java.lang.Integer.valueOf(bookingDataServiceCode)) : false;
        if ((dirtyFlags & 0x30L) != 0) {
            if (collectsAmount) {
                payableAmount = true;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (payableAmount) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            payableAmount = false;
        }

        // The amount string is checked for blankness only when bit 0x800 marks a payable service.
        // Otherwise hasAmount stays false.
        boolean hasAmount = ((dirtyFlags & 0x800L) != 0) ? StringUtils.isNotBlank(bookingDataAmount) : false;
        long bindDirty = 0x30L & dirtyFlags;
        // showAmount is true only for a payable service with a non-blank amount.
        // defaultAmountVisible is never reassigned from false, so non-payable services get false
        // as well.
        boolean showAmount = (bindDirty != 0) ? (payableAmount ? hasAmount : defaultAmountVisible) : false;

        if (bindDirty != 0) {

            // Drop-off address presence drives four views: the dotted line, the pickup separator,
            // the receiver address text and the drop-off pin.
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.dottedLine, hasDropOffAddress);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.martAmountLayout, showAmount);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.pickupSeparator, hasDropOffAddress);
            // This text may come from the receiver address, but its visibility follows
            // hasDropOffAddress. A receiver address paired with a blank drop-off address is
            // therefore set but governed by the drop-off check. The sender text likewise follows
            // hasPickupAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverAddressText, receiverAddressValue);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.receiverAddressText, hasDropOffAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverZoneText, dropOffZoneEn);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.receiverZoneText, hasDropOffZone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderAddressText, senderAddressValue);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.senderAddressText, hasPickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameText, senderName);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.senderNameText, hasSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNumberText, formattedSenderPhone);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.senderNumberText, hasSenderPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderZoneText, pickupZoneEn);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.senderZoneText, hasPickupZone);
            // statusText receives text but has no visibility rule in this pass, so a null status
            // is written as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, capitalizedStatus);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.voiceNoteLayout, hasVoiceNote);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.dropOffPinImage, hasDropOffAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameView, receiverName);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.receiverNameView, hasReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverPhoneView, formattedReceiverPhone);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.receiverPhoneView, hasReceiverPhone);
            // The icon is chosen from the service code, which is 0 when bookingData is null.
            com.valsato.pk.common.BindingAdapters.setServiceCodeIcon(this.serviceIconView, bookingDataServiceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingCodeView, booking_code);
        }
        // The list is rebound only on the same 0x2a events that re-read the LiveData above.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.valsato.pk.common.BindingAdapters.setItems(this.labelValuesList, vmDetailLineItemsGetValue);
        }
        // Both included bindings are asked to execute on every pass, after this binding's own
        // views are set, whichever flags were dirty.
        androidx.databinding.ViewDataBinding.executeBindingsOn(addressLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit or either included binding
        // reports pending bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        if (shimmerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by 0x20. That
                // bit lies inside both the 0x2a and the 0x30 masks, so every view group is
                // rebuilt.
                dirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so they also rebuild fully on the next pass.
        addressLayout.invalidateAll();
        shimmerContainer.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, and the binding is left
        // unchanged.
        if (BR.vm == variableId) {
            setViewModel((com.valsato.pk.viewmodel.InProgressBookingDetailViewModel) variable);
        }
        else if (BR.bookingData == variableId) {
            setBookingData((com.valsato.pk.dal.dataclass.response.bookings.BookingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingData(@Nullable com.valsato.pk.dal.dataclass.response.bookings.BookingData BookingData) {
        this.bookingData = BookingData;
        synchronized (this) {
            // Bit 0x10 alone re-runs the 0x30 booking group and leaves the line-items list as it
            // is.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bookingData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valsato.pk.viewmodel.InProgressBookingDetailViewModel Vm) {
        this.viewModel = Vm;
        synchronized (this) {
            // Bit 0x8 is only in the 0x2a mask, so a new view model re-registers and re-reads the
            // line items without rebinding the booking fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number an observable was registered under: 0 for the address
        // binding, 1 for the line items and 2 for the shimmer binding. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressLayout((com.valsato.pk.databinding.InvoiceStopsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmDetailLineItems((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeShimmerViewContainer((com.valsato.pk.databinding.ShimmerInProgressDetailsItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included bindings as well, so their LiveData-driven bindings
        // observe under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.addressLayout.setLifecycleOwner(lifecycleOwner);
        this.shimmerContainer.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): addressLayout
        flag 1 (0x2L): vm line items
        flag 2 (0x4L): shimmerContainer
        flag 3 (0x8L): vm
        flag 4 (0x10L): bookingData
        flag 5 (0x20L): invalidate all
        flags 6-15 (0x40L-0x8000L): booking data branches
    flag mapping end*/
}
