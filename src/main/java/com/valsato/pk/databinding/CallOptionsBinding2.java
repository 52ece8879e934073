/*
 * Binds a call-options dialog layout and forwards taps on its two option rows to an
 * SmsCodeListener as a text code. The constructor maps the views into a seven-slot array, hands
 * them to the superclass, creates one ClickCallback per row and schedules a full rebind.
 * executeBindings then attaches those callbacks to the rows. Taps return through
 * _internalCallbackOnClick, which reads the helper current at that moment, so setHelper only
 * records the listener.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.generated.callback.ClickCallback;
import com.valsato.pk.screens.helpers.SmsCodeListener;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class CallOptionsBinding2 extends DialogInsertCallPartnerOptionBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 3 to 6 are found by these ids. Slots 0 to 2 (the root and the two option rows)
        // have no entry here, so mapBindings locates them through their binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.contactPickerPhoneBookTV, 3);
        viewsWithIds.put(R.id.callOnWhatsappTV, 4);
        viewsWithIds.put(R.id.contactPickerNumKeypadTV, 5);
        viewsWithIds.put(R.id.callOnPhoneTV, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener simClickListener;
    @Nullable
    private final View.OnClickListener whatsAppClickListener;
    private long dirtyFlags = -1;

    public CallOptionsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private CallOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontTextView) bindings[6]
                , (FontTextView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // These views carried binding tags only so mapBindings could find them, so the tags are
        // cleared. setRootTag then stores this binding on root so it can be looked up from the
        // view.
        this.rootLayout.setTag(null);
        this.phoneBookRL.setTag(null);
        this.typeKarenRL.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are the keys _internalCallbackOnClick switches on: 2 reports "SIM"
        // and 1 reports "WHATS_APP".
        simClickListener = new ClickCallback(this, 2);
        whatsAppClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only the full-rebind bit set. executeBindings
            // attaches the click listeners only when that bit is present.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setHelper((SmsCodeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelper(@Nullable SmsCodeListener Listener) {
        this.mHelper = Listener;
        synchronized (this) {
            // The helper bit causes no view work in executeBindings, because the click handlers
            // read mHelper at tap time. A new helper therefore takes effect on the next tap.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change made while bindings run
            // sets a fresh flag rather than being lost. For example, after construction the flags
            // are 0x2, so the first pass attaches both listeners. A later setHelper leaves 0x1,
            // and the next pass changes nothing.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // phoneBookRL gets the callback with source id 1, so tapping it sends "WHATS_APP".
            // typeKarenRL sends "SIM".
            this.phoneBookRL.setOnClickListener(whatsAppClickListener);
            this.typeKarenRL.setOnClickListener(simClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no helper set, a tap does nothing, and any other source id is ignored.
        switch(sourceId) {
            case 2: {
                // helper != null
                boolean helperJavaLangObjectNull = false;
                // helper != null
                boolean helperJavaLangObjectNotNull = false;
                SmsCodeListener helper = this.mHelper;

                helperJavaLangObjectNull = (helper) != (null);
                if (helperJavaLangObjectNull) {
                    helperJavaLangObjectNotNull = true;
                }
                if (helperJavaLangObjectNotNull) {
                    helper.onCodeReceived("SIM");
                }
                break;
            }
            case 1: {
                // helper != null
                boolean helperJavaLangObjectNull1 = false;
                // helper != null
                boolean helperJavaLangObjectNotNull1 = false;
                SmsCodeListener helper1 = this.mHelper;

                helperJavaLangObjectNull1 = (helper1) != (null);
                if (helperJavaLangObjectNull1) {
                    helperJavaLangObjectNotNull1 = true;
                }
                if (helperJavaLangObjectNotNull1) {
                    helper1.onCodeReceived("WHATS_APP");
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): helper
        flag 1 (0x2L): null
    flag mapping end*/
}
