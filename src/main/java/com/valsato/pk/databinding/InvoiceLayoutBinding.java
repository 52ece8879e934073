/*
 * Binds the invoice layout, whose root includes invoice_stops_layout, and has no variables of its
 * own. The constructor maps eight views by index, passes them to the superclass and links the
 * included binding. From then on invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to invoiceAddressInfo. mDirtyFlags only records pending work:
 * executeBindings clears it and runs the included binding without setting any view itself.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

public class InvoiceLayoutBinding extends InvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots, indexes 0 to 7: the root, the include at index 1, and six views found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root at index 0 holds invoice_stops_layout, which is bound at index 1 and passed to
        // the superclass as the include.
        sIncludes.setIncludes(0,
                new String[]{"invoice_stops_layout"},
                new int[]{1},
                new int[]{R.layout.invoice_stops_layout});
        // Plain view ids map to indexes 2 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invoiceTitleSeparatorView, 2);
        sViewsWithIds.put(R.id.invoiceBackIV, 3);
        sViewsWithIds.put(R.id.invoiceEyeIV, 4);
        sViewsWithIds.put(R.id.invoiceViewPager, 5);
        sViewsWithIds.put(R.id.invoiceTabLayout, 6);
        sViewsWithIds.put(R.id.invoiceTitleIV, 7);
    }

    public InvoiceLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InvoiceLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding, which is local id 0
        // in onFieldChange. The casts follow the superclass parameter order, so bindings[1] comes
        // first and the root, bindings[0], fourth.
        super(bindingComponent, root, 1
                , (com.valsato.pk.databinding.InvoiceStopsLayoutBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[7]
                , (android.view.View) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        setContainedBinding(this.invoiceAddressInfo);
        // invoiceRoot is bindings[0], the layout root; its lookup tag is cleared once it is held
        // in a field.
        this.invoiceRoot.setTag(null);
        setRootTag(root);
        // Starts with work pending so the first pass runs the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any other bits with the full-invalidation flag 0x2.
            mDirtyFlags = 0x2L;
        }
        invoiceAddressInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; only when none is set is the include
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (invoiceAddressInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to store, so every id returns true and the argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        invoiceAddressInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, the included binding.
        switch (localFieldId) {
            case 0 :
                return onInvoiceAddressInfoChange((com.valsato.pk.databinding.InvoiceStopsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onInvoiceAddressInfoChange(InvoiceStopsLayoutBinding InvoiceAddressInfo, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole object
            case 0: {
                synchronized (this) {
                    // Only field id 0, a change of the whole binding, sets 0x1; other ids return
                    // false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No mask is tested here; all bits are dropped because this binding sets no views itself.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include carries out its own pending bindings.
        executeBindingsOn(invoiceAddressInfo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoice_address_info
        flag 1 (0x2L): null
    flag mapping end*/
}
