/*
 * Gives typed access to the views of R.layout.activity_complain_department, either by inflating
 * that layout or by wrapping a root that was already inflated. Each inflate overload passes the
 * default binding component when none is given and ends in ViewDataBinding.inflateInternal. Both
 * bind overloads end in the base bind call. All of these use the same layout id, so a change to it
 * must be made in every one of them.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;

public abstract class ActivityComplainDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView complainDepartmentList;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final View toolbarLine;

  protected ActivityComplainDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recViewComplainDepartment, CustomToolbarBinding toolbar,
      View toolbarLine) {
    // The base class must be set up before the view fields are assigned. The parameter
    // recViewComplainDepartment is stored under the field name complainDepartmentList.
    super(_bindingComponent, _root, _localFieldCount);
    this.complainDepartmentList = recViewComplainDepartment;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  @NonNull
  public static ActivityComplainDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplainDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainDepartmentBinding>inflateInternal(inflater, R.layout.activity_complain_department, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a window or container.
    return ViewDataBinding.<ActivityComplainDepartmentBinding>inflateInternal(inflater, R.layout.activity_complain_department, null, false, component);
  }

  public static ActivityComplainDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplainDepartmentBinding)bind(component, view, R.layout.activity_complain_department);
  }
}
