/*
 * Declares the typed handle for the deleted-message-sent item layout. Its public final fields give
 * direct access to that layout's views, including the nested footer binding, and it holds the
 * adapter and message variables that the concrete subclass pushes into the footer. Every static
 * inflate and bind route ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.deleted_message_sent_item, so callers get an instance without the protected
 * constructor.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class DeletedMessageSentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final ConstraintLayout messageBox;

  @NonNull
  public final MessageFooterSentBinding msgSentFooter;

  /**
   * Holds the last adapter passed to setAdapter. getAdapter reads it back, and the subclass
   * forwards it to the footer binding during executeBindings.
   */
  @Bindable
  protected BaseMessageAdapter mAdapter;

  /**
   * Holds the last message passed to setMessage. getMessage reads it back, and the subclass
   * forwards it to the footer binding during executeBindings.
   */
  @Bindable
  protected TTMessage mMessage;

  /**
   * Receives views the subclass has already located. _localFieldCount sizes the observer slots
   * that the base class keeps for observable fields.
   */
  protected DeletedMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImg, LinearLayout footerContainer, FrameLayout mainContainer,
      TextView messageBody, ConstraintLayout messageBox, MessageFooterSentBinding msgSentFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImg = deleteImg;
    this.footerContainer = footerContainer;
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
    this.messageBox = messageBox;
    this.msgSentFooter = msgSentFooter;
  }

  /**
   * Abstract because setting the adapter must also mark the binding dirty and schedule a rebind,
   * which the subclass does, not just store the field.
   */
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

  @NonNull
  public static DeletedMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached from any parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeletedMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeletedMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached and without
    // parent-derived layout params.
    return ViewDataBinding.<DeletedMessageSentItemBinding>inflateInternal(inflater, R.layout.deleted_message_sent_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DeletedMessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<DeletedMessageSentItemBinding>inflateInternal(inflater, R.layout.deleted_message_sent_item, root, attachToRoot, component);
  }

  public static DeletedMessageSentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeletedMessageSentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a deleted_message_sent_item layout, because
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (DeletedMessageSentItemBinding)bind(component, view, R.layout.deleted_message_sent_item);
  }
}
