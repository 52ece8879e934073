/*
 * Holds typed references to the views of the save-POI screen layout, so callers reach its map,
 * place search box, edit fields, image list and loader without calling findViewById. The class is
 * abstract: instances come only from the static inflate or bind methods, which give
 * R.layout.activity_save_pois to the data binding library. The library resolves that layout to a
 * concrete subclass, and the subclass passes each view into the protected constructor. Every view
 * field is final and public and is set exactly once, in that constructor.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.DownOnlyAutoCompleteTextView;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class ActivitySavePoisBinding extends ViewDataBinding {
  @NonNull
  public final DownOnlyAutoCompleteTextView autocompletePlaces;

  @NonNull
  public final AppCompatImageView confirmBtn;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final FontEditText etEditedAddress;

  @NonNull
  public final FontEditText etEditedName;

  @NonNull
  public final FontEditText etMobileNumber;

  @NonNull
  public final FontEditText etPhoneNumber;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final AppCompatImageView ivAddImg;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivToggleBtn;

  @NonNull
  public final LinearLayout llAddImg;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppCompatImageView mapPinIv;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * This is the binding object of an included layout, not a View, so its own views are reached
   * through this object's fields.
   */
  @NonNull
  public final AddressBoxSavePoiBinding saveAddressBoxPoi;

  @NonNull
  public final LinearLayout tempView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final FontTextView tvAddImg;

  @NonNull
  public final FontTextView tvAddressUrLabel;

  @NonNull
  public final FontTextView tvMobileNumberUrLabel;

  @NonNull
  public final FontTextView tvNameUrLabel;

  @NonNull
  public final FontTextView tvPlaceAddress;

  @NonNull
  public final FontTextView tvPlaceName;

  /**
   * Protected, so only a subclass can call it. The first three arguments go to ViewDataBinding,
   * and each remaining argument is stored in the field of the same name, in parameter order.
   */
  protected ActivitySavePoisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownOnlyAutoCompleteTextView autocompletePlaces, AppCompatImageView confirmBtn,
      CardView cvLocation, FontEditText etEditedAddress, FontEditText etEditedName,
      FontEditText etMobileNumber, FontEditText etPhoneNumber, FrameLayout flMap,
      AppCompatImageView ivAddImg, AppCompatImageView ivBackBtn, AppCompatImageView ivMic,
      AppCompatImageView ivToggleBtn, LinearLayout llAddImg, RelativeLayout llAddress,
      LinearLayout llPlace, ProgressBar loader, LinearLayout mainLayout,
      AppCompatImageView mapPinIv, CustomMapView mapView, RecyclerView rvImages,
      AddressBoxSavePoiBinding saveAddressBoxPoi, LinearLayout tempView, FrameLayout toolbar,
      FontTextView tvAddImg, FontTextView tvAddressUrLabel, FontTextView tvMobileNumberUrLabel,
      FontTextView tvNameUrLabel, FontTextView tvPlaceAddress, FontTextView tvPlaceName) {
    // ViewDataBinding keeps the root view, the binding component and the count of observable local
    // fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompletePlaces = autocompletePlaces;
    this.confirmBtn = confirmBtn;
    this.cvLocation = cvLocation;
    this.etEditedAddress = etEditedAddress;
    this.etEditedName = etEditedName;
    this.etMobileNumber = etMobileNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.flMap = flMap;
    this.ivAddImg = ivAddImg;
    this.ivBackBtn = ivBackBtn;
    this.ivMic = ivMic;
    this.ivToggleBtn = ivToggleBtn;
    this.llAddImg = llAddImg;
    this.llAddress = llAddress;
    this.llPlace = llPlace;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.mapPinIv = mapPinIv;
    this.mapView = mapView;
    this.rvImages = rvImages;
    this.saveAddressBoxPoi = saveAddressBoxPoi;
    this.tempView = tempView;
    this.toolbar = toolbar;
    this.tvAddImg = tvAddImg;
    this.tvAddressUrLabel = tvAddressUrLabel;
    this.tvMobileNumberUrLabel = tvMobileNumberUrLabel;
    this.tvNameUrLabel = tvNameUrLabel;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
  }

  /**
   * Uses the default binding component from DataBindingUtil and gives the result no parent, so the
   * caller must place getRoot() in a hierarchy itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySavePoisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySavePoisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method: inflateInternal inflates
   * R.layout.activity_save_pois and returns the binding built for it, using the component for
   * binding adapters.
   */
  @NonNull
  @Deprecated
  public static ActivitySavePoisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavePoisBinding>inflateInternal(inflater, R.layout.activity_save_pois, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySavePoisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, with no parent and no attaching.
    return ViewDataBinding.<ActivitySavePoisBinding>inflateInternal(inflater, R.layout.activity_save_pois, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an activity's content view, when no new
   * inflation is wanted.
   */
  public static ActivitySavePoisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavePoisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_save_pois, because
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (ActivitySavePoisBinding)bind(component, view, R.layout.activity_save_pois);
  }
}
