package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

/**
 * Typed view holder for unread_count_message_layout, which has a container and one text view.
 */
public abstract class UnreadCountMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView messageBody;

  @Bindable
  protected BaseMessageAdapter mAdapter;

  @Bindable
  protected TTMessage mMessage;

  /**
   * Both views come from the inflated layout and must be non-null.
   */
  protected UnreadCountMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainContainer, TextView messageBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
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

  /**
   * The convenience overloads fall back to the default binding component.
   */
  @NonNull
  public static UnreadCountMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnreadCountMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnreadCountMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return ViewDataBinding.<UnreadCountMessageLayoutBinding>inflateInternal(inflater, R.layout.unread_count_message_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UnreadCountMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnreadCountMessageLayoutBinding>inflateInternal(inflater, R.layout.unread_count_message_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an unread_count_message_layout.
   */
  public static UnreadCountMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnreadCountMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UnreadCountMessageLayoutBinding)bind(component, view, R.layout.unread_count_message_layout);
  }
}
