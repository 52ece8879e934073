/*
 * Connects the feedback screen's layout to its views and to two included sub-layouts, a toolbar
 * and an invoice-stops section. The static tables tell mapBindings which array slot each view or
 * include goes into. The private constructor then passes those slots to FeedbackBinding by
 * position. One dirty-flag word tracks pending work: invalidateAll and the include change handlers
 * set bits in it, and executeBindings clears it and forwards execution to both includes.
 * setVariable accepts only the viewmodel variable.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.viewmodel.BookingsViewModel;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeliveryFeedbackBindingImpl extends FeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The size 29 matches the slot count passed to mapBindings. setIncludes(n, …) means the
        // include tag is looked for under the view at slot n, and its binding is stored at the
        // given slot.
        INCLUDES = new ViewDataBinding.IncludedLayouts(29);
        // The custom_toolbar include under slot 0 lands at slot 2, and the invoice_stops_layout
        // include under slot 1 lands at slot 3. The constructor casts those exact slots to
        // CustomToolbarBinding and InvoiceStopsLayoutBinding, so the numbers must stay in step
        // with it.
        INCLUDES.setIncludes(0, new String[]{"custom_toolbar"}, new int[]{2}, new int[]{R.layout.custom_toolbar});
        INCLUDES.setIncludes(1, new String[]{"invoice_stops_layout"}, new int[]{3}, new int[]{R.layout.invoice_stops_layout});
        // Views found only by ID are placed in slots 4 to 28. The constructor reads each one back
        // by the same number and casts it, so a slot that changes here must change there too.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.driverImageIv, 4);
        VIEW_IDS.put(R.id.driverNameTv, 5);
        VIEW_IDS.put(R.id.tvDeliveryMsg, 6);
        VIEW_IDS.put(R.id.feedbackInvoiceSummaryRV, 7);
        VIEW_IDS.put(R.id.rlReceiverNumberByPass, 8);
        VIEW_IDS.put(R.id.ivReceiverNumberByPass, 9);
        VIEW_IDS.put(R.id.rlReceiverName, 10);
        VIEW_IDS.put(R.id.tvReceiverName, 11);
        VIEW_IDS.put(R.id.rlReceiverNumberByDriver, 12);
        VIEW_IDS.put(R.id.ivReceiverNumberByDriver, 13);
        VIEW_IDS.put(R.id.rerouteBookingLabelTV, 14);
        VIEW_IDS.put(R.id.rerouteBookingTV, 15);
        VIEW_IDS.put(R.id.voiceNoteRL, 16);
        VIEW_IDS.put(R.id.fodVoiceNotePlayPauseFL, 17);
        VIEW_IDS.put(R.id.fodVoiceNotePlayPauseIV, 18);
        VIEW_IDS.put(R.id.loader, 19);
        VIEW_IDS.put(R.id.fodSeekBar, 20);
        VIEW_IDS.put(R.id.fodAudioLengthTV, 21);
        VIEW_IDS.put(R.id.eateryLabelTV, 22);
        VIEW_IDS.put(R.id.restaurantRb, 23);
        VIEW_IDS.put(R.id.deliveryPartnerLabelTV, 24);
        VIEW_IDS.put(R.id.cvSmileyRatingBar, 25);
        VIEW_IDS.put(R.id.rvComments, 26);
        VIEW_IDS.put(R.id.btnReportProblem, 27);
        VIEW_IDS.put(R.id.sendBtn, 28);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * The LinearLayout from slot 1, which holds the invoice-stops include; it is kept here so its
     * tag can be cleared after mapping.
     */
    @NonNull
    private final LinearLayout llRoot;

    public DeliveryFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 29-entry array. Slots 0 and 1 come
        // from tagged views, slots 2 and 3 from the includes, and the rest from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES, VIEW_IDS));
    }

    private DeliveryFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // A local field count of 2 reserves observer ids 0 and 1, which onFieldChange maps to the
        // address layout and the toolbar. Each argument is a positional cast of a slot, so its
        // order must match the FeedbackBinding constructor.
        super(bindingComponent, root, 2,
                (InvoiceStopsLayoutBinding) bindings[3],
                (MaterialButton) bindings[27],
                (ComposeView) bindings[25],
                (FontTextView) bindings[24],
                (CircleImageView) bindings[4],
                (FontTextView) bindings[5],
                (FontTextView) bindings[22],
                (RecyclerView) bindings[7],
                (RelativeLayout) bindings[0],
                (CustomToolbarBinding) bindings[2],
                (FontTextView) bindings[21],
                (SeekBar) bindings[20],
                (FrameLayout) bindings[17],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[9],
                (ProgressBar) bindings[19],
                (FontTextView) bindings[14],
                (FontTextView) bindings[15],
                (RatingBar) bindings[23],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[8],
                (RecyclerView) bindings[26],
                (AppCompatImageView) bindings[28],
                (FontTextView) bindings[6],
                (FontTextView) bindings[11],
                (RelativeLayout) bindings[16]);
        // Links the included binding to this one, so the include's rebind requests are routed
        // through this binding instead of running on their own.
        setContainedBinding(this.addressLayout);
        // Clears the tag that mapping read from this view, now that the view has been placed in
        // its slot.
        this.feedbackRootRL.setTag(null);
        setContainedBinding(this.feedbackToolbarInclude);
        this.llRoot = (LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        // Stores this binding on the root view, so a lookup of the binding from that view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first frame runs a full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means work is pending; 0x8 lies above the 0x1 and 0x2 bits that
            // the two includes set.
            mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so a full rebind reaches their views and not only
        // this layout's views.
        feedbackToolbarInclude.invalidateAll();
        addressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock the writers use. The includes are asked only
            // if this binding is clean, and the first pending one makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedbackToolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewmodel id is recognised. Any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (BR.viewmodel == variableId) {
            setViewModel((BookingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the address-layout include and 1 is the toolbar include, matching the
        // two observer slots reserved in the constructor. A true result tells the framework a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onAddressLayoutChanged((InvoiceStopsLayoutBinding) object, fieldId);
            case 1:
                return onFeedbackToolbarChanged((CustomToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAddressLayoutChanged(InvoiceStopsLayoutBinding addressLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 (BR._all) signals that the whole include changed. It sets bit 0x1, and
            // other property ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFeedbackToolbarChanged(CustomToolbarBinding feedbackToolbarInclude, int fieldId) {
        switch (fieldId) {
            // The toolbar uses its own bit, 0x2, so the two includes' changes stay apart in
            // mDirtyFlags.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both includes, so their lifecycle-aware observations start
        // and stop together with this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.feedbackToolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.addressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a change arriving mid-pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings, the toolbar first and then the address section.
        executeBindingsOn(feedbackToolbarInclude);
        executeBindingsOn(addressLayout);
    }
}
