/*
 * Abstract data-binding base for one row of the item_bidding_partner_offers layout. It holds
 * twelve view references and three bindable variables: the Bid shown, its Integer position and a
 * BidAdapter.BidItemClickListener. A subclass implements the three setters, and each getter
 * returns the field that setter writes. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.bidding.Bid;
import com.valsato.pk.screens.fragments.bidding.BidAdapter;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class PartnerOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnOfferAccept;

  @NonNull
  public final AppCompatImageView btnOfferCancel;

  @NonNull
  public final CardView cvPartnerWaiting;

  @NonNull
  public final AppCompatImageView ivStar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View partnerAndTripDetailView;

  @NonNull
  public final ProgressBar tripProgress;

  @NonNull
  public final FontTextView tvCarName;

  @NonNull
  public final FontTextView tvPartnerName;

  @NonNull
  public final FontTextView tvPartnerRatingAndTrips;

  @NonNull
  public final FontTextView tvStrikeThruTripCost;

  @NonNull
  public final FontTextView tvTripCost;

  @NonNull
  public final FontTextView tvTripEta;

  /**
   * Null until setBid is called; the getter returns it as is.
   */
  @Bindable
  protected Bid bid;

  /**
   * Boxed Integer, so it can be null; unboxing a null position to int at a call site throws
   * NullPointerException.
   */
  @Bindable
  protected Integer position;

  /**
   * Listener for the accept and cancel actions of a bid row; null until setBiddingListener is
   * called.
   */
  @Bindable
  protected BidAdapter.BidItemClickListener biddingListener;

  /**
   * The twelve view parameters are assigned in this order, so a subclass must pass them in the
   * same order.
   */
  protected PartnerOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnOfferAccept, AppCompatImageView btnOfferCancel, CardView cvPartnerWaiting,
      AppCompatImageView ivStar, View partnerAndTripDetailView, ProgressBar tripProgress,
      FontTextView tvCarName, FontTextView tvPartnerName, FontTextView tvPartnerRatingAndTrips,
      FontTextView tvStrikeThruTripCost, FontTextView tvTripCost, FontTextView tvTripEta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOfferAccept = btnOfferAccept;
    this.btnOfferCancel = btnOfferCancel;
    this.cvPartnerWaiting = cvPartnerWaiting;
    this.ivStar = ivStar;
    this.partnerAndTripDetailView = partnerAndTripDetailView;
    this.tripProgress = tripProgress;
    this.tvCarName = tvCarName;
    this.tvPartnerName = tvPartnerName;
    this.tvPartnerRatingAndTrips = tvPartnerRatingAndTrips;
    this.tvStrikeThruTripCost = tvStrikeThruTripCost;
    this.tvTripCost = tvTripCost;
    this.tvTripEta = tvTripEta;
  }

  /**
   * The subclass stores the value in the bid field and is responsible for any rebinding.
   */
  public abstract void setBid(@Nullable Bid bid);

  @Nullable
  public Bid getBid() {
    return bid;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setBiddingListener(@Nullable BidAdapter.BidItemClickListener biddingListener);

  @Nullable
  public BidAdapter.BidItemClickListener getBiddingListener() {
    return biddingListener;
  }

  @NonNull
  public static PartnerOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartnerOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes item_bidding_partner_offers so that inflateInternal returns the binding for this row
    // layout.
    return ViewDataBinding.<PartnerOfferItemBinding>inflateInternal(inflater, R.layout.item_bidding_partner_offers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartnerOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated row is left detached; a RecyclerView adapter normally attaches it
    // later.
    return ViewDataBinding.<PartnerOfferItemBinding>inflateInternal(inflater, R.layout.item_bidding_partner_offers, null, false, component);
  }

  public static PartnerOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is a subclass of this class.
    return (PartnerOfferItemBinding)bind(component, view, R.layout.item_bidding_partner_offers);
  }
}
