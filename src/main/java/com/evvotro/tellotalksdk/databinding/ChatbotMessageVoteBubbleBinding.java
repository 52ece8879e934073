/*
 * Abstract binding holder for the chatbot vote bubble layout. It exposes the layout's named views
 * as public final fields and keeps four bindable variables (adapter, body, message, view) whose
 * setters a concrete subclass must supply. Static factories either inflate the
 * chatbot_message_vote_bubble layout or wrap an already inflated view. The short inflate and bind
 * overloads pass the default binding component to the deprecated overloads, which do the real work
 * through ViewDataBinding.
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

public abstract class ChatbotMessageVoteBubbleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final WhatsAppTextView messageBodyVote;

  @NonNull
  public final LinearLayout messageBox;

  /**
   * This is a nested binding for an included footer layout, not a plain view, so its own variables
   * are set on it rather than on a view.
   */
  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final SimpleDraweeView newsImage;

  @NonNull
  public final WhatsAppTextView tvSubmit;

  @NonNull
  public final WhatsAppTextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final RecyclerView voteOption;

  /**
   * These back the bindable variables and stay null until the matching setter runs; the getters
   * below only read them and never trigger a rebind.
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
   * The base class uses _localFieldCount to size its observable slots. Each view argument is
   * stored once and never reassigned, so a binding always refers to the same view objects.
   */
  protected ChatbotMessageVoteBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerContainer, FrameLayout mainContainer, WhatsAppTextView messageBodyVote,
      LinearLayout messageBox, MessageFooterBinding msgSentFooter, SimpleDraweeView newsImage,
      WhatsAppTextView tvSubmit, WhatsAppTextView tvTitle, View viewDivider,
      RecyclerView voteOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.mainContainer = mainContainer;
    this.messageBodyVote = messageBodyVote;
    this.messageBox = messageBox;
    this.msgSentFooter = msgSentFooter;
    this.newsImage = newsImage;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.voteOption = voteOption;
  }

  /**
   * The setters are abstract so that the subclass can mark dirty state and schedule a rebind along
   * with storing the value.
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
   * With a non-null root and attachToRoot true, the inflated layout is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ChatbotMessageVoteBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This passes a null root and false, so the result is detached and parent layout parameters are
   * not applied.
   */
  @NonNull
  public static ChatbotMessageVoteBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binds to a view that already holds this layout instead of inflating a new one.
   */
  public static ChatbotMessageVoteBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatbotMessageVoteBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatbotMessageVoteBubbleBinding>inflateInternal(inflater, R.layout.chatbot_message_vote_bubble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatbotMessageVoteBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatbotMessageVoteBubbleBinding>inflateInternal(inflater, R.layout.chatbot_message_vote_bubble, null, false, component);
  }

  @Deprecated
  public static ChatbotMessageVoteBubbleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from chatbot_message_vote_bubble, the layout id
    // passed alongside it.
    return (ChatbotMessageVoteBubbleBinding)bind(component, view, R.layout.chatbot_message_vote_bubble);
  }
}
