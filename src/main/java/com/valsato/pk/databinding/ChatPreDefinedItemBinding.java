/*
 * Binds the chat_pre_defined_item layout, a plain line View and an AutoFitFontTextView, and
 * carries one ChatMessage variable. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout. When the caller gives
 * no component, they fill in DataBindingUtil's default component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.models.data.ChatMessage;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public abstract class ChatPreDefinedItemBinding extends ViewDataBinding {
  @NonNull
  public final View singleViewLine;

  @NonNull
  public final AutoFitFontTextView tvItem;

  @Bindable
  protected ChatMessage chatMessage;

  protected ChatPreDefinedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View singleViewLine, AutoFitFontTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleViewLine = singleViewLine;
    this.tvItem = tvItem;
  }

  @Nullable
  public ChatMessage getChatMessage() {
    return chatMessage;
  }

  /**
   * Abstract here, so each concrete binding decides what a new message does to the views. The
   * argument may be null.
   */
  public abstract void setChatMessage(@Nullable ChatMessage chatMessage);

  @NonNull
  public static ChatPreDefinedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatPreDefinedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatPreDefinedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatPreDefinedItemBinding>inflateInternal(inflater, R.layout.chat_pre_defined_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatPreDefinedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated row comes back unattached and
    // without layout parameters from any parent.
    return ViewDataBinding.<ChatPreDefinedItemBinding>inflateInternal(inflater, R.layout.chat_pre_defined_item, null, false, component);
  }

  @Deprecated
  public static ChatPreDefinedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatPreDefinedItemBinding)bind(component, view, R.layout.chat_pre_defined_item);
  }

  public static ChatPreDefinedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
