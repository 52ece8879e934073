/*
 * Binds a ChatMessage to a row whose text view shows the message's position and Urdu text, such as
 * "3) " followed by messageUr. Setters record changes as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and writes the text only when
 * a bit inside 0x3 is set.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.models.data.ChatMessage;

public class ChatMessageItemBinding2 extends ChatPreDefinedItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Maps R.id.singleViewLine to slot 2 of the array that mapBindings fills; the constructor
    // passes that slot up as the line view.
    viewsWithIds.put(R.id.singleViewLine, 2);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;

  public ChatMessageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: 0 is the root layout, 1 the text view passed up as an
    // AutoFitFontTextView, and 2 the line view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private ChatMessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[2]
      , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[1]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 asks for a full refresh. It is assigned rather than OR-ed, which replaces any
      // pending 0x1 bit, and both bits fall inside the 0x3 mask.
      dirtyFlags = 0x2L;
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
    // Only BR.item is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.item == variableId) {
      setChatMessage((ChatMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChatMessage(@Nullable ChatMessage chatMessage) {
    this.chatMessage = chatMessage;
    synchronized(this) {
      // Bit 0x1 records the new message; the text is rebuilt only on the next executeBindings
      // pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // Copying and then zeroing under the lock means a change made during binding sets a fresh
      // bit and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int chatMessagePosition = 0;
    java.lang.String chatMessageMessageUr = null;
    com.valsato.pk.models.data.ChatMessage chatMessage = this.chatMessage;
    java.lang.String tvItemJava = null;

    if ((dirtyFlags & 0x3L) != 0) {

                if (chatMessage != null) {
                    // read chatMessage.messageUr
                    chatMessageMessageUr = chatMessage.getMessageUr();
                    // read chatMessage.position
                    chatMessagePosition = chatMessage.getPosition();
                }

                // read (chatMessage.position) + (") ")
                tvItemJava = (chatMessagePosition) + (") ");
                // read ((chatMessage.position) + (") ")) + (chatMessage.messageUr)
                tvItemJava = (tvItemJava) + (chatMessageMessageUr);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, tvItemJava);
    }
  }
}
