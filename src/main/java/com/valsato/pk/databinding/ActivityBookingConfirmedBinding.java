/*
 * Holds typed references to the views of the booking-confirmed screen layout, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory goes through ViewDataBinding, which inflates R.layout.activity_booking_confirmed or
 * looks up the binding for a view. It then returns a concrete subclass of this abstract class, and
 * that subclass supplies the views to the protected constructor. The public view fields are final
 * and set once there, so callers read them directly after a factory returns.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView;

public abstract class ActivityBookingConfirmedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bcButtonLeftIv;

  @NonNull
  public final LinearLayout bcButtonLeftLl;

  @NonNull
  public final FontTextView bcButtonLeftTv;

  @NonNull
  public final ImageView bcButtonRightIv;

  @NonNull
  public final LinearLayout bcButtonRightLl;

  @NonNull
  public final FontTextView bcButtonRightTv;

  @NonNull
  public final LinearLayout bcButtonsLl;

  @NonNull
  public final ImageView bcCancelIv;

  @NonNull
  public final CardView bcDetailCv;

  @NonNull
  public final FontTextView bcDetailMsgTv;

  @NonNull
  public final FontTextView bcHeadingTitleTv;

  @NonNull
  public final AppCompatImageView bcLoaderSuccessTickIv;

  @NonNull
  public final ProgressBar bcLoadingBar;

  @NonNull
  public final CurvedPolylineOverlayView bcMapOverlayView;

  @NonNull
  public final CustomMapView bcMapView;

  @NonNull
  public final CardView bcServiceIconCv;

  @NonNull
  public final AppCompatImageView bcServiceIconIv;

  @NonNull
  public final CardView bcShareCv;

  /**
   * Receives each view already found in the inflated hierarchy and stores it in the matching
   * field, while _localFieldCount goes to ViewDataBinding unchanged along with the component and
   * root. The argument order must match the field assignments below, because several parameters
   * share a type and a swap would still compile but wire the wrong view.
   */
  protected ActivityBookingConfirmedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bcButtonLeftIV, LinearLayout bcButtonLeftLL,
      FontTextView bcButtonLeftTV, ImageView bcButtonRightIV, LinearLayout bcButtonRightLL,
      FontTextView bcButtonRightTV, LinearLayout bcButtonsLL, ImageView bcCancelIV,
      CardView bcDetailCV, FontTextView bcDetailMsgTV, FontTextView bcHeadingTitleTV,
      AppCompatImageView bcLoaderSuccessTickIV, ProgressBar bcLoadingBar,
      CurvedPolylineOverlayView bcMapOverlayView, CustomMapView bcMapView, CardView bcServiceIconCV,
      AppCompatImageView bcServiceIconIV, CardView bcShareCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcButtonLeftIv = bcButtonLeftIV;
    this.bcButtonLeftLl = bcButtonLeftLL;
    this.bcButtonLeftTv = bcButtonLeftTV;
    this.bcButtonRightIv = bcButtonRightIV;
    this.bcButtonRightLl = bcButtonRightLL;
    this.bcButtonRightTv = bcButtonRightTV;
    this.bcButtonsLl = bcButtonsLL;
    this.bcCancelIv = bcCancelIV;
    this.bcDetailCv = bcDetailCV;
    this.bcDetailMsgTv = bcDetailMsgTV;
    this.bcHeadingTitleTv = bcHeadingTitleTV;
    this.bcLoaderSuccessTickIv = bcLoaderSuccessTickIV;
    this.bcLoadingBar = bcLoadingBar;
    this.bcMapOverlayView = bcMapOverlayView;
    this.bcMapView = bcMapView;
    this.bcServiceIconCv = bcServiceIconCV;
    this.bcServiceIconIv = bcServiceIconIV;
    this.bcShareCv = bcShareCV;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is detached and the
   * caller must attach it, for example as the activity's content view.
   */
  @NonNull
  public static ActivityBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this screen's layout id; when attachToRoot
   * is false, the root only supplies layout parameters to the inflated view.
   */
  @NonNull
  @Deprecated
  public static ActivityBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingConfirmedBinding>inflateInternal(inflater, R.layout.activity_booking_confirmed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingConfirmedBinding>inflateInternal(inflater, R.layout.activity_booking_confirmed, null, false, component);
  }

  public static ActivityBookingConfirmedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a hierarchy inflated from activity_booking_confirmed; a
   * binding of any other layout type would fail the cast with ClassCastException.
   */
  @Deprecated
  public static ActivityBookingConfirmedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBookingConfirmedBinding)bind(component, view, R.layout.activity_booking_confirmed);
  }
}
