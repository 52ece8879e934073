/*
 * Connects a layout's views to the fields declared by ActivityDeliveryMainScreenBinding through
 * the data binding runtime. The public constructor has mapBindings walk the root into a six-slot
 * array, using sViewsWithIds to place each view by its id. The private constructor casts each slot
 * into the super constructor. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the dirty flag and never touch a view.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

@SuppressWarnings("unchecked")
public class DeliveryCodBinding extends ActivityDeliveryMainScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to its slot in the bindings array. Slot 0 is not in this map; the
        // constructor casts it to RelativeLayout and later clears its tag.
        sViewsWithIds.put(R.id.cvDelivery, 1);
        sViewsWithIds.put(R.id.tvDelivery, 2);
        sViewsWithIds.put(R.id.cvCod, 3);
        sViewsWithIds.put(R.id.tvCod, 4);
        sViewsWithIds.put(R.id.drsExtra10TV, 5);
    }

    public DeliveryCodBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeliveryCodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]
            );
        // drsContainer's tag is cleared once mapBindings has already read the tags to fill the
        // array.
        this.drsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. The bit carries no data and just marks a rebind as pending
                // until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports true for every id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, since there are no view updates to run.
            mDirtyFlags = 0;
        }
    }

    // Non-zero while a rebind is pending; starts with every bit set.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
