/*
 * Declares the typed view fields for the activity_conversation_left layout and gives static ways
 * to get an instance of it. The inflate overloads build the view tree from that layout, and the
 * bind overloads wrap a view that already exists. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones that take a component explicitly. Those
 * call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;

public abstract class ActivityConversationLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarEndchat;

  @NonNull
  public final SimpleDraweeView actionBarImage;

  @NonNull
  public final LinearLayout actionBarItem;

  @NonNull
  public final TextView actionBarSubtitle;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final LinearLayout actionbarTitlePanel;

  @NonNull
  public final LinearLayout backActionButton;

  @NonNull
  public final ImageView backBtnIcon;

  @NonNull
  public final Toolbar conversationToolbar;

  @NonNull
  public final LinearLayout layEndchat;

  /**
   * _localFieldCount goes straight to ViewDataBinding. ActivityConversationLeftBindingImpl passes
   * 0 because it observes no fields.
   */
  protected ActivityConversationLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarEndchat, SimpleDraweeView actionBarImage, LinearLayout actionBarItem,
      TextView actionBarSubtitle, TextView actionBarTitle, LinearLayout actionbarTitlePanel,
      LinearLayout backActionButton, ImageView backBtnIcon, Toolbar conversationToolbar,
      LinearLayout layEndchat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarEndchat = actionBarEndchat;
    this.actionBarImage = actionBarImage;
    this.actionBarItem = actionBarItem;
    this.actionBarSubtitle = actionBarSubtitle;
    this.actionBarTitle = actionBarTitle;
    this.actionbarTitlePanel = actionbarTitlePanel;
    this.backActionButton = backActionButton;
    this.backBtnIcon = backBtnIcon;
    this.conversationToolbar = conversationToolbar;
    this.layEndchat = layEndchat;
  }

  @NonNull
  public static ActivityConversationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the new tree to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConversationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationLeftBinding>inflateInternal(inflater, R.layout.activity_conversation_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConversationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree is attached nowhere.
    return ViewDataBinding.<ActivityConversationLeftBinding>inflateInternal(inflater, R.layout.activity_conversation_left, null, false, component);
  }

  public static ActivityConversationLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an activity_conversation_left layout. The layout id
    // tells the library which binding to build.
    return (ActivityConversationLeftBinding)bind(component, view, R.layout.activity_conversation_left);
  }
}
