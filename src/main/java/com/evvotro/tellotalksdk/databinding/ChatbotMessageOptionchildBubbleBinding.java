/*
 * Holds references to the views of the chatbot_message_optionchild_bubble layout, among them a
 * RecyclerView named questions and the nested footer binding, and declares four nullable variables
 * whose setters a subclass implements. The static inflate and bind methods supply
 * DataBindingUtil's default component and this layout id to the ViewDataBinding helpers. The
 * getters return whatever the setters last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;

public abstract class ChatbotMessageOptionchildBubbleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final WhatsAppTextView messageBody;

  @NonNull
  public final LinearLayout messageBox;

  /**
   * This is the nested binding of the included footer, not a View; message and adapter reach the
   * footer only through it.
   */
  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final SimpleDraweeView newsImage;

  /**
   * Only the reference is kept; nothing in this class attaches an adapter or layout manager to the
   * list.
   */
  @NonNull
  public final RecyclerView questions;

  @Bindable
  protected BaseMessageAdapter mAdapter;

  @Bindable
  protected TextView mBody;

  @Bindable
  protected TTMessage mMessage;

  @Bindable
  protected View mView;

  /**
   * The superclass uses _localFieldCount to size its table of observed objects, and the views
   * arrive positionally in parameter order.
   */
  protected ChatbotMessageOptionchildBubbleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout footerContainer, FrameLayout mainContainer,
      WhatsAppTextView messageBody, LinearLayout messageBox, MessageFooterBinding msgSentFooter,
      SimpleDraweeView newsImage, RecyclerView questions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
    this.messageBox = messageBox;
    this.msgSentFooter = msgSentFooter;
    this.newsImage = newsImage;
    this.questions = questions;
  }

  /**
   * These are left abstract so the subclass chooses which variables mark bindings dirty and
   * trigger a rebind.
   */
  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  public abstract void setBody(@Nullable TextView body);

  public abstract void setMessage(@Nullable TTMessage message);

  public abstract void setView(@Nullable View view);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public TextView getBody() {
    return mBody;
  }

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * This convenience overload fills in the default component and forwards to the deprecated
   * variant that takes a component.
   */
  @NonNull
  public static ChatbotMessageOptionchildBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatbotMessageOptionchildBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ChatbotMessageOptionchildBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatbotMessageOptionchildBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.chatbot_message_optionchild_bubble; root still supplies layout parameters
    // when attachToRoot is false.
    return ViewDataBinding.<ChatbotMessageOptionchildBubbleBinding>inflateInternal(inflater, R.layout.chatbot_message_optionchild_bubble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatbotMessageOptionchildBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ChatbotMessageOptionchildBubbleBinding>inflateInternal(inflater, R.layout.chatbot_message_optionchild_bubble, null, false, component);
  }

  @Deprecated
  public static ChatbotMessageOptionchildBubbleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (ChatbotMessageOptionchildBubbleBinding)bind(component, view, R.layout.chatbot_message_optionchild_bubble);
  }
}
