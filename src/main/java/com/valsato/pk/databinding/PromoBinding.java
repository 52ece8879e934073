/*
 * Binds the promo dialog's two image buttons to an IndexCallback stored in promo and set through
 * the BR.listener variable id. The constructor maps the views, creates two ClickCallback objects
 * carrying source ids 1 and 2, and requests a full rebind; executeBindings then attaches them to
 * ivNegative and ivPositive. _internalCallbackOnClick turns the source id into a fixed index and
 * passes it to the current promo, doing nothing if promo is null.
 */
package com.valsato.pk.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.generated.callback.ClickCallback;
import com.valsato.pk.screens.helpers.IndexCallback;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public class PromoBinding extends DeliveryPromoDialogBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 3 and 4 are found by id; the constructor reads the root and the two buttons from
        // slots 0 to 2.
        sViewsWithIds.put(R.id.progressBarPromo, 3);
        sViewsWithIds.put(R.id.etPromo, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // bit 0: listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public PromoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PromoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FontEditText) bindings[4], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2], (ProgressBar) bindings[3]);
        // Clear the tags that marked the buttons for mapBindings.
        this.ivNegative.setTag(null);
        this.ivPositive.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Created once and kept for the binding's lifetime, before invalidateAll, so they exist
        // when the first full rebind attaches them.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit alone, which is the only bit
            // executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            // A BR.listener value is stored through setPromo; a value that is not an IndexCallback
            // throws ClassCastException.
            setPromo((com.valsato.pk.screens.helpers.IndexCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPromo(@Nullable IndexCallback Listener) {
        this.promo = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.listener, the same id setVariable accepts, then schedules a rebind
        // that, with only bit 0 set, attaches nothing.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Changing the callback needs no
        // reattachment, because a click reads promo at that moment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivNegative.setOnClickListener(mCallback1);
            this.ivPositive.setOnClickListener(mCallback2);
        }
    }

    // Source 1 is the negative button, source 2 the positive one
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        IndexCallback promo = this.promo;
        boolean promoJavaLangObjectNull = false;
        // An unknown sourceId matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // The flag is true when promo is non-null; only then is it called.
                promoJavaLangObjectNull = (promo) != (null);
                if (promoJavaLangObjectNull) {
                    // With a callback set, tapping ivNegative ends here and calls
                    // onIndexSelected(-2).
                    promo.onIndexSelected(-2);
                }
                break;
            }
            case 2: {
                promoJavaLangObjectNull = (promo) != (null);
                if (promoJavaLangObjectNull) {
                    // The positive button reports -1.
                    promo.onIndexSelected(-1);
                }
                break;
            }
        }
    }
}
