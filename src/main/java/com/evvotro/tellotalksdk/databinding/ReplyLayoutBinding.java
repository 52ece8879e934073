/*
 * Declares, for the data binding library, the typed view references and the three bindable
 * variables of the reply layout; a concrete subclass supplies the setters and the binding logic.
 * The factories either inflate reply_layout or bind an existing view through ViewDataBinding,
 * using the default binding component unless one is passed. The subclass instance is returned as
 * this type. Getters only return the last value given to the matching setter; it is the setters
 * that schedule a rebind.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public abstract class ReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancelReplyBtn;

  @NonNull
  public final ConstraintLayout innerReplyContainer;

  @NonNull
  public final View leftView;

  @NonNull
  public final ImageView replyMicImg;

  @NonNull
  public final SimpleDraweeView replyMsgImg;

  @NonNull
  public final TextView replyMsgTxt;

  @NonNull
  public final TextView senderName;

  /**
   * Passed on to the sender-name binding. It is not observed, so only another setView call
   * refreshes what depends on it.
   */
  @Bindable
  protected View mView;

  /**
   * Receives reply clicks; it is set through setAdapter so the binding can watch it for changes.
   */
  @Bindable
  protected BaseMessageAdapter mAdapter;

  /**
   * Its replyMessage drives the layout. A null message is treated like a message without a reply.
   */
  @Bindable
  protected TTMessage mMessage;

  protected ReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancelReplyBtn, ConstraintLayout innerReplyContainer, View leftView,
      ImageView replyMicImg, SimpleDraweeView replyMsgImg, TextView replyMsgTxt,
      TextView senderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReplyBtn = cancelReplyBtn;
    this.innerReplyContainer = innerReplyContainer;
    this.leftView = leftView;
    this.replyMicImg = replyMicImg;
    this.replyMsgImg = replyMsgImg;
    this.replyMsgTxt = replyMsgTxt;
    this.senderName = senderName;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter Adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMessage(@Nullable TTMessage Message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; root and
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ReplyLayoutBinding>inflateInternal(inflater, R.layout.reply_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReplyLayoutBinding>inflateInternal(inflater, R.layout.reply_layout, null, false, component);
  }

  public static ReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for view, and the result is cast to this
    // type.
    return (ReplyLayoutBinding)bind(component, view, R.layout.reply_layout);
  }
}
