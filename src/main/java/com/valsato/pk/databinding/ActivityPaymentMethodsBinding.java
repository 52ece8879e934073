/*
 * Binds the payment methods screen. It fills the inherited PaymentWithdrawalBinding fields from
 * the view table that mapBindings builds, and it keeps a child binding for an included
 * custom_toolbar layout. The screen has no variables of its own, so its work is to track one dirty
 * bit and pass invalidation, pending checks, the lifecycle owner and binding execution on to the
 * toolbar binding. The constructor must assign and register toolbarBinding before it calls
 * invalidateAll, because invalidateAll calls the toolbar binding directly.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valsato.pk.R;

public class ActivityPaymentMethodsBinding extends PaymentWithdrawalBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // included toolbar layout
    @Nullable
    private final CustomToolbarBinding toolbarBinding;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Five slots: 0 is the root layout, 1 the included toolbar, and 2 to 4 the views with ids
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares that view slot 0 holds one include of custom_toolbar whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"custom_toolbar"}, new int[] {1}, new int[] { com.valsato.pk.R.layout.custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMobileMoney, 2);
        sViewsWithIds.put(R.id.tvBank, 3);
        sViewsWithIds.put(R.id.vpFragments, 4);
    }

    public ActivityPaymentMethodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of five entries, indexed as
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Each cast uses the slot number from the static block, so
        // tvBank (slot 3) is passed ahead of tvMobileMoney (slot 2) to follow the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]
                , (com.valsato.pk.screens.helpers.widgets.NonSwipeableViewPager) bindings[4]
        );
        this.mainLayout.setTag(null);
        // The included binding must be in place before invalidateAll below, since invalidateAll
        // calls toolbarBinding.invalidateAll().
        this.toolbarBinding = (CustomToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any nonzero value means a rebind is due.
            mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this screen too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its observers follow the same lifecycle as
        // this screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This binding has nothing of its own to write, so clearing the flags and running the
            // toolbar's pending bindings is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
