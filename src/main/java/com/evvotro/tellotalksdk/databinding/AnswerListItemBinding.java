/*
 * Declares the abstract data-binding class for the answer_list_item layout, with its options text
 * view and selected-icon image view as fields. Every inflate and bind overload ends in a library
 * call given the answer_list_item layout id, and the library builds the concrete binding object.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;

public abstract class AnswerListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionsText;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * A concrete subclass calls this with views it has already found; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected AnswerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionsText, ImageView selectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsText = optionsText;
    this.selectedIcon = selectedIcon;
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through lets the library inflate into the parent and still
    // return the binding, not the parent view.
    return ViewDataBinding.<AnswerListItemBinding>inflateInternal(inflater, R.layout.answer_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AnswerListItemBinding>inflateInternal(inflater, R.layout.answer_list_item, null, false, component);
  }

  public static AnswerListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from answer_list_item, because the layout id picks
    // the binding type that is built.
    return (AnswerListItemBinding)bind(component, view, R.layout.answer_list_item);
  }
}
