/*
 * Concrete binding for the invoice stops layout that has no variables. It locates the pickup,
 * middle-address and drop-off rows and passes them to InvoiceStopsLayoutBinding. sViewsWithIds
 * maps each view id to a slot in the bindings array, so mapBindings finds those views by id rather
 * than by tag. The dirty flag starts pending, and executeBindings only clears it without writing
 * any view.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class InvoiceStopsLayoutBinding2 extends InvoiceStopsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 11 are the row views matched by id; slot 0 is the root LinearLayout, which is
        // found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invoiceStopsLayoutPickupContainer, 1);
        sViewsWithIds.put(R.id.invoiceStopsLayoutPickupIndicator, 2);
        sViewsWithIds.put(R.id.invoiceStopsLayoutPickupTextView, 3);
        sViewsWithIds.put(R.id.invoiceStopsLayoutPickupDivider, 4);
        sViewsWithIds.put(R.id.invoiceStopsLayoutMiddleAddressContainer, 5);
        sViewsWithIds.put(R.id.invoiceStopsLayoutMiddleAddressIndicator, 6);
        sViewsWithIds.put(R.id.invoiceStopsLayoutMiddleAddressTextView, 7);
        sViewsWithIds.put(R.id.invoiceStopsLayoutMiddleAddressDivider, 8);
        sViewsWithIds.put(R.id.invoiceStopsLayoutDropOffContainer, 9);
        sViewsWithIds.put(R.id.invoiceStopsLayoutDropOffIndicator, 10);
        sViewsWithIds.put(R.id.invoiceStopsLayoutDropOffTextView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout stopsLayout;

    public InvoiceStopsLayoutBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must be one more than the highest slot index, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InvoiceStopsLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects drop-off, middle, then pickup. For middle and pickup the order is
        // container, divider, indicator, text (for example slots 5, 8, 6, 7). Drop-off passes no
        // divider, only slots 9, 10 and 11.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
        );
        this.stopsLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root was located by tag, so it is the only view whose tag needs clearing.
        this.stopsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it just marks that a rebind is pending until executeBindings
            // zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and the result is true for every variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this pass does, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
