/*
 * Exposes the views of one activity layout as final fields of a data-binding class: two text
 * views, a donut progress widget, an included toolbar binding and a divider view. Every static
 * bind or inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_complain_zendesk_identity. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that does the work. A subclass
 * hands the views in through the protected constructor.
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
import com.valsato.pk.screens.helpers.DonutProgress;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class ComplainZendeskIdentityBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView counterText;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final FontTextView resendText;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final View toolbarLine;

  protected ComplainZendeskIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView counterTv, DonutProgress donutProgress,
      FontTextView resendTv, CustomToolbarBinding toolbar, View toolbarLine) {
    // The parent keeps the binding component, the root view and the count of observed local fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.counterText = counterTv;
    this.donutProgress = donutProgress;
    this.resendText = resendTv;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  public static ComplainZendeskIdentityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainZendeskIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view passed in should come from this layout.
    return ((ComplainZendeskIdentityBinding)bind(component, view, R.layout.activity_complain_zendesk_identity));
  }

  @NonNull
  public static ComplainZendeskIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplainZendeskIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only when attachToParent is true, and parent may be null when
    // it is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplainZendeskIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ((ComplainZendeskIdentityBinding)inflateInternal(inflater, R.layout.activity_complain_zendesk_identity, parent, attachToParent, component));
  }

  @Deprecated
  @NonNull
  public static ComplainZendeskIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ComplainZendeskIdentityBinding)inflateInternal(inflater, R.layout.activity_complain_zendesk_identity, null, false, component));
  }
}
