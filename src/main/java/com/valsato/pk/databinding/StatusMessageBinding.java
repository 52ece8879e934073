/*
 * Data-binding class that fills the fields inherited from MissedCallDialogBinding and adds its own
 * FrameLayout root and a message text view. Each of the three setters stores a value, sets one
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose masks overlap them. The bits are 0x1 for the verified value, 0x2 for the
 * missed-call value, 0x4 for the text and 0x8 for a full refresh from invalidateAll.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valsato.pk.BR;

public class StatusMessageBinding extends MissedCallDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier has an ID entry here. mapBindings finds the other views through their
        // binding tags, and the constructor later clears those tags with setTag(null).
        sViewsWithIds.put(com.valsato.pk.R.id.barrier, 4);
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView messageView;

    private long dirtyFlags = -1;
    public StatusMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatusMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.Barrier) bindings[4]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
            ,(android.widget.ProgressBar) bindings[1]
            );
        this.verifiedIcon.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.messageView = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3];
        this.messageView.setTag(null);
        this.missedCallProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than ORing it in. Every mask in executeBindings includes
                // 0x8, so the next pass refreshes all three views.
                dirtyFlags = 0x8L;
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
        // Variable ids are routed to setters by the pairing shown here. A cast fails if the value
        // has the wrong type, and an unknown id returns false.
        if (BR.showVerified == variableId) {
            setVerifiedCount((java.lang.Integer) variable);
        }
        else if (BR.showProgress == variableId) {
            setMissedCallCount((java.lang.Integer) variable);
        }
        else if (BR.message == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneNumber(@Nullable java.lang.String Message) {
        this.mPhoneNumber = Message;
        synchronized(this) {
            // Only bit 0x4 is set, so the next pass updates the text and leaves both visibilities
            // alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setMissedCallCount(@Nullable java.lang.Integer ShowProgress) {
        this.mMissedCallCount = ShowProgress;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    @Override
    public void setVerifiedCount(@Nullable java.lang.Integer ShowVerified) {
        this.mVerifiedCount = ShowVerified;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showVerified);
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and requests its own rebind, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer verifiedCount = this.mVerifiedCount;
        int verifiedCountVerifiedIconVisibilityAndroidViewViewGONEVerifiedCountInt01 = 0;
        java.lang.Integer missedCallCount = this.mMissedCallCount;
        java.lang.String phoneNumber = this.mPhoneNumber;
        int missedCallCountMissedCallProgressVisibilityAndroidViewViewGONEMissedCallCountInt0 = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Integer into 0, and the raw number is then used as the
            // visibility value. A null value therefore sets the icon to 0, which is View.VISIBLE.
            verifiedCountVerifiedIconVisibilityAndroidViewViewGONEVerifiedCountInt01 = androidx.databinding.ViewDataBinding.safeUnbox(verifiedCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            missedCallCountMissedCallProgressVisibilityAndroidViewViewGONEMissedCallCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(missedCallCount);
        }

        // Worked example: after only setVerifiedCount, the flags are 0x1. Since 0x1 & 0x9 is
        // nonzero, the icon updates. Since 0x1 & 0xc and 0x1 & 0xa are both zero, the text and the
        // progress bar are untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.verifiedIcon.setVisibility(verifiedCountVerifiedIconVisibilityAndroidViewViewGONEVerifiedCountInt01);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, phoneNumber);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.missedCallProgress.setVisibility(missedCallCountMissedCallProgressVisibilityAndroidViewViewGONEMissedCallCountInt0);
        }
    }
}
