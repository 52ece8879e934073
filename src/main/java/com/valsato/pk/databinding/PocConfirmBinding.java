/*
 * Binds the purchase order confirmation layout so that a tap on orderDetailsText calls
 * openTripTracking on a PurchaseConfirmationFragment. The constructor collects 6 view slots, keeps
 * the root layout, and creates mCallback1 with this binding as its listener. It then calls
 * invalidateAll. The pass that runs for invalidation attaches mCallback1 to orderDetailsText.
 * setPurchaseOrder only stores the fragment, and the click handler reads the stored fragment when
 * the tap arrives.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class PocConfirmBinding extends FrPurchaseOrderConfirmationBinding implements com.valsato.pk.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 come from these ID entries; slots 0 and 1 are the root layout and
        // orderDetailsText.
        sViewsWithIds.put(R.id.pocShareCV, 2);
        sViewsWithIds.put(R.id.poc_detailCV, 3);
        sViewsWithIds.put(R.id.orderConfirmLoadingBar, 4);
        sViewsWithIds.put(R.id.loaderSuccessTickIV, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PocConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PocConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderDetailsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valsato.pk.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that makes executeBindings attach the click listener.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewBinder is accepted, and the value must be a PurchaseConfirmationFragment or
        // the cast throws ClassCastException.
        if (BR.viewBinder == variableId) {
            setPurchaseOrder((com.valsato.pk.screens.fragments.purchase.PurchaseConfirmationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseOrder(@Nullable com.valsato.pk.screens.fragments.purchase.PurchaseConfirmationFragment PurchaseActions) {
        this.mPurchaseOrder = PurchaseActions;
        synchronized(this) {
            // Bit 0x1 only records the change; executeBindings does nothing for it, because the
            // click handler reads mPurchaseOrder directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The listener does not depend on the fragment, so it is attached only on an
            // invalidation pass and not again when the fragment changes.
            if ((dirtyFlags & 0x2L) != 0) {
                this.orderDetailsText.setOnClickListener(mCallback1);
            }
    }
    /**
     * Reads mPurchaseOrder at tap time, so a fragment set after the listener was attached is still
     * used. If no fragment is set, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // purchaseActions
        com.valsato.pk.screens.fragments.purchase.PurchaseConfirmationFragment purchaseActions = this.mPurchaseOrder;
        // purchaseActions != null
        boolean purchaseActionsJavaLangObjectNull = false;



        purchaseActionsJavaLangObjectNull = (purchaseActions) != (null);
        if (purchaseActionsJavaLangObjectNull) {




            purchaseActions.openTripTracking();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// class com.valsato.pk.databinding.PocConfirmBinding
