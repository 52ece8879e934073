/*
 * Concrete binding for the intimation message layout. It copies the message text into messageBody.
 * The constructor maps the two tagged views and forces a full first bind. setMessage and the
 * message's property changes set dirty bits. executeBindings then turns any of bits 0x2, 0x4 or
 * 0x8 into one setText call. The adapter is stored, but no view update reads it.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.entities.TTMessage;

public class IntimationMessageLayoutBindingImpl extends IntimationMessageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views kept only by id, so mapBindings finds
        // just the two tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IntimationMessageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IntimationMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Frees the tags that mapBindings used to find the views.
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is inside mask 0xe, so the first pass always sets
                // the text.
                mDirtyFlags = 0x8L;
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
            if (BR.adapter == variableId) {
                setAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) variable);
            }
            else if (BR.message == variableId) {
                setMessage((com.evvotro.tellotalksdk.entities.TTMessage) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setMessage(@Nullable TTMessage Message) {
        // Registers the message as local field 1, so its property changes come back through
        // onFieldChange.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
            case 1 :
                return onChangeMessage((TTMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        // Sets bit 0x1, which is not part of mask 0xe, so an adapter change alone does not touch
        // the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        // A whole-object change sets 0x2, and a change reported with BR.message sets 0x4. Either
        // bit makes the next pass reread the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during binding
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field message
        com.evvotro.tellotalksdk.entities.TTMessage message = mMessage;
        // field message.getMessage()
        java.lang.String messageGetMessage = null;

        // 0xe is 0x2 | 0x4 | 0x8: a new message, its text property, or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {



                // With no message the text stays null and the TextView is given null.
                if (message != null) {
                    // read message.getMessage()
                    messageGetMessage = message.getMessage();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The data binding TextView adapter sets the text on messageBody.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageGetMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): message
        flag 2 (0x4L): message.message
        flag 3 (0x8L): null
    flag mapping end*/
}
