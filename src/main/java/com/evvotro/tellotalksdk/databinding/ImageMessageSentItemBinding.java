/*
 * Gives typed access to the views of the image_message_sent_item layout and to its four binding
 * variables. Calls to inflate or bind without a component pass DataBindingUtil's default component
 * on to the deprecated overloads. Those overloads inflate through ViewDataBinding.inflateInternal
 * or bind an existing view through ViewDataBinding.bind. msgSentFooter and replyContainer are
 * bindings of included layouts, not plain views. Each getter returns the protected m-field that
 * the subclass's setter writes.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;

/**
 * Base binding for a sent image message row. The public view fields are fixed at construction.
 * Body, message, adapter and view are variables; their setters live in the implementation so each
 * can mark its own dirty bit.
 */
public abstract class ImageMessageSentItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final SimpleDraweeView messageImage;

  @NonNull
  public final CircularProgressBar messageProgressBar;

  @NonNull
  public final WhatsAppTextView msgFileTag;

  @NonNull
  public final MessageFooterSentBinding msgSentFooter;

  @NonNull
  public final SimpleDraweeView newsImage;

  @NonNull
  public final ReplyLayoutBinding replyContainer;

  @NonNull
  public final TextView senderName;

  /**
   * Null until setBody runs; getBody returns the field as it is.
   */
  @Bindable
  protected TextView mBody;

  @Bindable
  protected TTMessage mMessage;

  @Bindable
  protected BaseMessageAdapter mAdapter;

  @Bindable
  protected View mView;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The views
   * follow in the order the subclass passes them.
   */
  protected ImageMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer, LinearLayout messageBox, SimpleDraweeView messageImage,
      CircularProgressBar messageProgressBar, WhatsAppTextView msgFileTag, MessageFooterSentBinding msgSentFooter,
      SimpleDraweeView newsImage, ReplyLayoutBinding replyContainer, TextView senderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.messageBox = messageBox;
    this.messageImage = messageImage;
    this.messageProgressBar = messageProgressBar;
    this.msgFileTag = msgFileTag;
    this.msgSentFooter = msgSentFooter;
    this.newsImage = newsImage;
    this.replyContainer = replyContainer;
    this.senderName = senderName;
  }

  /**
   * Declared abstract so the subclass can record the new value and request a rebind.
   */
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

  public abstract void setAdapter(@Nullable BaseMessageAdapter Adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ImageMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set on DataBindingUtil, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the mapper creating this class's subclass for
    // R.layout.image_message_sent_item.
    return (ImageMessageSentItemBinding)ViewDataBinding.<ImageMessageSentItemBinding>inflateInternal(inflater, R.layout.image_message_sent_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return (ImageMessageSentItemBinding)ViewDataBinding.<ImageMessageSentItemBinding>inflateInternal(inflater, R.layout.image_message_sent_item, null, false, component);
  }

  /**
   * Expects a view already inflated from image_message_sent_item.
   */
  public static ImageMessageSentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageMessageSentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the data binder mapper. A view inflated from
    // another layout gives a binding of a different type, and the cast then fails.
    return (ImageMessageSentItemBinding)bind(component, view, R.layout.image_message_sent_item);
  }
}
