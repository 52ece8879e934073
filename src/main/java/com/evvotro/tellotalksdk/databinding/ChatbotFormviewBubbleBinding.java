/*
 * Holds direct references to the views of the chatbot_formview_bubble layout, including a nested
 * footer binding, plus four nullable variables (adapter, body, message, view) that a subclass
 * stores and binds. Callers get an instance through the static inflate or bind methods, which
 * supply the default binding component and this layout id to the ViewDataBinding helpers, and then
 * push data in through the abstract setters. The getters only return whatever the setters last
 * stored.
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

public abstract class ChatbotFormviewBubbleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout laySubmitted;

  @NonNull
  public final LinearLayout layUnfillform;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final WhatsAppTextView messageBody;

  @NonNull
  public final LinearLayout messageBox;

  /**
   * This is a nested binding for the included footer layout, not a plain view, so the footer's own
   * variables are set through its methods and not through this class's setters.
   */
  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final SimpleDraweeView newsImage;

  @NonNull
  public final WhatsAppTextView tvInitiateForm;

  @NonNull
  public final LinearLayout tvViewSubmitform;

  @Bindable
  protected BaseMessageAdapter mAdapter;

  @Bindable
  protected TextView mBody;

  @Bindable
  protected TTMessage mMessage;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the superclass how many observed objects it must track; the view
   * arguments are positional and must match the parameter order exactly.
   */
  protected ChatbotFormviewBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerContainer, LinearLayout laySubmitted, LinearLayout layUnfillform,
      FrameLayout mainContainer, WhatsAppTextView messageBody, LinearLayout messageBox,
      MessageFooterBinding msgSentFooter, SimpleDraweeView newsImage,
      WhatsAppTextView tvInitiateForm, LinearLayout tvViewSubmitform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.laySubmitted = laySubmitted;
    this.layUnfillform = layUnfillform;
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
    this.messageBox = messageBox;
    this.msgSentFooter = msgSentFooter;
    this.newsImage = newsImage;
    this.tvInitiateForm = tvInitiateForm;
    this.tvViewSubmitform = tvViewSubmitform;
  }

  /**
   * These are abstract so the subclass decides whether setting a variable marks bindings dirty and
   * schedules a rebind.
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
   * Forwards to the four-argument overload with DataBindingUtil's default component, so binding
   * adapters come from whichever component is set globally.
   */
  @NonNull
  public static ChatbotFormviewBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatbotFormviewBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatbotFormviewBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.chatbot_formview_bubble and returns its binding; when attachToRoot is false,
   * root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ChatbotFormviewBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatbotFormviewBubbleBinding>inflateInternal(inflater, R.layout.chatbot_formview_bubble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatbotFormviewBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false leaves the inflated view detached and without
    // parent layout parameters.
    return ViewDataBinding.<ChatbotFormviewBubbleBinding>inflateInternal(inflater, R.layout.chatbot_formview_bubble, null, false, component);
  }

  @Deprecated
  public static ChatbotFormviewBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that has already been inflated; the cast holds only
    // for views from this layout.
    return (ChatbotFormviewBubbleBinding)bind(component, view, R.layout.chatbot_formview_bubble);
  }
}
