/*
 * Abstract data-binding holder for R.layout.activity_chat_whatsapp that exposes the message
 * container, the message RecyclerView and the toolbar line as public final views. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. Both bind overloads go
 * through the static ViewDataBinding bind with the same id, so the data binding library produces
 * the concrete instance, not a constructor here. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;

public abstract class ActivityChatWhatsappBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatMessagesLayout;

  @NonNull
  public final RecyclerView chatMessagesList;

  @NonNull
  public final View toolbarLine;

  /**
   * Only subclasses can call this. The three views are stored once and never reassigned, while the
   * component, root and local field count go to ViewDataBinding unchanged.
   */
  protected ActivityChatWhatsappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout linLayoutChatMessages, RecyclerView rVChatMessages, View toolbarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessagesLayout = linLayoutChatMessages;
    this.chatMessagesList = rVChatMessages;
    this.toolbarLine = toolbarLine;
  }

  @NonNull
  public static ActivityChatWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatWhatsappBinding>inflateInternal(inflater, R.layout.activity_chat_whatsapp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached, and it gets no parent layout
    // params.
    return ViewDataBinding.<ActivityChatWhatsappBinding>inflateInternal(inflater, R.layout.activity_chat_whatsapp, null, false, component);
  }

  public static ActivityChatWhatsappBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatWhatsappBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatWhatsappBinding)bind(component, view, R.layout.activity_chat_whatsapp);
  }
}
