/*
 * Binds the fragment_restaurant_post_order_fragment layout, rooted in a RelativeLayout, to typed
 * references for four FontEditText inputs, two FontTextView labels, a CardView and a bottom
 * RelativeLayout. Both inflate overloads end in bind. bind finds the eight children by id in a
 * fixed order, stops at the first absent one with a NullPointerException that names it, and
 * otherwise hands them to the private constructor. getRoot then returns the root that bind cast.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class FragmentRestaurantPostOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCount;

  @NonNull
  public final FontEditText etAddress;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final FontEditText etName;

  @NonNull
  public final FontEditText etPhoneNumber;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final FontTextView tvCartCount;

  @NonNull
  public final FontTextView tvTotal;

  /**
   * Private, so it is reached only through bind, which has ruled out null for each argument.
   */
  private FragmentRestaurantPostOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvCount, @NonNull FontEditText etAddress, @NonNull FontEditText etEmail,
      @NonNull FontEditText etName, @NonNull FontEditText etPhoneNumber,
      @NonNull RelativeLayout rlBottom, @NonNull FontTextView tvCartCount,
      @NonNull FontTextView tvTotal) {
    this.rootView = rootView;
    this.cvCount = cvCount;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.rlBottom = rlBottom;
    this.tvCartCount = tvCartCount;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantPostOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantPostOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the new root; a non-null parent still gives
    // it that parent's layout params.
    View root = inflater.inflate(R.layout.fragment_restaurant_post_order_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantPostOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The first absent id decides the message; e.g. with cvCount present but etAddress absent,
      // id still holds etAddress when the block is left.
      id = R.id.cvCount;
      CardView cvCount = ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      id = R.id.etAddress;
      FontEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etEmail;
      FontEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      FontEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      FontEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      FontTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      FontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a RelativeLayout.
      return new FragmentRestaurantPostOrderBinding((RelativeLayout) rootView, cvCount, etAddress,
          etEmail, etName, etPhoneNumber, rlBottom, tvCartCount, tvTotal);
    }
    // getResourceName yields the package-qualified name of the failed id, so the message carries a
    // readable name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
