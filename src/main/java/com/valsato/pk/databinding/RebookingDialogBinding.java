/*
 * Exposes the four text views of the rebooking dialog layout as final fields of a data-binding
 * class: a question, a rebooking text and yes and no choices. The bind overloads wrap an existing
 * view and the inflate overloads create one from R.layout.rebooking_dialog. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * does the work.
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
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class RebookingDialogBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView cancelNo;

  @NonNull
  public final FontTextView cancelQuestion;

  @NonNull
  public final FontTextView cancelRebooking;

  @NonNull
  public final FontTextView cancelYes;

  protected RebookingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView cancelNo, FontTextView cancelQuestion, FontTextView cancelRebooking,
      FontTextView cancelYes) {
    // The parent keeps the component, root and observed-field count; this class only adds the view
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelNo = cancelNo;
    this.cancelQuestion = cancelQuestion;
    this.cancelRebooking = cancelRebooking;
    this.cancelYes = cancelYes;
  }

  public static RebookingDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from rebooking_dialog, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebookingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return ((RebookingDialogBinding)bind(component, view, R.layout.rebooking_dialog));
  }

  @NonNull
  public static RebookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RebookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RebookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ((RebookingDialogBinding)inflateInternal(inflater, R.layout.rebooking_dialog, parent, attachToParent, component));
  }

  @Deprecated
  @NonNull
  public static RebookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent with attachToParent false.
    return ((RebookingDialogBinding)inflateInternal(inflater, R.layout.rebooking_dialog, null, false, component));
  }
}
