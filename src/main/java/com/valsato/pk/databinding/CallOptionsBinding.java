/*
 * Binds the call-options dialog layout to an SmsCodeListener. Two RelativeLayout rows get click
 * listeners that report a fixed channel string to whatever listener is set when the click happens.
 * The constructor creates two ClickCallback objects with source ids 1 and 2 and requests a full
 * refresh, and executeBindings attaches them on that refresh. Clicks come back through
 * _internalCallbackOnClick, which picks the string by source id. Changing the listener only sets a
 * flag, because each click reads mHelper afresh.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class CallOptionsBinding extends DialogInsertCallPartnerOptionBinding implements com.valsato.pk.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2, the two clickable rows, have no entry here and are located by binding
        // tag; slots 3 to 6 are found by these ids.
        sViewsWithIds.put(R.id.contactPickerPhoneBookTV, 3);
        sViewsWithIds.put(R.id.callOnWhatsappTV, 4);
        sViewsWithIds.put(R.id.contactPickerNumKeypadTV, 5);
        sViewsWithIds.put(R.id.callOnPhoneTV, 6);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;

    public CallOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CallOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[6]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneBookRL.setTag(null);
        this.typeKarenRL.setTag(null);
        setRootTag(root);
        // Source id 2 is attached to typeKarenRL and id 1 to phoneBookRL in executeBindings;
        // _internalCallbackOnClick switches on these ids.
        mCallback3 = new com.valsato.pk.generated.callback.ClickCallback(this, 2);
        mCallback2 = new com.valsato.pk.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the listener id is accepted, and the value is stored as mHelper through setHelper.
        if (BR.listener == variableId) {
            setHelper((com.valsato.pk.screens.helpers.SmsCodeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHelper(@Nullable com.valsato.pk.screens.helpers.SmsCodeListener Listener) {
        this.mHelper = Listener;
        synchronized (this) {
            // 0x1 marks a new listener, but executeBindings acts only on 0x2, so no view is
            // touched. Clicks still use the new listener because they read mHelper when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh; the callback fields are final, so one
        // attachment stays valid.
        if ((dirtyFlags & 0x2L) != 0) {
            this.phoneBookRL.setOnClickListener(mCallback2);
            this.typeKarenRL.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Source 1 is the phoneBookRL row and reports WHATS_APP.
            case 1: {
                java.lang.String listenerOnCodeReceivedPhoneVal;
                com.valsato.pk.screens.helpers.SmsCodeListener listener = this.mHelper;
                listenerOnCodeReceivedPhoneVal = "WHATS_APP";
                boolean listenerJavaLangObjectNull = false;

                // With no listener set, the click does nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCodeReceived(listenerOnCodeReceivedPhoneVal);
                }
            }
            break;
            // Source 2 is the typeKarenRL row and reports SIM.
            case 2: {
                com.valsato.pk.screens.helpers.SmsCodeListener listener = this.mHelper;
                boolean listenerJavaLangObjectNull = false;
                java.lang.String listenerOnCodeReceivedPhoneVal = null;
                listenerJavaLangObjectNull = (listener) != (null);
                listenerOnCodeReceivedPhoneVal = "SIM";
                if (listenerJavaLangObjectNull) {

                    listener.onCodeReceived(listenerOnCodeReceivedPhoneVal);
                }
            }
            break;
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2, so the
     * first pass attaches the click listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
