/*
 * A view binding for the rv_edittext_item row that holds its root LinearLayout, a passenger-name
 * edit text and a traveller-count text view. inflate creates the view and passes it to bind. bind
 * looks up each required child by ID and throws, naming the first ID it cannot find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class RvEdittextItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditText etPassengerName;

  @NonNull
  public final FontTextView tvTravellerCount;

  private RvEdittextItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditText etPassengerName, @NonNull FontTextView tvTravellerCount) {
    this.rootView = rootView;
    this.etPassengerName = etPassengerName;
    this.tvTravellerCount = tvTravellerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEdittextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEdittextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated detached and then added by hand, so bind receives the row's own
    // root rather than the parent. If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.rv_edittext_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEdittextItemBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each failed lookup breaks out with id still holding the ID that was not
    // found, and success returns from inside the block.
    missingId: {
      id = R.id.et_passengerName;
      FontEditText etPassengerName = (FontEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etPassengerName == null) {
        break missingId;
      }

      id = R.id.tvTravellerCount;
      FontTextView tvTravellerCount = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTravellerCount == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new RvEdittextItemBinding((LinearLayout) rootView, etPassengerName, tvTravellerCount);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
