/*
 * Maps the six views of the deleted-message-sent layout into an index array and forwards the
 * adapter and message variables into the included footer binding. Setters and change callbacks OR
 * bits into mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * the flags, resets them to zero, pushes only the variables whose bit or the invalidate-all bit is
 * set, then runs the footer's own pending bindings. The flag mapping at the end of the class lists
 * what each bit means.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public class DeletedMessageSentItemBindingImpl extends DeletedMessageSentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots. Index 1 hosts the include, whose message_footer_sent binding lands at
    // index 2, and indices 3 to 5 are the views registered by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"message_footer_sent"},
        new int[] {2},
        new int[] {R.layout.message_footer_sent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_box, 3);
    sViewsWithIds.put(R.id.delete_img, 4);
    sViewsWithIds.put(R.id.message_body, 5);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8 before the
   * first bind.
   */
  private long mDirtyFlags = -1L;
  public DeletedMessageSentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DeletedMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 covers observer slots 0 (footer), 1 (adapter) and 2 (message). The
    // casts rely on the index layout from the static block; for example, bindings[4] is
    // delete_img.
    super(bindingComponent, root, 3
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[3]
        , (MessageFooterSentBinding) bindings[2]
        );
    // Indices 0 and 1 have no entry in sViewsWithIds, so mapBindings found them by tag, and that
    // tag is cleared here.
    this.footerContainer.setTag(null);
    this.mainContainer.setTag(null);
    // Registers the footer in slot 0, so its changes reach onFieldChange with localFieldId 0.
    setContainedBinding(this.msgSentFooter);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. It matches both 0xa and 0xc in executeBindings, so both
        // variables are pushed to the footer.
        mDirtyFlags = 8L;
    }
    msgSentFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending footer work counts as well, because executeBindings is what flushes the footer.
    if (msgSentFooter.hasPendingBindings()) {
        return true;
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
      // Unknown ids return false. A known id with the wrong object type fails at the cast above.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
    // Moves observer slot 1 to the new adapter, so later BR._all notifications from it arrive
    // through onChangeAdapter.
    updateRegistration(1, Adapter);
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable TTMessage Message) {
    updateRegistration(2, Message);
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    msgSentFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMsgSentFooter((MessageFooterSentBinding) object, fieldId);
      case 1 :
        return onChangeAdapter((BaseMessageAdapter) object, fieldId);
      case 2 :
        return onChangeMessage((TTMessage) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks the binding dirty. Single-property notifications
   * return false and schedule nothing.
   */
  private boolean onChangeMsgSentFooter(MessageFooterSentBinding MsgSentFooter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessage(TTMessage Message, int fieldId) {
    if (fieldId == BR._all) {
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
      // Taking and clearing the flags under the lock means a setter that runs during binding sets
      // fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseMessageAdapter adapter = mAdapter;
    TTMessage message = mMessage;

        // If only setAdapter ran, the flags are 0x2. 0x2 & 0xa is nonzero but 0x2 & 0xc is zero,
        // so only the adapter is pushed to the footer.
        if ((dirtyFlags & 0xaL) != 0) {
            this.msgSentFooter.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.msgSentFooter.setMessage(message);
        }
        // Runs whatever the flags are, letting the footer flush its own pending bindings.
        executeBindingsOn(msgSentFooter);
  }
  /* flag mapping
      flag 0 (0x1L): msgSentFooter
      flag 1 (0x2L): adapter
      flag 2 (0x4L): message
      flag 3 (0x8L): null
    flag mapping end*/
}
