package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

/**
 * Bits: 0x1 adapter, 0x2 message, 0x4 message text, 0x8 full rebind. The text view is rebound for
 * any of the last three (mask 0xe = 0x2 | 0x4 | 0x8).
 */
public class UnreadCountMessageLayoutBindingImpl extends UnreadCountMessageLayoutBinding {

  /**
   * No included layouts and no id-only views. The two slots are the root container and the message
   * body.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public UnreadCountMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private UnreadCountMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable fields: 0 for the adapter, 1 for the message.
    super(bindingComponent, root, 2
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[1]
      );
    this.mainContainer.setTag(null);
    this.messageBody.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setAdapter((BaseMessageAdapter) variable);
    }
    else if (BR.message == variableId) {
      setMessage((TTMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
    // Only stores the adapter, with no dirty bit, notification or rebind. No view in
    // executeBindings reads it.
    this.mAdapter = Adapter;
  }

  @Override
  public void setMessage(@Nullable TTMessage Message) {
    // Observing the message in slot 1 lets later property changes rebind the text without calling
    // setMessage again.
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
        return onChangeAdapter((BaseMessageAdapter) object, fieldId);
      case 1 :
        return onChangeMessage((TTMessage) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessage(TTMessage Message, int fieldId) {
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
    // Copy-and-clear under the lock, so changes during the pass schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageMessage = null;
    TTMessage message = mMessage;

    if ((dirtyFlags & 0xeL) != 0) {
        // A null message gives null text for the body view.
        if (message != null) {
            // read message.message
            messageMessage = message.getMessage();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.messageBody, messageMessage);
    }
  }
}
