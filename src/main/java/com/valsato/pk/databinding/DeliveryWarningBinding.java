/*
 * Wires the delivery warning layout, a CardView root holding a constraint container, a warning
 * image and two font text views, into the fields of DeliveryMsgInRideBinding through the data
 * binding runtime. The public constructor has mapBindings fill a five-slot array: slot 0 is the
 * root card and slots 1 to 4 follow the id table. The private constructor hands those slots to the
 * superclass. A single dirty flag tracks whether a rebind is pending, and since no variables are
 * bound, executeBindings only clears it.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

public class DeliveryWarningBinding extends DeliveryMsgInRideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These numbers must match the
        // indexes cast in the private constructor; for example, tvWarningMsg1 at 4 becomes the
        // last view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDeliveryMsg, 1);
        sViewsWithIds.put(R.id.ivWarning, 2);
        sViewsWithIds.put(R.id.tvWarningMsg, 3);
        sViewsWithIds.put(R.id.tvWarningMsg1, 4);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    /**
     * Starts at -1, with every bit set, and is replaced by 1 in invalidateAll during construction.
     * A value of 0 means no bindings are pending.
     */
    private long dirtyFlags = -1L;

    public DeliveryWarningBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeliveryWarningBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
        );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings read to locate the card, once the card is held in a
        // field.
        this.cardRoot.setTag(null);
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
        // Clearing under the same lock that invalidateAll uses makes hasPendingBindings report
        // false until the next invalidation.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
