/*
 * Holds typed references to the views of fragment_lunch_order. inflate creates the layout, bind
 * looks up six required child views by id, and the private constructor keeps them with the
 * LinearLayout root. A missing view stops bind with an exception naming that id. Nothing here
 * observes data or refreshes the views.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LunchOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCount;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final NestedScrollView slTickets;

  @NonNull
  public final FontTextView tvCartCount;

  @NonNull
  public final FontTextView tvTotal;

  private LunchOrderFragmentBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCount,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvItems,
      @NonNull NestedScrollView slTickets, @NonNull FontTextView tvCartCount,
      @NonNull FontTextView tvTotal) {
    this.rootView = rootView;
    this.cvCount = cvCount;
    this.rlBottom = rlBottom;
    this.rvItems = rvItems;
    this.slTickets = slTickets;
    this.tvCartCount = tvCartCount;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, so the returned view
    // is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_lunch_order, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunchOrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failing id. If rvItems is
    // absent, cvCount and rlBottom were found, id is R.id.rvItems, and the message names it.
    missingId: {
      id = R.id.cvCount;
      CardView cvCount = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.slTickets;
      NestedScrollView slTickets = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (slTickets == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      FontTextView tvCartCount = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      FontTextView tvTotal = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LunchOrderFragmentBinding((LinearLayout) rootView, cvCount, rlBottom, rvItems,
          slTickets, tvCartCount, tvTotal);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
