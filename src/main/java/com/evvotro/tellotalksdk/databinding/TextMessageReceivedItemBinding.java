/*
 * Declares the received text-message row binding: final references to the row's views and its two
 * included sub-bindings, plus four bindable variables (adapter, body, message, view) whose setters
 * are left abstract for a concrete subclass. The getters just return the backing fields, which
 * stay null until set. Every inflate and bind overload funnels into the data-binding library with
 * R.layout.text_message_received_item, using DataBindingUtil's default component when none is
 * passed.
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
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;

public abstract class TextMessageReceivedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerContainer;

  /**
   * A nested binding for an included layout rather than a view, so the included layout's own views
   * are reached through it.
   */
  @NonNull
  public final LinkPreviewLayoutBinding linkPreviewContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final WhatsAppTextView messageBody;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final SimpleDraweeView newsImage;

  /**
   * Backing fields written by the subclass setters; protected access lets that subclass assign
   * them directly.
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
   * _localFieldCount is the number of observable slots the parent tracks for change callbacks;
   * TextMessageReceivedItemBindingImpl passes 4.
   */
  protected TextMessageReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout footerContainer,
      LinkPreviewLayoutBinding linkPreviewContainer, FrameLayout mainContainer,
      WhatsAppTextView messageBody, LinearLayout messageBox, MessageFooterBinding msgSentFooter,
      SimpleDraweeView newsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.linkPreviewContainer = linkPreviewContainer;
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
    this.messageBox = messageBox;
    this.msgSentFooter = msgSentFooter;
    this.newsImage = newsImage;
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

  @NonNull
  public static TextMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // If the created binding is TextMessageReceivedItemBindingImpl, its constructor requires the
    // component to provide a MessageBindingAdapter, so a default component must be set first.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TextMessageReceivedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_message_received_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TextMessageReceivedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_message_received_item, null, false, component);
  }

  public static TextMessageReceivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextMessageReceivedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (TextMessageReceivedItemBinding)bind(component, view, R.layout.text_message_received_item);
  }
}
