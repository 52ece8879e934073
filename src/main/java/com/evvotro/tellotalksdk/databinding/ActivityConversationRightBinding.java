/*
 * Gives the activity_conversation_right layout its typed entry points: inflate creates the layout
 * and bind wraps an existing view, and both return this type. The layout exposes no views or
 * variables, so the binding carries only its root, and the protected constructor just forwards to
 * ViewDataBinding. The concrete ActivityConversationRightBindingImpl is what the mapper builds.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;

/**
 * Base for the layout activity_conversation_right, which has no views with ids and no variables.
 */
public abstract class ActivityConversationRightBinding extends ViewDataBinding {

  /**
   * Takes the component, the root and the count of observed local fields; the concrete subclass
   * passes 0.
   */
  protected ActivityConversationRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityConversationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConversationRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends in inflateInternal with R.layout.activity_conversation_right, so the
    // layout id is fixed here.
    return ViewDataBinding.<ActivityConversationRightBinding>inflateInternal(inflater, R.layout.activity_conversation_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConversationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationRightBinding>inflateInternal(inflater, R.layout.activity_conversation_right, null, false, component);
  }

  public static ActivityConversationRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the data-binding runtime, which asks the mappers for this layout id; a missing
    // root tag throws RuntimeException.
    return (ActivityConversationRightBinding)bind(component, view, R.layout.activity_conversation_right);
  }
}
