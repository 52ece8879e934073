/*
 * Data-binding class for a layout with a ConstraintLayout root, mapping eight child views that
 * have IDs into the fields inherited from NewAddressBoxBinding. The public constructor scans the
 * root once into a nine-slot array, and the private one hands those views on. The class declares
 * no variables, so its dirty flag only records that a rebind was requested until executeBindings
 * clears it.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class NewAddressLayoutBinding extends NewAddressBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each ID maps to its slot in the array built by mapBindings. Slot 0 is the root, so the
        // children take slots 1 through 8 and the size passed is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNewAddress, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.layoutNewAddressTextViewLocationType, 3);
        sViewsWithIds.put(R.id.layoutNewAddressTextViewLocation, 4);
        sViewsWithIds.put(R.id.layoutNewAddressBoxProgressLayout, 5);
        sViewsWithIds.put(R.id.layoutNewAddressTextViewLoadingText, 6);
        sViewsWithIds.put(R.id.layoutNewAddressProgressBar, 7);
        sViewsWithIds.put(R.id.layoutNewAddressMarker, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public NewAddressLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NewAddressLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the super constructor's parameters, not the slot numbers: slot 2
        // (bg) is passed first and slot 1 second.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs and zeroes the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables: nothing is stored, and true comes back for every id.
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
