/*
 * Abstract binding whose subclass supplies the views of the partner-offers layout. Callers reach
 * those views through the final fields and obtain instances only through the static inflate and
 * bind overloads. Every overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_bidding_partner_offers. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;

/**
 * Holds the views of fragment_bidding_partner_offers, supplied by a subclass. autoAcceptMessage
 * and topMsg are typed as DeliveryMsgInRideBinding rather than as plain views.
 */
public abstract class BasePartnersBinding extends ViewDataBinding {
  /**
   * Its inner views are reached through the members of that binding, not through this class.
   */
  @NonNull
  public final DeliveryMsgInRideBinding autoAcceptMessage;

  /**
   * A ConstraintLayout Barrier, whose position follows the outer edge of the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final RecyclerView rvPartnersOffers;

  @NonNull
  public final DeliveryMsgInRideBinding topMsg;

  protected BasePartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeliveryMsgInRideBinding autoAcceptMessage, Barrier barrier, AppCompatImageView btnCancel,
      RecyclerView rvPartnersOffers, DeliveryMsgInRideBinding topMsg) {
    // The counts and component pass straight to ViewDataBinding, and the five fields are only
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAcceptMessage = autoAcceptMessage;
    this.barrier = barrier;
    this.btnCancel = btnCancel;
    this.rvPartnersOffers = rvPartnersOffers;
    this.topMsg = topMsg;
  }

  @NonNull
  public static BasePartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasePartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for this layout id, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<BasePartnersBinding>inflateInternal(inflater, R.layout.fragment_bidding_partner_offers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<BasePartnersBinding>inflateInternal(inflater, R.layout.fragment_bidding_partner_offers, null, false, component);
  }

  public static BasePartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePartnersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this base type.
    return (BasePartnersBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bidding_partner_offers);
  }
}
