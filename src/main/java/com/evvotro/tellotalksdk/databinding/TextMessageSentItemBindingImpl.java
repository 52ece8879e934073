package com.evvotro.tellotalksdk.databinding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;
import com.evvotro.tellotalksdk.ui.emojis.utilities.EmojiUtilities;
import com.evvotro.tellotalksdk.ui.linkpreview.SourceContent;
import com.evvotro.tellotalksdk.utils.AndroidUtilities;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

/**
 * Bits of mDirtyFlags: 0x1 reply include, 0x2 link preview include, 0x4 message, 0x8 footer
 * include, 0x10 adapter, 0x20 body, 0x40 view, 0x80 reply id, 0x100 source content, 0x200 message
 * text, 0x400 full rebind. Masks in executeBindings are ORs of these bits. For example, 0x624 =
 * full | message text | body | message.
 */
public class TextMessageSentItemBindingImpl extends TextMessageSentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 root frame, 1 inner linear layout, 2 message body, 3 footer container, 4 to 6
    // included bindings, 7 and 8 the id-only views. The size must match the count passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The reply and link preview layouts sit inside slot 1, and the footer sits inside slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"reply_layout", "link_preview_layout"},
            new int[] {4, 5},
            new int[] {R.layout.reply_layout,
                R.layout.link_preview_layout});
    sIncludes.setIncludes(3, 
            new String[] {"message_footer_sent"},
            new int[] {6},
            new int[] {R.layout.message_footer_sent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_box, 7);
    sViewsWithIds.put(R.id.receiver_name, 8);
  }

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * All bits are set so that any pending check before the first invalidateAll reports work to do.
   */
  private long mDirtyFlags = -1L;

  public TextMessageSentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TextMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observable local fields, matching the cases in onFieldChange: 0 reply, 1 link preview,
    // 2 message, 3 footer, 4 adapter.
    super(bindingComponent, root, 5
      , (LinearLayout) bindings[3]
      , (LinkPreviewLayoutBinding) bindings[5]
      , (FrameLayout) bindings[0]
      , (WhatsAppTextView) bindings[2]
      , (ConstraintLayout) bindings[7]
      , (MessageFooterSentBinding) bindings[6]
      , (TextView) bindings[8]
      , (ReplyLayoutBinding) bindings[4]
      );
    // Fails here rather than later in executeBindings, which calls the component's message binding
    // adapter.
    ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
    // Clearing the tags that were used to locate views stops these views from being matched again
    // during binding.
    this.footerContainer.setTag(null);
    setContainedBinding(this.linkPreviewContainer);
    this.mainContainer.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.messageBody.setTag(null);
    setContainedBinding(this.msgSentFooter);
    setContainedBinding(this.replyContainer);
    setRootTag(root);
    // Forces the first pass to set every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit is set, and every mask in executeBindings includes it.
      mDirtyFlags = 0x400L;
    }
    // Included bindings keep their own flags, so each is invalidated separately.
    replyContainer.invalidateAll();
    linkPreviewContainer.invalidateAll();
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
    // Pending work in any included layout counts, because those layouts are bound in the same
    // pass.
    if (replyContainer.hasPendingBindings()) {
      return true;
    }
    if (linkPreviewContainer.hasPendingBindings()) {
      return true;
    }
    if (msgSentFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id, so the caller can tell that the variable does not belong to
    // this layout.
    if (BR.body == variableId) {
      setBody((TextView) variable);
    }
    else if (BR.message == variableId) {
      setMessage((TTMessage) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((BaseMessageAdapter) variable);
    }
    else if (BR.view == variableId) {
      setView((View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
    // Registers the adapter as observable slot 4. A previous adapter in that slot stops being
    // observed.
    updateRegistration(4, Adapter);
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setBody(@Nullable TextView Body) {
    // Body and view are not registered for observation. Changes inside them do not trigger a
    // rebind; only replacing them does.
    this.mBody = Body;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.body);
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
  public void setView(@Nullable View View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    replyContainer.setLifecycleOwner(lifecycleOwner);
    linkPreviewContainer.setLifecycleOwner(lifecycleOwner);
    msgSentFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeReplyContainer((com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding) object, fieldId);
      case 1 :
        return onChangeLinkPreviewContainer((com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding) object, fieldId);
      case 2 :
        return onChangeMessage((TTMessage) object, fieldId);
      case 3 :
        return onChangeMsgSentFooter((com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding) object, fieldId);
      case 4 :
        return onChangeAdapter((BaseMessageAdapter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReplyContainer(com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding ReplyContainer, int fieldId) {
    // Only a whole-object change of an included binding marks it dirty. Individual property
    // changes are ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLinkPreviewContainer(com.evvotro.tellotalksdk.databinding.LinkPreviewLayoutBinding LinkPreviewContainer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each message property maps to its own bit, so only the views that depend on it are rebound.
   */
  private boolean onChangeMessage(TTMessage Message, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.replyMsgId) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.sourceContent) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.message) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding MsgSentFooter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits and schedules another pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int linkPreviewVisibility = 0;
    int replyContainerVisibility = 0;
    CharSequence messageText = null;
    String messageReplyMsgId = null;
    SourceContent messageSourceContent = null;
    boolean sourceContentNull = false;
    boolean replyMsgIdEmpty = false;
    Paint bodyPaint = null;
    TextView body = mBody;
    TTMessage message = mMessage;
    BaseMessageAdapter adapter = mAdapter;
    View messageView = mView;
    Paint.FontMetricsInt fontMetricsInt = null;

    // Font metrics serve only the emoji text, so they are read only when the body view, the
    // message or its text changed. A null body leaves fontMetricsInt null.
    if ((dirtyFlags & 0x624L) != 0) {
        if (body != null) {
            // read body.paint
            bodyPaint = body.getPaint();
        }

        if (bodyPaint != null) {
            // read body.paint.getFontMetricsInt()
            fontMetricsInt = bodyPaint.getFontMetricsInt();
        }
    }
    if ((dirtyFlags & 0x7a4L) != 0) {
        // Reply id and source content feed both the visibility toggles and setMinWidth. They are
        // read when either property or the message changed, and a null message leaves both null.
        if ((dirtyFlags & 0x584L) != 0) {
            if (message != null) {
                // read message.reply_msg_id
                messageReplyMsgId = message.getReplyMsgId();
                // read message.sourceContent
                messageSourceContent = message.getSourceContent();
            }

            if ((dirtyFlags & 0x484L) != 0) {
                replyMsgIdEmpty = ApplicationUtils.isEmptyString(messageReplyMsgId);
                if ((dirtyFlags & 0x484L) != 0) {
                    if (replyMsgIdEmpty) {
                        // These extra bits only record the branch taken and are not read later in
                        // this pass.
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // the reply preview is hidden when there is no replied message
                replyContainerVisibility = replyMsgIdEmpty ? View.GONE : View.VISIBLE;
            }
            // With no message, or a message without source content, the link preview is hidden.
            if ((dirtyFlags & 0x504L) != 0) {
                // read message.sourceContent == null
                sourceContentNull = (messageSourceContent) == (null);
                if ((dirtyFlags & 0x504L) != 0) {
                    if (sourceContentNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // the link preview is hidden when there is no source content
                linkPreviewVisibility = sourceContentNull ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x624L) != 0) {
            // Emojis in the text are replaced at 23 dp. A null message passes null text.
            messageText = EmojiUtilities.replaceEmoji(message != null ? message.getMessage() : null, fontMetricsInt, AndroidUtilities.dp(23.0F), false);
        }
    }

    if ((dirtyFlags & 0x504L) != 0) {
        // Visibility and content share one mask, so a preview hidden for null content also
        // receives that null content.
        this.linkPreviewContainer.getRoot().setVisibility(linkPreviewVisibility);
        this.linkPreviewContainer.setSourceContent(messageSourceContent);
    }
    if ((dirtyFlags & 0x410L) != 0) {
        // All three includes get the same adapter, and each applies it in the final pass.
        this.linkPreviewContainer.setAdapter(adapter);
        this.msgSentFooter.setAdapter(adapter);
        this.replyContainer.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x404L) != 0) {
        // Relies on the binding component that the constructor checked.
        this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
        this.msgSentFooter.setMessage(message);
        this.replyContainer.setMessage(message);
    }
    if ((dirtyFlags & 0x624L) != 0) {
        TextViewBindingAdapter.setText(this.messageBody, messageText);
    }
    if ((dirtyFlags & 0x584L) != 0) {
        this.mBindingComponent.getMessageBindingAdapter().setMinWidth(this.messageBody, messageReplyMsgId, messageSourceContent);
    }
    if ((dirtyFlags & 0x484L) != 0) {
        this.replyContainer.getRoot().setVisibility(replyContainerVisibility);
    }
    if ((dirtyFlags & 0x440L) != 0) {
        this.replyContainer.setView(messageView);
    }
    // Included layouts bind after their variables were set above, so they see this pass's values.
    executeBindingsOn(replyContainer);
    executeBindingsOn(linkPreviewContainer);
    executeBindingsOn(msgSentFooter);
  }
}
