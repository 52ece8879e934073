/*
 * Declares the typed view fields for the delivery landing layout as a data-binding class; the
 * library chooses the concrete subclass that fills them from the layout id. The bind and inflate
 * overloads all pass R.layout.activity_delivery_landing and a binding component into
 * ViewDataBinding, then cast the result back to this type. The deprecated component-taking
 * variants are the shared lower level that the plain overloads delegate to, supplying
 * DataBindingUtil's default component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class DeliveryLandingBinding extends ViewDataBinding {
  @NonNull
  public final CardView addressCardView;

  @NonNull
  public final FontTextView addressTextView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final FontTextView extra10TextView;

  @NonNull
  public final CardView justComeCardView;

  @NonNull
  public final FontTextView justComeTextView;

  @NonNull
  public final AppCompatImageView landingBackImageView;

  @NonNull
  public final FontTextView titleTextView;

  /**
   * The argument names differ from the field names, for example bbdvTitleTV becomes titleTextView
   * and drsContainer becomes containerLayout. Match arguments to fields by position, since several
   * share the FontTextView or CardView type and a swap would still compile.
   */
  protected DeliveryLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView bbdvTitleTV, CardView drsAddressCV, FontTextView drsAddressTV,
      RelativeLayout drsContainer, FontTextView drsExtra10TV, CardView drsJustComeCV,
      FontTextView drsJustComeTV, AppCompatImageView drsLandingBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = bbdvTitleTV;
    this.addressCardView = drsAddressCV;
    this.addressTextView = drsAddressTV;
    this.containerLayout = drsContainer;
    this.extra10TextView = drsExtra10TV;
    this.justComeCardView = drsJustComeCV;
    this.justComeTextView = drsJustComeTV;
    this.landingBackImageView = drsLandingBackIV;
  }

  public static DeliveryLandingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * You must use
   * {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static DeliveryLandingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to create for this view.
    return (DeliveryLandingBinding)bind(component, view, R.layout.activity_delivery_landing);
  }

  @NonNull
  public static DeliveryLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryLandingBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is passed through, so unlike the view-binding classes the inflater itself adds
    // the view to root.
    return (DeliveryLandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_landing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryLandingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML are not resolved against any
    // container.
    return (DeliveryLandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_landing, null, false, component);
  }
}
