/*
 * Binds a delivery-warning card whose binding has no variables. It maps four views, passes three
 * of them to the superclass and keeps the root CardView. The dirty-flag cycle still runs, but
 * executeBindings only clears the flag, so a rebind changes no view.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class DeliveryWarningBinding2 extends DeliveryMsgInRideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 3 are found by these ids. Slot 0 is the root CardView, which is why
        // mapBindings is asked for four slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clDeliveryMsg, 1);
        viewsWithIds.put(R.id.ivWarning, 2);
        viewsWithIds.put(R.id.tvWarningMsg, 3);
    }

    @NonNull
    private final CardView cardView;
    private long dirtyFlags = -1;

    public DeliveryWarningBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DeliveryWarningBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last view argument is null, so the superclass field it fills holds no view for this
        // layout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (FontTextView) bindings[3]
                , null
        );
        this.cardView = (CardView) bindings[0];
        // Clears the binding tag the layout placed on the root before setRootTag stores this
        // binding there.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any variable id and stores nothing.
            return true;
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
