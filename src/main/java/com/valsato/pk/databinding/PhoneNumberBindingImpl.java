/*
 * Binds a layout holding a text view to one string variable and writes that string into
 * phoneNumberText. setMessage stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies the value to the view when bit 0x1, or the 0x2 that invalidateAll
 * sets, is present. No observable fields are tracked, so onFieldChange never reports a change.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class PhoneNumberBindingImpl extends NoInternetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public PhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 is the root, 1 is phoneNumberText (found by its tag because it
        // has a binding expression), and 2 and 3 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    static {
        // The static block runs when the class is initialised, which is before any constructor
        // call, so VIEW_IDS is filled by the time mapBindings reads it.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.txtview_lbl_no_internet, 2);
        VIEW_IDS.put(R.id.llPhoneNumber, 3);
    }

    private PhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable objects are watched. The views are cast from
        // their slots in the order the NoInternetBinding constructor expects.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (FontTextView) bindings[1]
                , (FontTextView) bindings[2]
        );
        // Clears the tag that identified this view during mapping, now that it is held in
        // phoneNumberText.
        this.phoneNumberText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation. Because executeBindings tests the mask 0x3, the first
            // pass writes the text even if setMessage was never called, in which case the view
            // gets null.
            dirtyFlags = 0x2L;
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
        // The phoneNumber id is routed to setMessage. The value is cast to String, so a value of
        // any other type throws ClassCastException.
        if (BR.phoneNumber == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable String phoneNumber) {
        this.mMessage = phoneNumber;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that phoneNumber changed, before the view
        // itself is updated.
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them inside one lock, so an update arriving during the pass
        // leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String phoneNumber = this.mMessage;
        // Example: after setMessage on a clean binding the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is set. With flags at 0 the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberText, phoneNumber);
        }
    }
}
