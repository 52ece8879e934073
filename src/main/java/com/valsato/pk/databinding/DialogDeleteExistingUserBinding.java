/*
 * Abstract data binding for a dialog layout with two buttons, a title and a message; it declares
 * no bindable variable. Subclasses hand the four views to the protected constructor. Callers use
 * inflate or bind, whose short forms supply DataBindingUtil's default component and forward to the
 * deprecated forms, which pass R.layout.dialog_delete_existing_user to the library.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class DialogDeleteExistingUserBinding extends ViewDataBinding {
  @NonNull
  public final FontButton noButton;

  @NonNull
  public final FontButton yesButton;

  @NonNull
  public final FontTextView messageText;

  @NonNull
  public final FontTextView titleText;

  protected DialogDeleteExistingUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnNo, FontButton btnYes, FontTextView deleteProfileMsg,
      FontTextView deleteProfileTitle) {
    // The super call must come first; the views are then stored under clearer names, each
    // parameter going into exactly one field.
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = btnNo;
    this.yesButton = btnYes;
    this.messageText = deleteProfileMsg;
    this.titleText = deleteProfileTitle;
  }

  @NonNull
  public static DialogDeleteExistingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteExistingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps a view already inflated from this layout onto a binding, using the default component.
   */
  public static DialogDeleteExistingUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteExistingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogDeleteExistingUserBinding>inflateInternal(inflater, R.layout.dialog_delete_existing_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDeleteExistingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<DialogDeleteExistingUserBinding>inflateInternal(inflater, R.layout.dialog_delete_existing_user, null, false, component);
  }

  @Deprecated
  public static DialogDeleteExistingUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast to this type.
    return (DialogDeleteExistingUserBinding)bind(component, view, R.layout.dialog_delete_existing_user);
  }
}
