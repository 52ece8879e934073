/*
 * Data-binding class for the fragment_previous_users_dialog layout that holds final references to
 * a bottom-sheet container, a divider view, a RecyclerView and a text view. Instances come from
 * the static factories, which either inflate the layout or bind a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the component
 * variants. The concrete instance is produced by ViewDataBinding's bind or inflateInternal and
 * cast to this type.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class FragmentPreviousUsersDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvPreviousUsers;

  @NonNull
  public final FontTextView tvLoginWithAnother;

  /**
   * Each view is assigned once here and never reassigned, so callers can cache these fields for
   * the life of the binding; _localFieldCount is only forwarded to ViewDataBinding.
   */
  protected FragmentPreviousUsersDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomSheet, View line, RecyclerView rvPreviousUsers,
      FontTextView tvLoginWithAnother) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.line = line;
    this.rvPreviousUsers = rvPreviousUsers;
    this.tvLoginWithAnother = tvLoginWithAnother;
  }

  public static FragmentPreviousUsersDialogBinding bindView(@NonNull View view) {
    // The view must be the root of fragment_previous_users_dialog, because bindViewWithComponent
    // binds against that layout id.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviousUsersDialogBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of bind is cast to this type, so it relies on the layout id resolving to a
    // FragmentPreviousUsersDialogBinding.
    return (FragmentPreviousUsersDialogBinding)bind(bindingComponent, view, R.layout.fragment_previous_users_dialog);
  }

  @NonNull
  public static FragmentPreviousUsersDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, keeping the caller's parent and attach flag unchanged.
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviousUsersDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument component overload, which inflates with no parent and without
    // attaching.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousUsersDialogBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentPreviousUsersDialogBinding)inflateInternal(inflater, R.layout.fragment_previous_users_dialog, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousUsersDialogBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and false, the inflated root is not added to any ViewGroup, and
    // LayoutInflater has no parent to build its layout params from.
    return (FragmentPreviousUsersDialogBinding)inflateInternal(inflater, R.layout.fragment_previous_users_dialog, null, false, bindingComponent);
  }
}
