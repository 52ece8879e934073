/*
 * Declares typed handles for the views of the received contact message layout and its bindable
 * adapter, message and view variables. Static entry points inflate that layout or attach to an
 * existing view. Every entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.contact_message_received_item, which produces the concrete implementation. The setters
 * are abstract so that implementation can mark dirty state and schedule a rebind, while the
 * getters return the protected fields directly.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public abstract class ContactMessageReceivedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addContactBtn;

  @NonNull
  public final TextView audioLengthTxt;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * msgSentFooter and replyContainer are bindings of included layouts, not plain views, so their
   * variables are set through those binding objects.
   */
  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final ReplyLayoutBinding replyContainer;

  /**
   * These fields are written only by the subclass setters, so a getter returns the last value set
   * even before any rebind has run.
   */
  @Bindable
  protected BaseMessageAdapter mAdapter;

  @Bindable
  protected TTMessage mMessage;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is how many observer slots the subclass uses. The views arrive already looked
   * up from the inflated hierarchy.
   */
  protected ContactMessageReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton addContactBtn, TextView audioLengthTxt,
      ImageView contactImg, FrameLayout mainContainer, MessageFooterBinding msgSentFooter,
      ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContactBtn = addContactBtn;
    this.audioLengthTxt = audioLengthTxt;
    this.contactImg = contactImg;
    this.mainContainer = mainContainer;
    this.msgSentFooter = msgSentFooter;
    this.replyContainer = replyContainer;
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMessage(@Nullable TTMessage message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ContactMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. The implementation calls
    // getMessageBindingAdapter on it, so that component must supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With root null, the view has no
    // parent to take layout params from.
    return ViewDataBinding.<ContactMessageReceivedItemBinding>inflateInternal(inflater, R.layout.contact_message_received_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ContactMessageReceivedItemBinding>inflateInternal(inflater, R.layout.contact_message_received_item, null, false, component);
  }

  public static ContactMessageReceivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactMessageReceivedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Intended for a view that was already inflated from contact_message_received_item; the result
    // is cast to this type.
    return (ContactMessageReceivedItemBinding)bind(component, view, R.layout.contact_message_received_item);
  }
}
