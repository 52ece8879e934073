/*
 * Gives typed access to the views of the existing-ride-or-new-booking dialog. inflate builds the
 * layout and passes its root to bind. bind looks up each of the seven views by id through required
 * and hands them to the private constructor, so every binding returned has all fields non-null.
 * The binding only holds references and sets nothing on the views.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.valsato.pk.R;

/**
 * View binding for layout/dialog_existing_ride_or_new_booking.xml: the choice between the
 * existing ride and a new booking, with the existing ride's pickup and drop-off.
 */
public final class DialogExistingRideOrNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView dropOffTv;

  @NonNull
  public final Group groupLocations;

  @NonNull
  public final Button btnCurrentBooking;

  @NonNull
  public final Button btnNewBooking;

  private DialogExistingRideOrNewBinding(@NonNull View rootView, @NonNull TextView tvTitle,
      @NonNull View ivClose, @NonNull TextView tvPickup, @NonNull TextView dropOffTv,
      @NonNull Group groupLocations, @NonNull Button btnCurrentBooking,
      @NonNull Button btnNewBooking) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.tvPickup = tvPickup;
    this.dropOffTv = dropOffTv;
    this.groupLocations = groupLocations;
    this.btnCurrentBooking = btnCurrentBooking;
    this.btnNewBooking = btnNewBooking;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExistingRideOrNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExistingRideOrNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachment is always false, so the inflater can give the root the
    // parent's layout params. Attachment, when asked for, is done explicitly by addView.
    View root = inflater.inflate(R.layout.dialog_existing_ride_or_new_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExistingRideOrNewBinding bind(@NonNull View rootView) {
    // Arguments are matched to constructor parameters by position. Each required call's type is
    // inferred from its parameter, so a view of another class fails with ClassCastException.
    return new DialogExistingRideOrNewBinding(rootView,
        required(rootView, R.id.tvTitle, "tvTitle"),
        required(rootView, R.id.ivClose, "ivClose"),
        required(rootView, R.id.tvPickup, "tvPickup"),
        required(rootView, R.id.dropOffTv, "dropOffTv"),
        required(rootView, R.id.groupLocations, "groupLocations"),
        required(rootView, R.id.btnCurrentBooking, "btnCurrentBooking"),
        required(rootView, R.id.btnNewBooking, "btnNewBooking"));
  }

  /**
   * Fails at once with the missing id's name, rather than letting a null field surface later.
   */
  private static <T extends View> T required(View rootView, int id, String name) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
