/*
 * Binds the air_ticket_item layout to typed fields without data binding: inflate produces the view
 * tree, bind looks up each required child by id and builds the holder, and getRoot returns the top
 * LinearLayout. The public field names differ from the layout ids they are found by; for example,
 * returnLayout comes from R.id.llReturn and totalPrice from R.id.tvTotalPrice. A layout missing
 * any of the seven children makes bind throw, so the holder is never built half-filled.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class AirTicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final LinearLayout returnLayout;

  @NonNull
  public final FontTextView departTime;

  @NonNull
  public final FontTextView returnTime;

  @NonNull
  public final FontTextView departCode;

  @NonNull
  public final FontTextView returnCode;

  @NonNull
  public final AutoFitFontTextView totalPrice;

  private AirTicketItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompanyLogo,
      @NonNull LinearLayout llReturn, @NonNull FontTextView tvDepartTime,
      @NonNull FontTextView tvReturnTime, @NonNull FontTextView tvToFromCodeDepart,
      @NonNull FontTextView tvToFromCodeReturn, @NonNull AutoFitFontTextView tvTotalPrice) {
    this.root = rootView;
    this.companyLogo = ivCompanyLogo;
    this.returnLayout = llReturn;
    this.departTime = tvDepartTime;
    this.returnTime = tvReturnTime;
    this.departCode = tvToFromCodeDepart;
    this.returnCode = tvToFromCodeReturn;
    this.totalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AirTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters and attaching happens by hand,
   * so attachToParent true needs a non-null parent or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AirTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.air_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirTicketItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup searches rootView's children in a fixed order and breaks out of this labeled
    // block at the first null, skipping the rest. For example, if only tvReturnTime is absent, the
    // first three lookups succeed, id is left at R.id.tvReturnTime and the message names that
    // resource.
    missingId: {
      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.tvDepartTime;
      FontTextView tvDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime == null) {
        break missingId;
      }

      id = R.id.tvReturnTime;
      FontTextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tvToFromCodeDepart;
      FontTextView tvToFromCodeDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvToFromCodeDepart == null) {
        break missingId;
      }

      id = R.id.tvToFromCodeReturn;
      FontTextView tvToFromCodeReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvToFromCodeReturn == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AutoFitFontTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a LinearLayout fails
      // with ClassCastException.
      return new AirTicketItemBinding((LinearLayout) rootView, ivCompanyLogo, llReturn,
          tvDepartTime, tvReturnTime, tvToFromCodeDepart, tvToFromCodeReturn, tvTotalPrice);
    }
    // This is reached only through a break, when id already names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
