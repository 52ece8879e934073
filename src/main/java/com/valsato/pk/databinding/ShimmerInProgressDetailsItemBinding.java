/*
 * Gives typed access to the views of the shimmer_in_progress_details_item layout: a shimmer
 * container, pickup, drop-off and rating rows, a circular driver image, a pin icon, a dashed line
 * and two plain views. As in the other data-binding classes here, every inflate and bind path
 * reaches the base class with this one layout id. Overloads that take no component fill in
 * DataBindingUtil's default component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.DashedLine;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract with a protected constructor: the base class builds the subclass for this layout and
 * passes the nine views in the order of the constructor's parameters.
 */
public abstract class ShimmerInProgressDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final DashedLine dottedLine;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final CircleImageView driverImage;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final LinearLayout dropOffLayout;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View driverNameView;

  @NonNull
  public final View ratingsView;

  protected ShimmerInProgressDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashedLine dottedLine, ImageView pinIcon, CircleImageView driverImage,
      LinearLayout ratingLayout, LinearLayout dropOffLayout, LinearLayout pickupLayout,
      ShimmerFrameLayout shimmerLayout, View driverNameView, View ratingsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dottedLine = dottedLine;
    this.pinIcon = pinIcon;
    this.driverImage = driverImage;
    this.ratingLayout = ratingLayout;
    this.dropOffLayout = dropOffLayout;
    this.pickupLayout = pickupLayout;
    this.shimmerLayout = shimmerLayout;
    this.driverNameView = driverNameView;
    this.ratingsView = ratingsView;
  }

  @NonNull
  public static ShimmerInProgressDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component, so there is no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerInProgressDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerInProgressDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is inflated. root supplies layout params and, when
    // attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ShimmerInProgressDetailsItemBinding>inflateInternal(inflater, R.layout.shimmer_in_progress_details_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShimmerInProgressDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShimmerInProgressDetailsItemBinding>inflateInternal(inflater, R.layout.shimmer_in_progress_details_item, null, false, component);
  }

  public static ShimmerInProgressDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerInProgressDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup returning the binding made for
    // shimmer_in_progress_details_item.
    return (ShimmerInProgressDetailsItemBinding)bind(component, view, R.layout.shimmer_in_progress_details_item);
  }
}
