package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;

/**
 * Typed view holder for the text_message_sent_item layout. The concrete subclass supplies the
 * variable setters and the rebinding logic.
 */
public abstract class TextMessageSentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinkPreviewLayoutBinding linkPreviewContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final WhatsAppTextView messageBody;

  @NonNull
  public final ConstraintLayout messageBox;

  @NonNull
  public final MessageFooterSentBinding msgSentFooter;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final ReplyLayoutBinding replyContainer;

  /**
   * Setting a bindable variable through its setter schedules a rebind. It does not update the
   * views at once.
   */
  @Bindable
  protected BaseMessageAdapter mAdapter;

  @Bindable
  protected TextView mBody;

  @Bindable
  protected TTMessage mMessage;

  @Bindable
  protected View mView;

  /**
   * Every view argument must already be resolved from the inflated layout, because the fields are
   * final and marked non-null.
   */
  protected TextMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerContainer, LinkPreviewLayoutBinding linkPreviewContainer,
      FrameLayout mainContainer, WhatsAppTextView messageBody, ConstraintLayout messageBox,
      MessageFooterSentBinding msgSentFooter, TextView receiverName,
      ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.linkPreviewContainer = linkPreviewContainer;
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
    this.messageBox = messageBox;
    this.msgSentFooter = msgSentFooter;
    this.receiverName = receiverName;
    this.replyContainer = replyContainer;
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter Adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBody(@Nullable TextView Body);

  @Nullable
  public TextView getBody() {
    return mBody;
  }

  public abstract void setMessage(@Nullable TTMessage Message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default binding component. The subclass constructor needs that component to provide a
   * message binding adapter, and fails otherwise.
   */
  @NonNull
  public static TextMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<TextMessageSentItemBinding>inflateInternal(inflater, R.layout.text_message_sent_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TextMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextMessageSentItemBinding>inflateInternal(inflater, R.layout.text_message_sent_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a text_message_sent_item layout, since the binding is looked up
   * by that layout id.
   */
  public static TextMessageSentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextMessageSentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextMessageSentItemBinding)bind(component, view, R.layout.text_message_sent_item);
  }
}
