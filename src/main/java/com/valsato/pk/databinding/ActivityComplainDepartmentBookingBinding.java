/*
 * Holds typed references to the views of the activity_complain_department_booking layout through
 * the data binding library: an illustration image, two FontButtons for submitting a new complaint
 * and viewing old ones, and the toolbar as a nested header binding. Every static factory ends in
 * either ViewDataBinding.inflateInternal or the inherited bind(component, view, layoutId), always
 * with this same layout id. The object callers receive is a concrete subclass that the library
 * picks for that layout id, because this class is abstract.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;

public abstract class ActivityComplainDepartmentBookingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgViewIllustration;

  @NonNull
  public final FontButton submitNewComplain;

  /**
   * A binding rather than a View: the included header layout, whose own views are reached through
   * this object.
   */
  @NonNull
  public final BaseHeaderBinding toolbar;

  @NonNull
  public final FontButton viewOldComplain;

  /**
   * The fields are final and set only here. _localFieldCount is handed to the base class, which
   * sizes its tracking of observable values by it.
   */
  protected ActivityComplainDepartmentBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgViewIllustration, FontButton submitNewComplain,
      BaseHeaderBinding toolbar, FontButton viewOldComplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewIllustration = imgViewIllustration;
    this.submitNewComplain = submitNewComplain;
    this.toolbar = toolbar;
    this.viewOldComplain = viewOldComplain;
  }

  @NonNull
  public static ActivityComplainDepartmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the variant that passes a null root with attachToRoot
    // false, so the returned tree has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplainDepartmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDepartmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, LayoutInflater builds the layout params from it, and attachToRoot true
    // also adds the inflated tree to it.
    return ViewDataBinding.<ActivityComplainDepartmentBookingBinding>inflateInternal(inflater, R.layout.activity_complain_department_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDepartmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainDepartmentBookingBinding>inflateInternal(inflater, R.layout.activity_complain_department_booking, null, false, component);
  }

  public static ActivityComplainDepartmentBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainDepartmentBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from this layout, because the layout
    // id passed here selects the binding class that is built.
    return (ActivityComplainDepartmentBookingBinding)bind(component, view, R.layout.activity_complain_department_booking);
  }
}
