/*
 * Holds a typed, final reference to each view the booking screen layout exposes, plus two nested
 * bindings for included cards, so callers reach views without findViewById. Each static factory
 * picks a binding component (DataBindingUtil's default when none is given) and passes it to the
 * library's bind or inflateInternal with R.layout.activity_booking, then casts the result to this
 * type. The class is abstract, so the object those calls return is a subclass that passes every
 * view into the protected constructor. Once construction ends, no field can point to a different
 * view.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.map.ValsatoMapView;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.otp_view.OtpView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public and final, so callers can change a view's state but cannot swap which view a
 * field refers to.
 */
public abstract class ActivityBookingBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView DropTitle;

  @NonNull
  public final FontTextView badgeCountTV;

  @NonNull
  public final FontTextView btnComing;

  @NonNull
  public final FontTextView btnContactPhone;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final FontTextView chatBadge;

  @NonNull
  public final ConstraintLayout clValsatoArrive;

  /**
   * A ComposeView, so its content is set from Compose code rather than coming from child views in
   * the layout.
   */
  @NonNull
  public final ComposeView composeTabLayout;

  @NonNull
  public final ImageView curveView;

  @NonNull
  public final RelativeLayout detailsCard;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerMid;

  @NonNull
  public final CircleImageView driverImageIv;

  @NonNull
  public final FontTextView driverNameTv;

  @NonNull
  public final FontTextView dropOffTv;

  @NonNull
  public final FontTextView etaTV;

  @NonNull
  public final RelativeLayout fra;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * This is a ValsatoMapView, a view, even though the name says fragment.
   */
  @NonNull
  public final ValsatoMapView jobMapFragment;

  /**
   * Not a view but the binding object of an included card; that card's views are reached through
   * this object's own fields.
   */
  @NonNull
  public final MultipleStopsCardBinding layoutMultipleStops;

  /**
   * Like layoutMultipleStops, a nested binding whose views are reached through it rather than
   * directly.
   */
  @NonNull
  public final PickupDropoffCardBinding layoutPickUpDropOff;

  @NonNull
  public final ConstraintLayout llCardBottom;

  @NonNull
  public final LinearLayout llDropOff;

  @NonNull
  public final AppCompatImageView mapPinIv;

  @NonNull
  public final LinearLayout mobilityAddress;

  @NonNull
  public final AppCompatImageView msgIv;

  @NonNull
  public final ConstraintLayout otpContainerView;

  @NonNull
  public final ConstraintLayout otpHintConstraintLayout;

  @NonNull
  public final ImageView otpHintImageView;

  @NonNull
  public final FontTextView otpHintOkTextView;

  /**
   * A plain TextView, unlike the FontTextView fields around it, so FontTextView methods are not
   * available on it without a cast.
   */
  @NonNull
  public final TextView otpHintTextView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final CardView partnerCard;

  @NonNull
  public final LinearLayout pickupAddressLL;

  @NonNull
  public final FontTextView pickupAddressTV;

  @NonNull
  public final AutoFitFontTextView plateNoTv;

  @NonNull
  public final CardView rattingCard;

  @NonNull
  public final RelativeLayout rlChatMsgView;

  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final FontTextView subtitleArrive;

  @NonNull
  public final FontTextView titleArrive;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final AutoFitFontTextView tvAlertTitle;

  @NonNull
  public final AutoFitFontTextView tvCallActivityTitle;

  @NonNull
  public final FontTextView tvChatMsg;

  @NonNull
  public final FontTextView tvCountDown;

  @NonNull
  public final FontTextView tvEstFare;

  @NonNull
  public final FontTextView tvStar;

  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final FontTextView tvTrips;

  @NonNull
  public final AutoFitFontTextView vehicleModelTv;

  /**
   * Like dividerMid and toolbarLine, held only as a plain View.
   */
  @NonNull
  public final View detailsTitleView;

  @NonNull
  public final View bannerView;

  /**
   * Every argument is stored by position, and long runs of parameters share a type, such as the
   * FontTextView ones. Swapping two arguments in the subclass's call would still compile but would
   * bind fields to the wrong views. _localFieldCount goes to ViewDataBinding, which uses it to
   * size its table of observed fields.
   */
  protected ActivityBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView DropTitle, FontTextView badgeCountTV, FontTextView btnComing,
      FontTextView btnContactPhone, ImageView cancelIv, FontTextView chatBadge,
      ConstraintLayout clValsatoArrive, ComposeView composeTabLayout, ImageView curveView,
      RelativeLayout detailsCard, View dividerMid, CircleImageView driverImageIv,
      FontTextView driverNameTv, FontTextView dropOffTv, FontTextView etaTV, RelativeLayout fra,
      AppCompatImageView ivCall, ImageView ivService, AppCompatImageView ivShare,
      ValsatoMapView jobMapFragment, MultipleStopsCardBinding layoutMultipleStops,
      PickupDropoffCardBinding layoutPickUpDropOff, ConstraintLayout llCardBottom,
      LinearLayout llDropOff, AppCompatImageView mapPinIv, LinearLayout mobilityAddress,
      AppCompatImageView msgIv, ConstraintLayout otpContainerView,
      ConstraintLayout otpHintConstraintLayout, ImageView otpHintImageView,
      FontTextView otpHintOkTextView, TextView otpHintTextView, OtpView otpView,
      CardView partnerCard, LinearLayout pickupAddressLL, FontTextView pickupAddressTV,
      AutoFitFontTextView plateNoTv, CardView rattingCard, RelativeLayout rlChatMsgView,
      FrameLayout rootFrameLayout, LinearLayout rootLinearLayout, FontTextView subtitleArrive,
      FontTextView titleArrive, View toolbarLine, AutoFitFontTextView tvAlertTitle,
      AutoFitFontTextView tvCallActivityTitle, FontTextView tvChatMsg, FontTextView tvCountDown,
      FontTextView tvEstFare, FontTextView tvStar, FontTextView tvStatus, FontTextView tvTrips,
      AutoFitFontTextView vehicleModelTv, View detailsTitleView, View bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DropTitle = DropTitle;
    this.badgeCountTV = badgeCountTV;
    this.btnComing = btnComing;
    this.btnContactPhone = btnContactPhone;
    this.cancelIv = cancelIv;
    this.chatBadge = chatBadge;
    this.clValsatoArrive = clValsatoArrive;
    this.composeTabLayout = composeTabLayout;
    this.curveView = curveView;
    this.detailsCard = detailsCard;
    this.dividerMid = dividerMid;
    this.driverImageIv = driverImageIv;
    this.driverNameTv = driverNameTv;
    this.dropOffTv = dropOffTv;
    this.etaTV = etaTV;
    this.fra = fra;
    this.ivCall = ivCall;
    this.ivService = ivService;
    this.ivShare = ivShare;
    this.jobMapFragment = jobMapFragment;
    this.layoutMultipleStops = layoutMultipleStops;
    this.layoutPickUpDropOff = layoutPickUpDropOff;
    this.llCardBottom = llCardBottom;
    this.llDropOff = llDropOff;
    this.mapPinIv = mapPinIv;
    this.mobilityAddress = mobilityAddress;
    this.msgIv = msgIv;
    this.otpContainerView = otpContainerView;
    this.otpHintConstraintLayout = otpHintConstraintLayout;
    this.otpHintImageView = otpHintImageView;
    this.otpHintOkTextView = otpHintOkTextView;
    this.otpHintTextView = otpHintTextView;
    this.otpView = otpView;
    this.partnerCard = partnerCard;
    this.pickupAddressLL = pickupAddressLL;
    this.pickupAddressTV = pickupAddressTV;
    this.plateNoTv = plateNoTv;
    this.rattingCard = rattingCard;
    this.rlChatMsgView = rlChatMsgView;
    this.rootFrameLayout = rootFrameLayout;
    this.rootLinearLayout = rootLinearLayout;
    this.subtitleArrive = subtitleArrive;
    this.titleArrive = titleArrive;
    this.toolbarLine = toolbarLine;
    this.tvAlertTitle = tvAlertTitle;
    this.tvCallActivityTitle = tvCallActivityTitle;
    this.tvChatMsg = tvChatMsg;
    this.tvCountDown = tvCountDown;
    this.tvEstFare = tvEstFare;
    this.tvStar = tvStar;
    this.tvStatus = tvStatus;
    this.tvTrips = tvTrips;
    this.vehicleModelTv = vehicleModelTv;
    this.detailsTitleView = detailsTitleView;
    this.bannerView = bannerView;
  }

  /**
   * Binds a view already inflated from activity_booking, using DataBindingUtil's default
   * component, which is null unless one was set.
   */
  public static ActivityBookingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and passed on unchanged to the library, which takes a
   * DataBindingComponent or null. The cast relies on R.layout.activity_booking mapping to this
   * binding type.
   */
  @Deprecated
  public static ActivityBookingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBookingBinding)bind(component, view, R.layout.activity_booking);
  }

  /**
   * Inflates with no parent and no attachment through inflateWithComponent. LayoutInflater needs a
   * parent to build LayoutParams, so the root's layout_ attributes are not applied here.
   */
  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. The inflater attaches the new view only when root is non-null and
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityBookingBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-aware path ends here, where inflateInternal inflates R.layout.activity_booking
   * and binds the result in one call.
   */
  @Deprecated
  @NonNull
  public static ActivityBookingBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityBookingBinding)inflateInternal(inflater, R.layout.activity_booking, root, attachToRoot, component);
  }

  /**
   * Behaves like inflateWithParentAndComponent with a null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ActivityBookingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBookingBinding)inflateInternal(inflater, R.layout.activity_booking, null, false, component);
  }
}
