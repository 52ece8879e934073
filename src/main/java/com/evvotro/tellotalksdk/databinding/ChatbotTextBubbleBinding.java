/*
 * Abstract binding holder for the chatbot text bubble layout. It exposes the layout's named views
 * as public final fields, including two nested bindings for included layouts, the link preview and
 * the footer. It keeps four bindable variables with abstract setters for a concrete subclass.
 * Static factories inflate chatbot_text_bubble or wrap an existing view, with the short overloads
 * passing the default component to the deprecated ones.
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

public abstract class ChatbotTextBubbleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerContainer;

  /**
   * This is the nested binding of the included link preview layout, so its variables are set
   * through it.
   */
  @NonNull
  public final LinkPreviewLayoutBinding linkPreviewContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final WhatsAppTextView messageBody;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final SimpleDraweeView newsImage;

  /**
   * These stay null until the subclass setters assign them, and the getters only read them.
   */
  @Bindable
  protected BaseMessageAdapter mAdapter;

  @Bindable
  protected TextView mBody;

  @Bindable
  protected TTMessage mMessage;

  @Bindable
  protected View mView;

  /**
   * Each view argument is stored once here and never reassigned, so the binding always refers to
   * the same views.
   */
  protected ChatbotTextBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerContainer, LinkPreviewLayoutBinding linkPreviewContainer,
      FrameLayout mainContainer, WhatsAppTextView messageBody, LinearLayout messageBox,
      MessageFooterBinding msgSentFooter, SimpleDraweeView newsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.linkPreviewContainer = linkPreviewContainer;
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
    this.messageBox = messageBox;
    this.msgSentFooter = msgSentFooter;
    this.newsImage = newsImage;
  }

  /**
   * The setters are abstract so that the subclass decides whether a new value marks dirty state
   * and schedules a rebind.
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
   * The root and attachToRoot arguments behave as in LayoutInflater: with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ChatbotTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This passes a null root and false, so the returned layout is detached.
   */
  @NonNull
  public static ChatbotTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ChatbotTextBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatbotTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatbotTextBubbleBinding>inflateInternal(inflater, R.layout.chatbot_text_bubble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatbotTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatbotTextBubbleBinding>inflateInternal(inflater, R.layout.chatbot_text_bubble, null, false, component);
  }

  @Deprecated
  public static ChatbotTextBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chatbot_text_bubble, the layout id given to
    // bind.
    return (ChatbotTextBubbleBinding)bind(component, view, R.layout.chatbot_text_bubble);
  }
}
