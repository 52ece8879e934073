/*
 * Gives typed access to fifteen child views of the activity_movie_ticket layout, whose root must
 * be a LinearLayout. inflate builds the view tree, optionally attaches it, and passes it to bind.
 * bind looks up each child by id and, if any is absent, throws a NullPointerException naming the
 * first absent id. Otherwise it hands every view to the private constructor. A caller that already
 * holds an inflated view can call bind directly, and the stored references never change
 * afterwards.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class MovieTicketBinding implements ViewBinding {
  /**
   * This is private and exposed only through getRoot to satisfy ViewBinding. It is typed as
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton bookingBtn;

  @NonNull
  public final Spinner cityTv1;

  @NonNull
  public final Spinner cityTv2;

  @NonNull
  public final AVLoadingIndicatorView loaderClipRotate;

  @NonNull
  public final RelativeLayout rlCinemas;

  @NonNull
  public final RelativeLayout rlCities;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RelativeLayout rlTomorrow;

  @NonNull
  public final RecyclerView rvMovies;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final FontTextView tvErrorMessage;

  @NonNull
  public final FontTextView tvErrorMessageFence;

  @NonNull
  public final FontTextView tvTerms;

  private MovieTicketBinding(@NonNull LinearLayout rootView, @NonNull FontButton bookingBtn,
      @NonNull Spinner cityTv1, @NonNull Spinner cityTv2,
      @NonNull AVLoadingIndicatorView loaderClipRotate, @NonNull RelativeLayout rlCinemas,
      @NonNull RelativeLayout rlCities, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlToday,
      @NonNull RelativeLayout rlTomorrow, @NonNull RecyclerView rvMovies, @NonNull View toolbarLine,
      @NonNull FontTextView tvErrorMessage, @NonNull FontTextView tvErrorMessageFence,
      @NonNull FontTextView tvTerms) {
    this.rootView = rootView;
    this.bookingBtn = bookingBtn;
    this.cityTv1 = cityTv1;
    this.cityTv2 = cityTv2;
    this.loaderClipRotate = loaderClipRotate;
    this.rlCinemas = rlCinemas;
    this.rlCities = rlCities;
    this.rlDate = rlDate;
    this.rlMain = rlMain;
    this.rlToday = rlToday;
    this.rlTomorrow = rlTomorrow;
    this.rvMovies = rvMovies;
    this.toolbarLine = toolbarLine;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorMessageFence = tvErrorMessageFence;
    this.tvTerms = tvTerms;
  }

  /**
   * Returns the exact view bind received, for example to set as an activity's content or add to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, because LayoutInflater needs a
    // parent to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_movie_ticket, parent, false);
    // Attaching is done by hand here, so a true attachToParent requires a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so any missing child fails here.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from bookingBtn to tvTerms. If, say, rlDate and tvTerms are both
   * absent, only rlDate is reported, because the first break skips the rest.
   */
  @NonNull
  public static MovieTicketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below while id
    // still holds the failing id. The block can only be left through a break or the return at its
    // end.
    missingId: {
      id = R.id.bookingBtn;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // on no match instead of throwing.
      FontButton bookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookingBtn == null) {
        break missingId;
      }

      id = R.id.cityTv1;
      Spinner cityTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv1 == null) {
        break missingId;
      }

      id = R.id.cityTv2;
      Spinner cityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv2 == null) {
        break missingId;
      }

      id = R.id.loaderClipRotate;
      AVLoadingIndicatorView loaderClipRotate = ViewBindings.findChildViewById(rootView, id);
      if (loaderClipRotate == null) {
        break missingId;
      }

      id = R.id.rlCinemas;
      RelativeLayout rlCinemas = ViewBindings.findChildViewById(rootView, id);
      if (rlCinemas == null) {
        break missingId;
      }

      id = R.id.rlCities;
      RelativeLayout rlCities = ViewBindings.findChildViewById(rootView, id);
      if (rlCities == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlToday;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      id = R.id.rlTomorrow;
      RelativeLayout rlTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (rlTomorrow == null) {
        break missingId;
      }

      id = R.id.rvMovies;
      RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvMovies == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      FontTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorMessageFence;
      FontTextView tvErrorMessageFence = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageFence == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      FontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new MovieTicketBinding((LinearLayout) rootView, bookingBtn, cityTv1, cityTv2,
          loaderClipRotate, rlCinemas, rlCities, rlDate, rlMain, rlToday, rlTomorrow, rvMovies,
          toolbarLine, tvErrorMessage, tvErrorMessageFence, tvTerms);
    }
    // getResourceName turns the int id into its package:type/entry name, for instance one ending
    // in id/rvMovies, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required child fail when bind is called, not later
    // on first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
