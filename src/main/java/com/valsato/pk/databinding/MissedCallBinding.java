/*
 * Data binding class for a layout whose one bound expression shows btnSms only while retryEnabled
 * is true. setRetryEnabled, called directly or through setVariable with BR.sms_toggle, stores the
 * flag, sets dirty bit 0 and requests a rebind; invalidateAll sets bit 1 instead. executeBindings
 * takes and clears the flags under the lock, then, if either bit was set, works out VISIBLE or
 * GONE from the stored flag and applies it to btnSms. The constructor fills the super fields from
 * the nine-slot array built by mapBindings and calls invalidateAll, so the first pass always sets
 * btnSms's visibility.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.BR;
import com.valsato.pk.R;

@SuppressWarnings("unchecked")
public class MissedCallBinding extends ActivityMissedCallFailureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 come from this id map. Slots 0 and 1 are not in it; the constructor reads
        // them from the array and clears the tags on btnSms and on the root.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(R.id.ivMissedCall, 5);
        sViewsWithIds.put(R.id.tvMissedCallFailed, 6);
        sViewsWithIds.put(R.id.btnRetry, 7);
        sViewsWithIds.put(R.id.btnCall, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public MissedCallBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MissedCallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.valsato.pk.screens.helpers.widgets.FontButton) bindings[8]
            , (com.valsato.pk.screens.helpers.widgets.FontButton) bindings[7]
            , (com.valsato.pk.screens.helpers.widgets.FontButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[6]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
            );
        this.btnSms.setTag(null);
        // mboundView0 keeps the LinearLayoutCompat from slot 0. Its tag is cleared, as btnSms's
        // is.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind and makes executeBindings's 0x3 test pass even if
                // retryEnabled was never set.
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
        // Only BR.sms_toggle is handled. The cast unboxes the value, so null throws
        // NullPointerException and a non-Boolean throws ClassCastException. Any other id returns
        // false and changes nothing.
        if (BR.sms_toggle == variableId) {
            setRetryEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryEnabled(boolean SmsToggle) {
        // The field is written before the dirty bit is set. executeBindings reads it after it has
        // taken the flags, so a later call just schedules another pass with the newer value.
        this.retryEnabled = SmsToggle;
        synchronized(this) {
            // OR-ing keeps bit 1 if a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.sms_toggle are told at once, but btnSms itself changes only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(BR.sms_toggle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int btnSmsVisibility = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a bit set after this point
            // stays pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean smsToggle = this.retryEnabled;

        if ((dirtyFlags & 0x3L) != 0) {
                        if ((dirtyFlags & 0x3L) != 0) {
                if(smsToggle) {
                            // Bits 0x8 and 0x4 mark the true and false branch of smsToggle in the
                            // local copy only.
                            dirtyFlags |= 0x8L;
                }
                else {
                            dirtyFlags |= 0x4L;
                }
            }

                        // For example, retryEnabled true gives View.VISIBLE, while false gives
                        // View.GONE, which also takes btnSms out of the layout.
                        btnSmsVisibility = ((smsToggle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When neither bit was dirty, btnSms is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSms.setVisibility(btnSmsVisibility);
        }
    }
    // Bit 0: smsToggle changed; bit 1: full rebind requested.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
