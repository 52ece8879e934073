/*
 * Declares the abstract binding for the message_footer layout. It keeps the message and adapter
 * variables and leaves their setters to MessageFooterBindingImpl. The static inflate and bind
 * factories fetch DataBindingUtil's default component and hand it to the deprecated overloads.
 * Those call the library's inflateInternal or bind with R.layout.message_footer, and the library
 * creates the implementation registered for that layout id.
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
 * Base for the footer of a received message bubble, layout message_footer; it holds the message and
 * its adapter.
 */
public abstract class MessageFooterBinding extends ViewDataBinding {
  /**
   * Written by MessageFooterBindingImpl.setMessage, which also starts listening for changes on the
   * message; getMessage returns null until that has run.
   */
  @Bindable
  protected TTMessage mMessage;

  /**
   * Written by the subclass setter without any change listener, so a later change inside the
   * adapter does not by itself dirty the footer.
   */
  @Bindable
  protected BaseMessageAdapter mAdapter;

  protected MessageFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
   * With attachToRoot true the footer is added to root; with false, root only supplies layout
   * params and the caller attaches the view.
   */
  @NonNull
  public static MessageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the class registered for R.layout.message_footer, so the result is the implementation
   * and not this abstract type.
   */
  @NonNull
  @Deprecated
  public static MessageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageFooterBinding>inflateInternal(inflater, R.layout.message_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFooterBinding>inflateInternal(inflater, R.layout.message_footer, null, false, component);
  }

  /**
   * The view must have been inflated from message_footer, or the cast in the two-argument bind
   * fails.
   */
  public static MessageFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageFooterBinding)bind(component, view, R.layout.message_footer);
  }
}
