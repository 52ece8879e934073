/*
 * Connects the invoice feedback screen's views to the fields of FeedbackBinding and nests two
 * child bindings, a toolbar and a stops layout. The static tables tell mapBindings where each view
 * lands in a 29-slot array. The two includes sit in slots 2 and 3 under the views in slots 0 and
 * 1, and views found by id fill slots 4 to 28. No expressions are bound here, so executeBindings
 * only clears mDirtyFlags and runs the children's pending bindings. Invalidation, pending checks
 * and the lifecycle owner are all passed down to both children.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valsato.pk.BR;

public class InvoiceFeedbackBinding extends FeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 29 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Index 0 is the root RelativeLayout; its custom_toolbar include is bound into slot 2 and
        // becomes feedbackToolbarInclude.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {2},
            new int[] {com.valsato.pk.R.layout.custom_toolbar});
        // Index 1 is the inner LinearLayout; its invoice_stops_layout include lands in slot 3 as
        // addressLayout.
        sIncludes.setIncludes(1, 
            new String[] {"invoice_stops_layout"},
            new int[] {3},
            new int[] {com.valsato.pk.R.layout.invoice_stops_layout});
        // Each id maps to a fixed slot that the constructor reads back by number, so an entry here
        // and its cast there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valsato.pk.R.id.driverImageIv, 4);
        sViewsWithIds.put(com.valsato.pk.R.id.driverNameTv, 5);
        sViewsWithIds.put(com.valsato.pk.R.id.tvDeliveryMsg, 6);
        sViewsWithIds.put(com.valsato.pk.R.id.feedbackInvoiceSummaryRV, 7);
        sViewsWithIds.put(com.valsato.pk.R.id.rlReceiverNumberByPass, 8);
        sViewsWithIds.put(com.valsato.pk.R.id.ivReceiverNumberByPass, 9);
        sViewsWithIds.put(com.valsato.pk.R.id.rlReceiverName, 10);
        sViewsWithIds.put(com.valsato.pk.R.id.tvReceiverName, 11);
        sViewsWithIds.put(com.valsato.pk.R.id.rlReceiverNumberByDriver, 12);
        sViewsWithIds.put(com.valsato.pk.R.id.ivReceiverNumberByDriver, 13);
        sViewsWithIds.put(com.valsato.pk.R.id.rerouteBookingLabelTV, 14);
        sViewsWithIds.put(com.valsato.pk.R.id.rerouteBookingTV, 15);
        sViewsWithIds.put(com.valsato.pk.R.id.voiceNoteRL, 16);
        sViewsWithIds.put(com.valsato.pk.R.id.fodVoiceNotePlayPauseFL, 17);
        sViewsWithIds.put(com.valsato.pk.R.id.fodVoiceNotePlayPauseIV, 18);
        sViewsWithIds.put(com.valsato.pk.R.id.loader, 19);
        sViewsWithIds.put(com.valsato.pk.R.id.fodSeekBar, 20);
        sViewsWithIds.put(com.valsato.pk.R.id.fodAudioLengthTV, 21);
        sViewsWithIds.put(com.valsato.pk.R.id.eateryLabelTV, 22);
        sViewsWithIds.put(com.valsato.pk.R.id.restaurantRb, 23);
        sViewsWithIds.put(com.valsato.pk.R.id.deliveryPartnerLabelTV, 24);
        sViewsWithIds.put(com.valsato.pk.R.id.cvSmileyRatingBar, 25);
        sViewsWithIds.put(com.valsato.pk.R.id.rvComments, 26);
        sViewsWithIds.put(com.valsato.pk.R.id.btnReportProblem, 27);
        sViewsWithIds.put(com.valsato.pk.R.id.sendBtn, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;


    public InvoiceFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private InvoiceFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is addressLayout and field 1 is
        // feedbackToolbarInclude, the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.valsato.pk.databinding.InvoiceStopsLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.valsato.pk.databinding.CustomToolbarBinding) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[21]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[19]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[14]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[15]
            , (android.widget.RatingBar) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[6]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // setContainedBinding ties the include to this binding, so the child's rebind requests go
        // through the parent.
        setContainedBinding(this.addressLayout);
        this.feedbackRootRL.setTag(null);
        setContainedBinding(this.feedbackToolbarInclude);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has run by now, so this swaps the all-ones mask for 0x8 and also
        // marks both children dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it overwrites pending bits rather than adding to
                // them.
                mDirtyFlags = 0x8L;
        }
        feedbackToolbarInclude.invalidateAll();
        addressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags, so a pending change in either
        // include keeps the whole screen pending.
        if (feedbackToolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewModel((com.valsato.pk.viewmodel.BookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valsato.pk.viewmodel.BookingsViewModel viewmodel) {
        // This only stores the reference: it raises no dirty bit (0x4 is mapped to it) and
        // requests no rebind, and executeBindings does not read it.
        this.viewModel = viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so any lifecycle-aware values they observe follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        feedbackToolbarInclude.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order fixed in the constructor, 0 for the address layout and 1
        // for the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressLayout((com.valsato.pk.databinding.InvoiceStopsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFeedbackToolbarInclude((com.valsato.pk.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressLayout(com.valsato.pk.databinding.InvoiceStopsLayoutBinding AddressLayout, int fieldId) {
        // Only fieldId 0, a change to the child as a whole, sets bit 0x1; other property ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackToolbarInclude(com.valsato.pk.databinding.CustomToolbarBinding FeedbackToolbarInclude, int fieldId) {
        // Same rule as for the address layout, but this one sets bit 0x2.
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
        synchronized(this) {
            // The bits are dropped unread because no view here depends on them; each child keeps
            // its own flags and rebinds only if it has pending work.
            mDirtyFlags = 0;
        }
        // The toolbar is refreshed before the address layout.
        androidx.databinding.ViewDataBinding.executeBindingsOn(feedbackToolbarInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(addressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressLayout
        flag 1 (0x2L): feedbackToolbarInclude
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
