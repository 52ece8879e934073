/*
 * Data-binding class for a thank-you dialog layout with a ConstraintLayout root; it hands four
 * looked-up views to the ActivityWithdrawalSuccessBinding constructor. The public constructor has
 * mapBindings fill a five-slot array, with the root in slot 0 and the views listed in viewIds in
 * slots 1 to 4. The private constructor then passes these views on, tags the root and calls
 * invalidateAll. It observes no variables or fields: invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flag.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class ThankYouDialogBinding extends ActivityWithdrawalSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvThankYou, 1);
        viewIds.put(R.id.ivTick, 2);
        viewIds.put(R.id.tvDesc, 3);
        viewIds.put(R.id.closeIV, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 1 and
     * executeBindings lowers it to 0. hasPendingBindings reports true while it is non-zero.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ThankYouDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private ThankYouDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIds: bindings[4] is the view with id closeIV, bindings[2] is
        // ivTick, bindings[3] is tvDesc and bindings[1] is tvThankYou.
        super(bindingComponent, root, 0
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, returns true and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
