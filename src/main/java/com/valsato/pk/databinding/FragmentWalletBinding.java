/*
 * Gives typed access to the seventeen child views of the wallet layout, from the toolbar and
 * balance texts to the history list and the loader. inflate builds the view tree without attaching
 * it, adds it to the parent only on request, and then passes the root to bind. bind finds each
 * view by id in a fixed order. It either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. The binding holds only view
 * references, and none of them change after construction.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Constructed only inside bind, so no instance can exist with a view missing.
 */
public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Layout root, reached from outside through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView btnAddBalance;

  @NonNull
  public final FontTextView btnKhataRepay;

  @NonNull
  public final ImageView fragmentWalletBackButton;

  @NonNull
  public final ImageView fragmentWalletButton;

  @NonNull
  public final RelativeLayout fragmentWalletToolbar;

  @NonNull
  public final AppCompatImageView iVArrow;

  @NonNull
  public final LinearLayout lLTop;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopRefferal;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final FontTextView totalAmountTv;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RecyclerView walletHistoryRV;

  /**
   * Takes the views in the same order that bind finds them, and only stores them.
   */
  private FragmentWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView btnAddBalance, @NonNull FontTextView btnKhataRepay,
      @NonNull ImageView fragmentWalletBackButton, @NonNull ImageView fragmentWalletButton,
      @NonNull RelativeLayout fragmentWalletToolbar, @NonNull AppCompatImageView iVArrow,
      @NonNull LinearLayout lLTop, @NonNull LinearLayout llNoData, @NonNull LinearLayout llTitle,
      @NonNull ProgressBar loader, @NonNull ConstraintLayout rlTop,
      @NonNull RelativeLayout rlTopRefferal, @NonNull View toolbarLine,
      @NonNull FontTextView totalAmountTv, @NonNull FontTextView tvBalance,
      @NonNull AppCompatTextView tvTitle, @NonNull RecyclerView walletHistoryRV) {
    this.rootView = rootView;
    this.btnAddBalance = btnAddBalance;
    this.btnKhataRepay = btnKhataRepay;
    this.fragmentWalletBackButton = fragmentWalletBackButton;
    this.fragmentWalletButton = fragmentWalletButton;
    this.fragmentWalletToolbar = fragmentWalletToolbar;
    this.iVArrow = iVArrow;
    this.lLTop = lLTop;
    this.llNoData = llNoData;
    this.llTitle = llTitle;
    this.loader = loader;
    this.rlTop = rlTop;
    this.rlTopRefferal = rlTopRefferal;
    this.toolbarLine = toolbarLine;
    this.totalAmountTv = totalAmountTv;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
    this.walletHistoryRV = walletHistoryRV;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent; the root is created detached and without parent layout params.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflate would otherwise return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all seventeen ids; the root itself must also be a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // If both llNoData and loader were absent, the search would stop at llNoData, which comes
    // first, and that id would be the one reported.
    missingId: {
      id = R.id.btnAddBalance;
      FontTextView btnAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBalance == null) {
        break missingId;
      }

      id = R.id.btnKhataRepay;
      FontTextView btnKhataRepay = ViewBindings.findChildViewById(rootView, id);
      if (btnKhataRepay == null) {
        break missingId;
      }

      id = R.id.fragmentWalletBackButton;
      ImageView fragmentWalletBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletBackButton == null) {
        break missingId;
      }

      id = R.id.fragmentWalletButton;
      ImageView fragmentWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletButton == null) {
        break missingId;
      }

      id = R.id.fragmentWalletToolbar;
      RelativeLayout fragmentWalletToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletToolbar == null) {
        break missingId;
      }

      id = R.id.iVArrow;
      AppCompatImageView iVArrow = ViewBindings.findChildViewById(rootView, id);
      if (iVArrow == null) {
        break missingId;
      }

      id = R.id.lLTop;
      LinearLayout lLTop = ViewBindings.findChildViewById(rootView, id);
      if (lLTop == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rlTop;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlTopRefferal;
      RelativeLayout rlTopRefferal = ViewBindings.findChildViewById(rootView, id);
      if (rlTopRefferal == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      // Declared as plain View, so this id may belong to any view class; for the other ids, a view
      // of an incompatible class throws ClassCastException at the assignment.
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      FontTextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.walletHistoryRV;
      // Last lookup; reaching the return below means all seventeen views were found.
      RecyclerView walletHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (walletHistoryRV == null) {
        break missingId;
      }

      // Casting rootView ties bind to a RelativeLayout root; any other root class throws
      // ClassCastException even when every child was found.
      return new FragmentWalletBinding((RelativeLayout) rootView, btnAddBalance, btnKhataRepay,
          fragmentWalletBackButton, fragmentWalletButton, fragmentWalletToolbar, iVArrow, lLTop,
          llNoData, llTitle, loader, rlTop, rlTopRefferal, toolbarLine, totalAmountTv, tvBalance,
          tvTitle, walletHistoryRV);
    }
    // getResourceName gives "package:type/entry", for example "com.valsato.pk:id/loader", so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only through a break from the block above, since that block ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
