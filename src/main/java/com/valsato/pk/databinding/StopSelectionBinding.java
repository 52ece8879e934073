/*
 * Exposes the eleven views of activity_stop_selection as public final fields: five AppCompat image
 * views, two RelativeLayout rows, three AppCompat text views and a plain divider View. The static
 * inflate and bind factories pass R.layout.activity_stop_selection to ViewDataBinding. When no
 * component is given, they fill in DataBindingUtil's default component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class StopSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icReorderDrop;

  @NonNull
  public final AppCompatImageView icReorderPick;

  @NonNull
  public final AppCompatImageView ivAddressLine;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivConfirm;

  /**
   * lineBreak is a bare View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View lineBreak;

  /**
   * rlDrop and rlPick share a type, as do tvDropTitle and tvPickTitle and the five image views.
   * Swapping two of them at construction compiles but binds the wrong view.
   */
  @NonNull
  public final RelativeLayout rlDrop;

  @NonNull
  public final RelativeLayout rlPick;

  @NonNull
  public final AppCompatTextView tvDropTitle;

  @NonNull
  public final AppCompatTextView tvPickTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected StopSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icReorderDrop, AppCompatImageView icReorderPick,
      AppCompatImageView ivAddressLine, AppCompatImageView ivBackBtn,
      AppCompatImageView ivConfirm, View lineBreak, RelativeLayout rlDrop, RelativeLayout rlPick,
      AppCompatTextView tvDropTitle, AppCompatTextView tvPickTitle, AppCompatTextView tvTitle) {
    // Runs before any field is assigned, as Java requires. The parameters then follow the field
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.icReorderDrop = icReorderDrop;
    this.icReorderPick = icReorderPick;
    this.ivAddressLine = ivAddressLine;
    this.ivBackBtn = ivBackBtn;
    this.ivConfirm = ivConfirm;
    this.lineBreak = lineBreak;
    this.rlDrop = rlDrop;
    this.rlPick = rlPick;
    this.tvDropTitle = tvDropTitle;
    this.tvPickTitle = tvPickTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StopSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StopSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StopSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StopSelectionBinding>inflateInternal(inflater, R.layout.activity_stop_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StopSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StopSelectionBinding>inflateInternal(inflater, R.layout.activity_stop_selection, null, false, component);
  }

  @Deprecated
  public static StopSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's result to this class. The view must have been
    // inflated from activity_stop_selection.
    return (StopSelectionBinding)bind(component, view, R.layout.activity_stop_selection);
  }

  public static StopSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
