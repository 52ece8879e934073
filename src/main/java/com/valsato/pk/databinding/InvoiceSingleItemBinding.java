/*
 * Binds one invoice line item to a row whose LinearLayout root holds title and value text views
 * and rating views. setInvoiceItem, or setVariable with the item id, stores the item, sets a dirty
 * bit and calls requestRebind, which schedules executeBindings. executeBindings reads the item's
 * bold and strike flags to pick text size and strike-through for both texts. It also passes the
 * item to BindingAdapters.bindDynamicInvoice for the root. After construction mDirtyFlags is only
 * read or changed inside blocks synchronized on the binding.
 */
package com.valsato.pk.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem;

public class InvoiceSingleItemBinding extends com.valsato.pk.databinding.ItemInvoiceReceiptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 9 of the array built by mapBindings; slots 0 to 2 (root,
     * titleTV, valueTV) are filled from their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topSeparator, 3);
        sViewsWithIds.put(R.id.keyValueLL, 4);
        sViewsWithIds.put(R.id.bottomSeparator, 5);
        sViewsWithIds.put(R.id.ratingLL, 6);
        sViewsWithIds.put(R.id.ratingRB, 7);
        sViewsWithIds.put(R.id.ratingUrduLL, 8);
        sViewsWithIds.put(R.id.ratingUrduRB, 9);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @Override
    public void setInvoiceItem(@Nullable com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem Item) {
        // The item is stored before the dirty bit is set, so the rebind that the bit triggers
        // reads the new item.
        this.mInvoiceItem = Item;
        synchronized (this) {
            // Bit 0x1 marks a new item; executeBindings reacts to it through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // 19 is the binding id of the item variable
        notifyPropertyChanged(BR.item);
        // Schedules a rebind rather than binding right away.
        super.requestRebind();
    }
    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public InvoiceSingleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: the root, the two tagged text views and the seven views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InvoiceSingleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; views are passed in the superclass's parameter order, which
        // differs from slot order (bottom separator from slot 5 comes first).
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RatingBar) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RatingBar) bindings[9]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
                , (android.view.View) bindings[3]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once these views have been mapped.
        this.rootLayout.setTag(null);
        this.titleTV.setTag(null);
        this.valueTV.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Forces a first bind before any item is set; with no item the texts get the 13sdp size
        // and no strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind and falls in the same 0x3 mask as a new item, so both
            // run the same binding steps.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            // Throws ClassCastException if the value is not an InvoiceSingleItem.
            setInvoiceItem((com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made while binding sets a fresh bit and
        // is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on the same item even if a new one is set
        // meanwhile.
        InvoiceSingleItem invoiceItem = mInvoiceItem;
        boolean invoiceItemBold = false;
        Boolean invoiceItemStrike = null;
        float titleTextSize = 0f;
        float valueTextSize = 0f;
        boolean invoiceItemStrikeUnbox = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves bold false and strike null, which gives the 13sdp size and no
            // strike-through.
            if (invoiceItem != null) {
                invoiceItemBold = invoiceItem.getBold();
                invoiceItemStrike = invoiceItem.getStrike();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (invoiceItemBold) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // bold items use the larger text size
            Resources resources = titleTV.getResources();
            // Example: getBold() true gives _15sdp for both title and value, and false gives
            // _13sdp; each view's own Resources supplies the dimension.
            titleTextSize = invoiceItemBold ? resources.getDimension(R.dimen._15sdp) : resources.getDimension(R.dimen._13sdp);
            valueTextSize = invoiceItemBold ? valueTV.getResources().getDimension(R.dimen._15sdp) : valueTV.getResources().getDimension(R.dimen._13sdp);
            // safeUnbox turns a null strike flag into false instead of throwing on unboxing.
            invoiceItemStrikeUnbox = ViewDataBinding.safeUnbox(invoiceItemStrike);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the item even when it is null; what happens then is decided inside
            // BindingAdapters.
            com.valsato.pk.common.BindingAdapters.bindDynamicInvoice(this.rootLayout, invoiceItem);
            // Title and value always get the same strike and size settings from the same item.
            com.valsato.pk.common.BindingAdapters.setStrikeThrough(this.titleTV, invoiceItemStrikeUnbox);
            TextViewBindingAdapter.setTextSize(this.titleTV, titleTextSize);
            com.valsato.pk.common.BindingAdapters.setStrikeThrough(this.valueTV, invoiceItemStrikeUnbox);
            TextViewBindingAdapter.setTextSize(this.valueTV, valueTextSize);
        }
    }
}
