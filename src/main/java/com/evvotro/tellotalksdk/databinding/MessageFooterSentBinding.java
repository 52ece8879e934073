/*
 * Declares the abstract binding for the message_footer_sent layout. It keeps the message and
 * adapter variables and leaves the setters to MessageFooterSentBindingImpl. The non-deprecated
 * inflate and bind factories supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those ask the library for the binding registered under
 * R.layout.message_footer_sent.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

/**
 * Base for the footer of a sent message bubble, layout message_footer_sent; it holds the message and
 * its adapter.
 */
public abstract class MessageFooterSentBinding extends ViewDataBinding {
  /**
   * Filled by MessageFooterSentBindingImpl.setMessage, which also registers for the message's
   * change events; null until then.
   */
  @Bindable
  protected TTMessage mMessage;

  /**
   * Filled by the subclass setter with no listener attached, so changes inside the adapter never
   * mark this footer dirty.
   */
  @Bindable
  protected BaseMessageAdapter mAdapter;

  protected MessageFooterSentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable TTMessage message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToRoot true adds the footer to root right away; false uses root only for layout params.
   */
  @NonNull
  public static MessageFooterSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFooterSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal picks the binding class by layout id, so the object returned is the
   * implementation for message_footer_sent.
   */
  @NonNull
  @Deprecated
  public static MessageFooterSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageFooterSentBinding>inflateInternal(inflater, R.layout.message_footer_sent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageFooterSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFooterSentBinding>inflateInternal(inflater, R.layout.message_footer_sent, null, false, component);
  }

  /**
   * Accepts only a view inflated from message_footer_sent; any other layout makes the cast in the
   * two-argument overload fail.
   */
  public static MessageFooterSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFooterSentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageFooterSentBinding)bind(component, view, R.layout.message_footer_sent);
  }
}
