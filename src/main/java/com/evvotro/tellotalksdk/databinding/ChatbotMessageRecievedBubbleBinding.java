/*
 * Declares the view references and bindable variables for the chatbot_message_recieved_bubble
 * layout, plus the static entry points that inflate or attach to it. A subclass resolves the views
 * and passes them to the constructor, which stores them in final fields. The four variables sit in
 * protected fields: the getters return them, and the abstract setters, implemented by a subclass,
 * assign them. Each inflate and bind overload goes through the ViewDataBinding helpers keyed by
 * the layout resource, using the default binding component unless one is passed in.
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
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;

public abstract class ChatbotMessageRecievedBubbleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final ViewPager carouselView;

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
   * The bindable variables stay null until a setter runs; each getter returns the last value
   * stored.
   */
  @Bindable
  protected TTMessage mMessage;

  @Bindable
  protected BaseMessageAdapter mAdapter;

  @Bindable
  protected TextView mBody;

  @Bindable
  protected View mView;

  /**
   * Binding of the included footer layout, not a plain view, so it carries its own variables and
   * rebind cycle.
   */
  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final SimpleDraweeView newsImage;

  @NonNull
  public final WhatsAppTextView tvCarousalDes;

  @NonNull
  public final WhatsAppTextView tvCarousalTitle;

  @NonNull
  public final WhatsAppTextView tvInitiateForm;

  @NonNull
  public final LinearLayout tvViewSubmitform;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the view arguments arrive
   * already cast from the subclass's binding array.
   */
  protected ChatbotMessageRecievedBubbleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout SliderDots, ViewPager carouselView,
      LinearLayout footerContainer, LinearLayout laySubmitted, LinearLayout layUnfillform,
      FrameLayout mainContainer, WhatsAppTextView messageBody, LinearLayout messageBox,
      MessageFooterBinding msgSentFooter, SimpleDraweeView newsImage,
      WhatsAppTextView tvCarousalDes, WhatsAppTextView tvCarousalTitle,
      WhatsAppTextView tvInitiateForm, LinearLayout tvViewSubmitform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderDots = SliderDots;
    this.carouselView = carouselView;
    this.footerContainer = footerContainer;
    this.laySubmitted = laySubmitted;
    this.layUnfillform = layUnfillform;
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
    this.messageBox = messageBox;
    this.msgSentFooter = msgSentFooter;
    this.newsImage = newsImage;
    this.tvCarousalDes = tvCarousalDes;
    this.tvCarousalTitle = tvCarousalTitle;
    this.tvInitiateForm = tvInitiateForm;
    this.tvViewSubmitform = tvViewSubmitform;
  }

  /**
   * Each implementation decides whether a new value marks the binding dirty and requests a rebind.
   */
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

  public abstract void setBody(@Nullable TextView body);

  @Nullable
  public TextView getBody() {
    return mBody;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ChatbotMessageRecievedBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatbotMessageRecievedBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotMessageRecievedBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatbotMessageRecievedBubbleBinding>inflateInternal(inflater, R.layout.chatbot_message_recieved_bubble, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ChatbotMessageRecievedBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which layout is inflated; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ChatbotMessageRecievedBubbleBinding>inflateInternal(inflater, R.layout.chatbot_message_recieved_bubble, root, attachToRoot, component);
  }

  public static ChatbotMessageRecievedBubbleBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by a RecyclerView holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatbotMessageRecievedBubbleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the layout id passed here.
    return (ChatbotMessageRecievedBubbleBinding)bind(component, view, R.layout.chatbot_message_recieved_bubble);
  }
}
