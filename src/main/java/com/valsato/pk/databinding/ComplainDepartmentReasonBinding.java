/*
 * Abstract data binding for the complaint department reason layout. It holds the reason
 * RecyclerView, the included header's own binding and a divider view, plus one bindable view-model
 * slot. A concrete subclass supplies setComplain. Each static inflate or bind overload fills in
 * the default binding component when none is given and ends in ViewDataBinding's inflateInternal
 * or bind with the same layout resource.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.complain.ComplainDepartmentReasonViewModel;

public abstract class ComplainDepartmentReasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final BaseHeaderBinding toolbar;

  @NonNull
  public final View toolbarLine;

  /**
   * getComplain returns this field exactly as it is, so it reads null until a model is stored.
   */
  @Bindable
  protected ComplainDepartmentReasonViewModel mComplain;

  /**
   * The header arrives already bound as a BaseHeaderBinding rather than a raw view. The
   * RecyclerView parameter is stored under the shorter field name reasonList.
   */
  protected ComplainDepartmentReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recViewComplainDepartmentReason, BaseHeaderBinding toolbar, View toolbarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonList = recViewComplainDepartmentReason;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  /**
   * Implementations receive the model; null is allowed by the annotation.
   */
  public abstract void setComplain(
      @Nullable ComplainDepartmentReasonViewModel complainDepartmentReason);

  @Nullable
  public ComplainDepartmentReasonViewModel getComplain() {
    return mComplain;
  }

  @NonNull
  public static ComplainDepartmentReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the new view gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplainDepartmentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only if inflating this layout id yields a ComplainDepartmentReasonBinding.
    return (ComplainDepartmentReasonBinding)inflateInternal(inflater, R.layout.activity_complain_department_reason, null, false, bindingComponent);
  }

  @NonNull
  public static ComplainDepartmentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed on for both layout params and, when attachToRoot is true, attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ComplainDepartmentReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainDepartmentReasonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view against the same layout id as the inflate paths, so the view
    // must come from that layout.
    return (ComplainDepartmentReasonBinding)bind(bindingComponent, view, R.layout.activity_complain_department_reason);
  }

  @Deprecated
  @NonNull
  public static ComplainDepartmentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ComplainDepartmentReasonBinding)inflateInternal(inflater, R.layout.activity_complain_department_reason, root, attachToRoot, bindingComponent);
  }
}
