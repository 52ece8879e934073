/*
 * View binding for the service_type_grid_item layout, whose root is a CardView. bind resolves
 * seven child views by id and reuses the root itself as the main card, and both inflate overloads
 * end in bind. Lookups run in a fixed order, and the first one that fails stops construction with
 * an exception naming that id. A holder therefore exists only with every reference filled.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ServiceTypeGridItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView carServiceTypeIcon;

  @NonNull
  public final AppCompatImageView serviceTypeIcon;

  @NonNull
  public final RelativeLayout serviceTypeIconLayout;

  @NonNull
  public final AppCompatImageView subServiceTypeIcon;

  /**
   * This is the same object as rootView and getRoot(), because bind passes the root for both
   * parameters.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final ConstraintLayout serviceIconLayout;

  @NonNull
  public final TextView stickerText;

  @NonNull
  public final FontTextView serviceName;

  /**
   * The parameters carry the layout's id names and the fields rename them: llMain to mainCard,
   * rlServiceIcon to serviceIconLayout, stickerTextView to stickerText and tvName to serviceName.
   */
  private ServiceTypeGridItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCarServiceTypeIcon,
      @NonNull AppCompatImageView ivServiceTypeIcon,
      @NonNull RelativeLayout ivServiceTypeIconRL,
      @NonNull AppCompatImageView ivSubServiceTypeIcon, @NonNull CardView llMain,
      @NonNull ConstraintLayout rlServiceIcon, @NonNull TextView stickerTextView,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.carServiceTypeIcon = ivCarServiceTypeIcon;
    this.serviceTypeIcon = ivServiceTypeIcon;
    this.serviceTypeIconLayout = ivServiceTypeIconRL;
    this.subServiceTypeIcon = ivSubServiceTypeIcon;
    this.mainCard = llMain;
    this.serviceIconLayout = rlServiceIcon;
    this.stickerText = stickerTextView;
    this.serviceName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTypeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTypeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so a non-null parent is required
    // whenever attachToParent is true; the card still takes layout parameters from that parent.
    View root = inflater.inflate(R.layout.service_type_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTypeGridItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the block names the first
    // absent view. For example, if all four icon views are present but rlServiceIcon is not, id is
    // R.id.rlServiceIcon at the break.
    int id;
    missingId: {
      id = R.id.ivCarServiceTypeIcon;
      AppCompatImageView ivCarServiceTypeIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCarServiceTypeIcon == null) {
        break missingId;
      }

      id = R.id.ivServiceTypeIcon;
      AppCompatImageView ivServiceTypeIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTypeIcon == null) {
        break missingId;
      }

      id = R.id.ivServiceTypeIconRL;
      RelativeLayout ivServiceTypeIconRL = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTypeIconRL == null) {
        break missingId;
      }

      id = R.id.ivSubServiceTypeIcon;
      AppCompatImageView ivSubServiceTypeIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSubServiceTypeIcon == null) {
        break missingId;
      }

      // The root card itself is the main card view.
      CardView llMain = (CardView) rootView;

      // id is not changed for llMain because nothing is looked up, so any later failure reports
      // the id of its own lookup, which is set here before the check.
      id = R.id.rlServiceIcon;
      ConstraintLayout rlServiceIcon = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlServiceIcon == null) {
        break missingId;
      }

      id = R.id.stickerTextView;
      TextView stickerTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stickerTextView == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast and the llMain cast above both need a CardView root. With another root type, a
      // ClassCastException is thrown once the first four lookups succeed, while a missing earlier
      // view still gives the NullPointerException.
      return new ServiceTypeGridItemBinding((CardView) rootView, ivCarServiceTypeIcon,
          ivServiceTypeIcon, ivServiceTypeIconRL, ivSubServiceTypeIcon, llMain, rlServiceIcon,
          stickerTextView, tvName);
    }
    // getResourceName yields package:type/entry form, so the message ends in the missing view's
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
