/*
 * Exposes the dialog_permission_rational layout's title, description and tick button as typed
 * fields through the data-binding library. Each inflate or bind overload that takes no component
 * looks up DataBindingUtil's default component and delegates to its deprecated twin. That twin
 * calls into ViewDataBinding with this layout's id. The class is abstract, so callers receive the
 * instance the library creates for this layout, cast to this type.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class DialogPermissionRationalBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final AppCompatImageButton tickButton;

  /**
   * Called by the library's instance for this layout; callLogsTitle and callLogsDescription are
   * stored as title and description, and tickButton is stored as is.
   */
  protected DialogPermissionRationalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView callLogsDescription, FontTextView callLogsTitle,
      AppCompatImageButton tickButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = callLogsDescription;
    this.title = callLogsTitle;
    this.tickButton = tickButton;
  }

  @NonNull
  public static DialogPermissionRationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * <p>
   * Prefer using {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogPermissionRationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and carries no
    // layout parameters from a parent.
    return ViewDataBinding.<DialogPermissionRationalBinding>inflateInternal(inflater, R.layout.dialog_permission_rational, null, false, bindingComponent);
  }

  @NonNull
  public static DialogPermissionRationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * <p>
   * Prefer using {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static DialogPermissionRationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root, whose layout parameters are
    // also used; the binding is returned either way.
    return ViewDataBinding.<DialogPermissionRationalBinding>inflateInternal(inflater, R.layout.dialog_permission_rational, root, attachToRoot, bindingComponent);
  }

  public static DialogPermissionRationalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * <p>
   * Prefer using {@link #bind(View)}.
   */
  @Deprecated
  public static DialogPermissionRationalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type.
    return (DialogPermissionRationalBinding)bind(bindingComponent, view, R.layout.dialog_permission_rational);
  }
}
