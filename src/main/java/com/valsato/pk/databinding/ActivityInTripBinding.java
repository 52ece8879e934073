/*
 * Gives the activity_in_trip layout an abstract data-binding holder: one final field per exposed
 * view, filled once by a subclass through the protected constructor. The static factories are the
 * way to get an instance. from binds a view tree already inflated from that layout, and the
 * inflate variants create a new tree. Every factory ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_in_trip and casts the result to this type. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.map.ValsatoMapView;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityInTripBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView badgeCount;

  @NonNull
  public final View pickupDropOffBackground;

  @NonNull
  public final FontTextView comingButton;

  @NonNull
  public final FontTextView contactPhoneButton;

  @NonNull
  public final FontTextView requestButton;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final FontTextView chatBadge;

  @NonNull
  public final ConstraintLayout arriveLayout;

  @NonNull
  public final ConstraintLayout notRespondingLayout;

  @NonNull
  public final View dividerMid;

  @NonNull
  public final View dividerNotResponse;

  @NonNull
  public final CircleImageView driverImage;

  @NonNull
  public final FontTextView driverName;

  @NonNull
  public final FontTextView dropOffText;

  @NonNull
  public final FontTextView dropTitle;

  @NonNull
  public final FontTextView etaText;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatImageView pickupDropOffLineIcon;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final ValsatoMapView jobMap;

  @NonNull
  public final ConstraintLayout bottomCardLayout;

  @NonNull
  public final AppCompatImageView mapPinIcon;

  @NonNull
  public final AppCompatImageView msgIcon;

  @NonNull
  public final CardView partnerCard;

  @NonNull
  public final FontTextView pickupAddressText;

  /**
   * The three Guideline fields are ConstraintLayout guides that take no space on screen; they are
   * held here so code can reach them like any other view.
   */
  @NonNull
  public final Guideline pickupDropOffBottomGuide;

  @NonNull
  public final View pickupDropOffCenter;

  @NonNull
  public final Guideline pickupDropOffTopGuide;

  @NonNull
  public final Guideline pickupDropOffCrossGuide;

  @NonNull
  public final AutoFitFontTextView plateNoText;

  @NonNull
  public final CardView ratingCard;

  @NonNull
  public final RelativeLayout chatMsgLayout;

  @NonNull
  public final FontTextView notRespondingSubtitle;

  @NonNull
  public final FontTextView arriveSubtitle;

  @NonNull
  public final FontTextView arriveTitle;

  @NonNull
  public final FontTextView notRespondingTitle;

  @NonNull
  public final AutoFitFontTextView alertTitle;

  @NonNull
  public final AutoFitFontTextView callActivityTitle;

  @NonNull
  public final FontTextView chatMsgText;

  @NonNull
  public final FontTextView countDownText;

  @NonNull
  public final FontTextView estFareText;

  @NonNull
  public final FontTextView starText;

  @NonNull
  public final FontTextView statusText;

  @NonNull
  public final FontTextView tripsText;

  @NonNull
  public final AutoFitFontTextView vehicleModelText;

  /**
   * These are ConstraintLayout Group views. Setting a Group's visibility applies it to every view
   * the group references, so each of these four fields shows or hides several views at once.
   */
  @NonNull
  public final Group driverInfoLayout;

  @NonNull
  public final Group vehicleInfoLayout;

  @NonNull
  public final Group actionsLayout;

  @NonNull
  public final Group noPartnerLayout;

  @NonNull
  public final FontTextView arrivedView;

  /**
   * Takes the binding component, root and observable local field count for ViewDataBinding, then
   * every resolved view. Callers must pass views in exactly this order: many neighbouring
   * parameters share a type such as FontTextView, so a swap would still compile yet attach the
   * wrong view.
   */
  protected ActivityInTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView badgeCount, View pickupDropOffBackground, FontTextView comingButton,
      FontTextView contactPhoneButton, FontTextView requestButton, AppCompatImageView cancelIcon,
      FontTextView chatBadge, ConstraintLayout arriveLayout, ConstraintLayout notRespondingLayout,
      View dividerMid, View dividerNotResponse, CircleImageView driverImage,
      FontTextView driverName, FontTextView dropOffText, FontTextView dropTitle,
      FontTextView etaText, AppCompatImageView backIcon, AppCompatImageView callIcon,
      AppCompatImageView pickupDropOffLineIcon, ImageView serviceIcon, AppCompatImageView shareIcon,
      ValsatoMapView jobMap, ConstraintLayout bottomCardLayout, AppCompatImageView mapPinIcon,
      AppCompatImageView msgIcon, CardView partnerCard, FontTextView pickupAddressText,
      Guideline pickupDropOffBottomGuide, View pickupDropOffCenter,
      Guideline pickupDropOffTopGuide, Guideline pickupDropOffCrossGuide,
      AutoFitFontTextView plateNoText, CardView ratingCard, RelativeLayout chatMsgLayout,
      FontTextView notRespondingSubtitle, FontTextView arriveSubtitle, FontTextView arriveTitle,
      FontTextView notRespondingTitle, AutoFitFontTextView alertTitle,
      AutoFitFontTextView callActivityTitle, FontTextView chatMsgText, FontTextView countDownText,
      FontTextView estFareText, FontTextView starText, FontTextView statusText,
      FontTextView tripsText, AutoFitFontTextView vehicleModelText, Group driverInfoLayout,
      Group vehicleInfoLayout, Group actionsLayout, Group noPartnerLayout,
      FontTextView arrivedView) {
    // ViewDataBinding is initialised first; the assignments after it only copy references and look
    // nothing up.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCount = badgeCount;
    this.pickupDropOffBackground = pickupDropOffBackground;
    this.comingButton = comingButton;
    this.contactPhoneButton = contactPhoneButton;
    this.requestButton = requestButton;
    this.cancelIcon = cancelIcon;
    this.chatBadge = chatBadge;
    this.arriveLayout = arriveLayout;
    this.notRespondingLayout = notRespondingLayout;
    this.dividerMid = dividerMid;
    this.dividerNotResponse = dividerNotResponse;
    this.driverImage = driverImage;
    this.driverName = driverName;
    this.dropOffText = dropOffText;
    this.dropTitle = dropTitle;
    this.etaText = etaText;
    this.backIcon = backIcon;
    this.callIcon = callIcon;
    this.pickupDropOffLineIcon = pickupDropOffLineIcon;
    this.serviceIcon = serviceIcon;
    this.shareIcon = shareIcon;
    this.jobMap = jobMap;
    this.bottomCardLayout = bottomCardLayout;
    this.mapPinIcon = mapPinIcon;
    this.msgIcon = msgIcon;
    this.partnerCard = partnerCard;
    this.pickupAddressText = pickupAddressText;
    this.pickupDropOffBottomGuide = pickupDropOffBottomGuide;
    this.pickupDropOffCenter = pickupDropOffCenter;
    this.pickupDropOffTopGuide = pickupDropOffTopGuide;
    this.pickupDropOffCrossGuide = pickupDropOffCrossGuide;
    this.plateNoText = plateNoText;
    this.ratingCard = ratingCard;
    this.chatMsgLayout = chatMsgLayout;
    this.notRespondingSubtitle = notRespondingSubtitle;
    this.arriveSubtitle = arriveSubtitle;
    this.arriveTitle = arriveTitle;
    this.notRespondingTitle = notRespondingTitle;
    this.alertTitle = alertTitle;
    this.callActivityTitle = callActivityTitle;
    this.chatMsgText = chatMsgText;
    this.countDownText = countDownText;
    this.estFareText = estFareText;
    this.starText = starText;
    this.statusText = statusText;
    this.tripsText = tripsText;
    this.vehicleModelText = vehicleModelText;
    this.driverInfoLayout = driverInfoLayout;
    this.vehicleInfoLayout = vehicleInfoLayout;
    this.actionsLayout = actionsLayout;
    this.noPartnerLayout = noPartnerLayout;
    this.arrivedView = arrivedView;
  }

  /**
   * Binds a view tree already inflated from activity_in_trip, using the default component, by
   * delegating to bindView.
   */
  public static ActivityInTripBinding from(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and component to ViewDataBinding.bind together with this layout's id and casts
   * the result, so the view must come from activity_in_trip for the cast to hold.
   */
  @Deprecated
  public static ActivityInTripBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityInTripBinding)bind(component, view, R.layout.activity_in_trip);
  }

  /**
   * Inflates a fresh, unattached copy of the layout with the default component, by way of
   * inflateDefaultRoot.
   */
  @NonNull
  public static ActivityInTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefaultRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
   * the inflated view.
   */
  @NonNull
  public static ActivityInTripBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared inflation path: the caller's parent and attach flag go straight to
   * ViewDataBinding.inflateInternal along with this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityInTripBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInTripBinding)inflateInternal(inflater, R.layout.activity_in_trip, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attach set to false, so the layout attributes on the XML root
   * are not resolved against any container until a caller adds the view.
   */
  @Deprecated
  @NonNull
  public static ActivityInTripBinding inflateDefaultRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInTripBinding)inflateInternal(inflater, R.layout.activity_in_trip, null, false, component);
  }
}
