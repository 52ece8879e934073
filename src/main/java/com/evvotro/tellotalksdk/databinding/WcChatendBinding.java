/*
 * Exposes the four text views of the wc_chatend layout as typed fields and declares no bindable
 * variables. Every static factory funnels into ViewDataBinding's inflateInternal or bind with the
 * wc_chatend layout id. When no component is given, the factories fill in DataBindingUtil's
 * default component. The concrete subclass performs the view lookup and passes the views to the
 * constructor.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;

public abstract class WcChatendBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSubNo;

  @NonNull
  public final TextView tvSubYes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is tvDes, tvSubNo, tvSubYes, tvTitle; the subclass must pass its mapped views
   * in exactly this order, or the fields receive the wrong views.
   */
  protected WcChatendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvSubNo, TextView tvSubYes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvSubNo = tvSubNo;
    this.tvSubYes = tvSubYes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WcChatendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WcChatendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WcChatendBinding>inflateInternal(inflater, R.layout.wc_chatend, root, attachToRoot, component);
  }

  @NonNull
  public static WcChatendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WcChatendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the result is a detached view tree.
    return ViewDataBinding.<WcChatendBinding>inflateInternal(inflater, R.layout.wc_chatend, null, false, component);
  }

  public static WcChatendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WcChatendBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the wc_chatend layout.
    return (WcChatendBinding)bind(component, view, R.layout.wc_chatend);
  }
}
