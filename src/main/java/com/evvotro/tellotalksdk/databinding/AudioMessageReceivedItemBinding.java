/*
 * Declares the abstract data-binding class for audio_message_received_item. Its child views are
 * public fields, two of which are bindings of included layouts, and it holds four bindable
 * variables: adapter, message, seek bar and view. The setters are abstract, so a concrete subclass
 * stores each value; the getters here just return the stored field, which stays null until a
 * setter runs. inflate overloads hand the layout id to inflateInternal, bind overloads resolve an
 * existing view, and overloads without a component use DataBindingUtil's default.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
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
import com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar;

public abstract class AudioMessageReceivedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioLengthTxt;

  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final CircularProgressBar downloadProgressBar;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Holds the binding of an included layout, not a plain view; the footer's own views are reached
   * through this object.
   */
  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final SimpleDraweeView newsImage;

  @NonNull
  public final ImageButton playBtn;

  /**
   * Also the binding of an included layout, giving access to the reply views inside it.
   */
  @NonNull
  public final ReplyLayoutBinding replyContainer;

  @Bindable
  protected BaseMessageAdapter mAdapter;

  @Bindable
  protected TTMessage mMessage;

  @Bindable
  protected SeekBar mSeekBar;

  @Bindable
  protected View mView;

  /**
   * Subclasses pass views already found in the inflated tree, and this constructor only stores
   * them; _localFieldCount is the number of observable fields the base class tracks.
   */
  protected AudioMessageReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audioLengthTxt, SeekBar audioSeekBar,
      CircularProgressBar downloadProgressBar, FrameLayout mainContainer,
      MessageFooterBinding msgSentFooter, SimpleDraweeView newsImage, ImageButton playBtn,
      ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLengthTxt = audioLengthTxt;
    this.audioSeekBar = audioSeekBar;
    this.downloadProgressBar = downloadProgressBar;
    this.mainContainer = mainContainer;
    this.msgSentFooter = msgSentFooter;
    this.newsImage = newsImage;
    this.playBtn = playBtn;
    this.replyContainer = replyContainer;
  }

  /**
   * A subclass implements this to store the adapter into mAdapter, and getAdapter returns that
   * stored value.
   */
  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMessage(@Nullable TTMessage message);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setSeekBar(@Nullable SeekBar seekBar);

  @Nullable
  public SeekBar getSeekBar() {
    return mSeekBar;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static AudioMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This path calls the deprecated component overload with DataBindingUtil's default component,
    // so no parent is used and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, into root when attachToRoot is true, and returns the
    // binding rather than the inflated view.
    return ViewDataBinding.<AudioMessageReceivedItemBinding>inflateInternal(inflater, R.layout.audio_message_received_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudioMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioMessageReceivedItemBinding>inflateInternal(inflater, R.layout.audio_message_received_item, null, false, component);
  }

  public static AudioMessageReceivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioMessageReceivedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from audio_message_received_item, because the layout
    // id picks the binding type that is built.
    return (AudioMessageReceivedItemBinding)bind(component, view, R.layout.audio_message_received_item);
  }
}
