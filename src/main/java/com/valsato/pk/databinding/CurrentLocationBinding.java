/*
 * Data-binding subclass for a layout whose root is a RelativeLayout holding two CardViews, which
 * it passes up to BackAndGpsLayoutBinding. It binds no variables and observes no fields, so its
 * rebind cycle only clears a dirty flag. The constructor calls invalidateAll, which sets the flag
 * and requests a rebind, and executeBindings resets the flag to zero.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class CurrentLocationBinding extends BackAndGpsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        // Maps the two card ids to slots 1 and 2 of the array mapBindings fills; slot 0 holds the
        // root, which is why the size passed is 3.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(com.valsato.pk.R.id.currentLocationIv, 1);
        viewIdsToIndex.put(com.valsato.pk.R.id.ivBackBtn, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Guarded by this object's monitor: 1 after invalidateAll and 0 after executeBindings; the
     * constructor overwrites the initial -1 before returning.
     */
    private long dirtyFlags = -1;

    public CurrentLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsToIndex));
    }

    private CurrentLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (CardView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
}
