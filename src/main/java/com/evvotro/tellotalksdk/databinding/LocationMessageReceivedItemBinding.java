/*
 * Abstract binding for a received location-message item. It holds final references to the item
 * layout's views and its two nested layout bindings, and declares four bindable variables whose
 * setters a subclass implements. The getters just return the last value those setters stored. The
 * static inflate and bind methods go through ViewDataBinding with
 * R.layout.location_message_received_item, so callers get the concrete subclass without naming it.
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
import com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar;

public abstract class LocationMessageReceivedItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final SimpleDraweeView messageImage;

  @NonNull
  public final CircularProgressBar messageProgressBar;

  @NonNull
  public final TextView msgFileTag;

  /**
   * Nested bindings for the included footer and reply layouts. They are exposed so callers can
   * reach their views, and the subclass forwards message, adapter and view to them.
   */
  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final ReplyLayoutBinding replyContainer;

  @Bindable
  protected BaseMessageAdapter mAdapter;

  /**
   * A TextView rather than text. The subclass reads its paint's font metrics to size emoji in the
   * caption.
   */
  @Bindable
  protected TextView mBody;

  @Bindable
  protected TTMessage mMessage;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected LocationMessageReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer, LinearLayout messageBox,
      SimpleDraweeView messageImage, CircularProgressBar messageProgressBar, TextView msgFileTag,
      MessageFooterBinding msgSentFooter, ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.messageBox = messageBox;
    this.messageImage = messageImage;
    this.messageProgressBar = messageProgressBar;
    this.msgFileTag = msgFileTag;
    this.msgSentFooter = msgSentFooter;
    this.replyContainer = replyContainer;
  }

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable TTMessage message);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public TextView getBody() {
    return mBody;
  }

  public abstract void setBody(@Nullable TextView body);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setView(@Nullable View view);

  @NonNull
  public static LocationMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. If none has been set, construction fails, because the
    // subclass requires a component that supplies MessageBindingAdapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it. attachToRoot has
    // the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<LocationMessageReceivedItemBinding>inflateInternal(inflater, R.layout.location_message_received_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params are applied.
    return ViewDataBinding.<LocationMessageReceivedItemBinding>inflateInternal(inflater, R.layout.location_message_received_item, null, false, component);
  }

  public static LocationMessageReceivedItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationMessageReceivedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from location_message_received_item.
    return (LocationMessageReceivedItemBinding)bind(component, view, R.layout.location_message_received_item);
  }
}
