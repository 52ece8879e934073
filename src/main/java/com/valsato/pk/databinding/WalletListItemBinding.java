/*
 * Binds a wallet list row whose RelativeLayout root is also exposed as rlWalletItem. It also
 * exposes one LinearLayout, eight FontTextView fields and one AutoFitFontTextView. Both inflate
 * overloads load R.layout.wallet_list_item and pass the root to bind. bind looks up the ten
 * children by id in field order and throws a NullPointerException naming the first one missing,
 * while it takes rlWalletItem from the root without a lookup. Only when all ten are found does the
 * private constructor run, so every field of an instance is non-null.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class WalletListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Holds the same object as rootView; bind sets it from the root itself.
   */
  @NonNull
  public final RelativeLayout rlWalletItem;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final AutoFitFontTextView tvStatus;

  @NonNull
  public final FontTextView tvTempBalance;

  @NonNull
  public final FontTextView tvTempTotal;

  @NonNull
  public final FontTextView tvTotalAmount;

  @NonNull
  public final FontTextView tvTotalTripAmount;

  @NonNull
  public final FontTextView tvTripId;

  @NonNull
  public final FontTextView tvTripStatus;

  private WalletListItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlWalletItem, @NonNull FontTextView tvBalance,
      @NonNull FontTextView tvDate, @NonNull AutoFitFontTextView tvStatus,
      @NonNull FontTextView tvTempBalance, @NonNull FontTextView tvTempTotal,
      @NonNull FontTextView tvTotalAmount, @NonNull FontTextView tvTotalTripAmount,
      @NonNull FontTextView tvTripId, @NonNull FontTextView tvTripStatus) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rlWalletItem = rlWalletItem;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTempBalance = tvTempBalance;
    this.tvTempTotal = tvTempTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTripAmount = tvTotalTripAmount;
    this.tvTripId = tvTripId;
    this.tvTripStatus = tvTripStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so root is the row's own RelativeLayout that bind
    // casts. Attaching happens below only when it is asked for, and it then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wallet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block, leaving id at the view that was not found.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root doubles as rlWalletItem. If the layout's root is not a RelativeLayout, this cast
      // throws ClassCastException after only llTop has been checked.
      RelativeLayout rlWalletItem = (RelativeLayout) rootView;

      id = R.id.tvBalance;
      FontTextView tvBalance = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FontTextView tvDate = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // A view of another type under this id fails the cast with ClassCastException, not with the
      // missing-view error.
      AutoFitFontTextView tvStatus = (AutoFitFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTempBalance;
      FontTextView tvTempBalance = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempBalance == null) {
        break missingId;
      }

      id = R.id.tvTempTotal;
      FontTextView tvTempTotal = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      FontTextView tvTotalAmount = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalTripAmount;
      FontTextView tvTotalTripAmount = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTripAmount == null) {
        break missingId;
      }

      id = R.id.tvTripId;
      FontTextView tvTripId = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTripId == null) {
        break missingId;
      }

      id = R.id.tvTripStatus;
      FontTextView tvTripStatus = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      // rlWalletItem is passed twice, as rootView and as its own field, so getRoot() and
      // rlWalletItem return the same view.
      return new WalletListItemBinding(rlWalletItem, llTop, rlWalletItem, tvBalance, tvDate,
          tvStatus, tvTempBalance, tvTempTotal, tvTotalAmount, tvTotalTripAmount, tvTripId,
          tvTripStatus);
    }
    // For example, a layout lacking only tvTripStatus passes nine lookups and then lands here with
    // id equal to R.id.tvTripStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
