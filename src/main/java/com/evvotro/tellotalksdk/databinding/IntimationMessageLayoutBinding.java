/*
 * Base binding for the intimation message layout. It holds the root ConstraintLayout and the body
 * TextView, together with the adapter and message as bindable fields that a concrete subclass
 * sets. The static inflate and bind methods all pass this layout's resource id to ViewDataBinding.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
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

import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public abstract class IntimationMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView messageBody;

  @Bindable
  protected com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter mAdapter;

  @Bindable
  protected TTMessage mMessage;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks. The two views
   * are the ones already mapped from the layout.
   */
  protected IntimationMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainContainer, TextView messageBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.messageBody = messageBody;
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter Adapter);

  public abstract void setMessage(@Nullable TTMessage Message);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static IntimationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntimationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntimationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is null and the view is not attached.
    return ViewDataBinding.<IntimationMessageLayoutBinding>inflateInternal(inflater, com.evvotro.tellotalksdk.R.layout.intimation_message_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IntimationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntimationMessageLayoutBinding>inflateInternal(inflater, com.evvotro.tellotalksdk.R.layout.intimation_message_layout, root, attachToRoot, component);
  }

  public static IntimationMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntimationMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an already inflated view using this layout's id and casts the result
    // to this type.
    return (IntimationMessageLayoutBinding)bind(component, view, com.evvotro.tellotalksdk.R.layout.intimation_message_layout);
  }
}
