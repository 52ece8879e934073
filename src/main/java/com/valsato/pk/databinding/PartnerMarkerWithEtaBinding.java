/*
 * Holds the six views of the partner map marker layout that shows an ETA, and offers static
 * factories that inflate or bind R.layout.partner_marker_with_eta. The convenience overloads add
 * DataBindingUtil's default component. They then forward to deprecated overloads that take the
 * component explicitly and call ViewDataBinding's inflateInternal or bind. Because the class is
 * abstract, the data binding library creates the instance and passes the views to the protected
 * constructor.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class PartnerMarkerWithEtaBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier. Its position follows the farthest edge of the views it references,
   * so other views can be laid out against it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView backgroundIcon;

  @NonNull
  public final AppCompatImageView partnerMarkerIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView shopIcon;

  @NonNull
  public final FontTextView partnerEtaView;

  /**
   * The views are stored in the order received. _localFieldCount goes to the superclass to size
   * its table of observed fields.
   */
  protected PartnerMarkerWithEtaBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Barrier barrier, final AppCompatImageView backgroundIcon,
      final AppCompatImageView partnerMarkerIcon, final View divider,
      final AppCompatImageView shopIcon, final FontTextView partnerEtaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.backgroundIcon = backgroundIcon;
    this.partnerMarkerIcon = partnerMarkerIcon;
    this.divider = divider;
    this.shopIcon = shopIcon;
    this.partnerEtaView = partnerEtaView;
  }

  @NonNull
  public static PartnerMarkerWithEtaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartnerMarkerWithEtaBinding inflate(@NonNull final LayoutInflater inflater) {
    // Goes through the two-argument overload and ends in inflateInternal with a null parent and
    // attachToRoot false, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PartnerMarkerWithEtaBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerMarkerWithEtaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<PartnerMarkerWithEtaBinding>inflateInternal(inflater, R.layout.partner_marker_with_eta, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartnerMarkerWithEtaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<PartnerMarkerWithEtaBinding>inflateInternal(inflater, R.layout.partner_marker_with_eta, null, false, component);
  }

  @Deprecated
  public static PartnerMarkerWithEtaBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (PartnerMarkerWithEtaBinding)bind(component, view, R.layout.partner_marker_with_eta);
  }
}
