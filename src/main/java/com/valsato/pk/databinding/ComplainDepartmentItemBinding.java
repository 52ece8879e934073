/*
 * Declares the data-binding contract for the complain-departments list item. It has two bindable
 * values, a DepartmentConversations entry and an ItemClickListener, held in protected fields that
 * the getters return. The setters are abstract, so a subclass decides how a value is stored and
 * applied to the views. The inflate and bind overloads go through ViewDataBinding with the
 * item_complain_departments layout id, and those without a component argument use
 * DataBindingUtil's default component.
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

import com.valsato.pk.R;
import com.valsato.pk.common.ItemBindingAdapter.ItemClickListener;
import com.evvotro.tellotalksdk.entities.DepartmentConversations;

public abstract class ComplainDepartmentItemBinding extends ViewDataBinding {
  @Bindable
  protected DepartmentConversations mDepartmentConversations;

  @Bindable
  protected ItemClickListener mComplainDepartment;

  /**
   * Forwards the observed local field count to ViewDataBinding unchanged; the calling subclass
   * supplies the number.
   */
  protected ComplainDepartmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDepartmentConversations(
      @Nullable DepartmentConversations departmentConversations);

  /**
   * Returns the field as it stands, which is null until something assigns it.
   */
  @Nullable
  public DepartmentConversations getDepartmentConversations() {
    return mDepartmentConversations;
  }

  public abstract void setComplainDepartment(@Nullable ItemClickListener complainDepartment);

  @Nullable
  public ItemClickListener getComplainDepartment() {
    return mComplainDepartment;
  }

  @NonNull
  public static ComplainDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplainDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for that layout id,
    // typed by the type argument. attachToRoot is passed straight through.
    return ViewDataBinding.<ComplainDepartmentItemBinding>inflateInternal(inflater, R.layout.item_complain_departments, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplainDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplainDepartmentItemBinding>inflateInternal(inflater, R.layout.item_complain_departments, null, false, component);
  }

  public static ComplainDepartmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainDepartmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view of this layout. The cast throws
    // ClassCastException if the returned binding is not of this type.
    return (ComplainDepartmentItemBinding)bind(component, view, R.layout.item_complain_departments);
  }
}
