/*
 * Abstract data binding for one complain_list_content row: an arrow image, two linear layouts and
 * text views for issue date and time, reason and trip number. Besides the usual bind and inflate
 * overloads, it declares one bindable variable, a support Request. The getter reads the variable
 * straight from the protected field. The setter is abstract, so a concrete subclass must store the
 * value and refresh the row. Component-less overloads fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import zendesk.support.Request;

public abstract class ComplainListContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FontTextView tVIssueDateTime;

  @NonNull
  public final FontTextView tVReason;

  @NonNull
  public final FontTextView tVTripNo;

  @Bindable
  protected Request request;

  /**
   * Only the six views are set here; request is left at its default of null.
   */
  protected ComplainListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, LinearLayout llLeft, LinearLayout llTop, FontTextView tVIssueDateTime,
      FontTextView tVReason, FontTextView tVTripNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.llTop = llTop;
    this.tVIssueDateTime = tVIssueDateTime;
    this.tVReason = tVReason;
    this.tVTripNo = tVTripNo;
  }

  public static ComplainListContentBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainListContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The complain_list_content id selects the binding built for the given view, which is then
    // cast to this type.
    return (ComplainListContentBinding)bind(component, view, R.layout.complain_list_content);
  }

  @NonNull
  public static ComplainListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplainListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, root must be a real parent because
    // the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplainListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComplainListContentBinding)inflateInternal(inflater, R.layout.complain_list_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComplainListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no container layout params until a list or other
    // parent adds it.
    return (ComplainListContentBinding)inflateInternal(inflater, R.layout.complain_list_content, null, false, component);
  }

  @Nullable
  public Request getRequest() {
    // Returns whatever setRequest last stored, with no copy, or null before any call.
    return request;
  }

  /**
   * Implementations decide how the request's values reach the text views. This class only
   * guarantees the getter reads the request field.
   */
  public abstract void setRequest(@Nullable Request request);
}
