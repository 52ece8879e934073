/*
 * Binds the promo-code dialog layout through data binding. It maps the ConstraintLayout root and
 * seven children into fields its superclass declares, and accepts one variable, BR.item, as a
 * VehicleListData. A static table gives each child ID a slot in the array mapBindings fills, and
 * the constructor passes those slots to the superclass in its parameter order. Setting the
 * variable only stores it, and executeBindings only clears the dirty flag, so the stored value is
 * never written to a view here.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public class EnterCodeBinding extends DialogDiscountPromoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        includedLayouts = null;
        // Slot 0 is the root, and slots 1 to 7 hold the children, giving the array size 8 passed
        // to mapBindings.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.line, 1);
        viewIdIndexes.put(R.id.tvTitle, 2);
        viewIdIndexes.put(R.id.etEnterCode, 3);
        viewIdIndexes.put(R.id.ivCross, 4);
        viewIdIndexes.put(R.id.tvError, 5);
        viewIdIndexes.put(R.id.nextBtn, 6);
        viewIdIndexes.put(R.id.ivTick, 7);
    }
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public EnterCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexes));
    }
    private EnterCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange returning false. Casts
        // follow superclass parameter order: bindings[3] (etEnterCode) comes first and bindings[2]
        // (tvTitle) last.
        super(bindingComponent, root, 0
            , (FontEditText) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (View) bindings[1]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // sets it back to 0.
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // BR.item is the only accepted ID, and any other returns false. A value that is not a
        // VehicleListData throws ClassCastException at the cast, while null passes through.
        if (BR.item == variableId) {
            setVehicleListData((VehicleListData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVehicleListData(@Nullable VehicleListData vehicleListData) {
        // Only stores the value in the superclass field. It neither changes dirtyFlags nor
        // requests a rebind.
        this.vehicleListData = vehicleListData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state without touching any view or reading
            // vehicleListData.
            this.dirtyFlags = 0;
        }
    }
}
