/*
 * Finds the three required views of the dialog_ride_already_exist layout and holds them for
 * callers, which read the public fields and getRoot. inflate builds the view tree and passes it to
 * bind. bind checks each child and constructs the binding only when all three are present.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public final class DialogRideAlreadyExistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgViewServiceCode;

  @NonNull
  public final AutoFitFontTextView messageTv;

  @NonNull
  public final ImageView positiveBtn;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private DialogRideAlreadyExistBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgViewServiceCode, @NonNull AutoFitFontTextView messageTv,
      @NonNull ImageView positiveBtn) {
    this.rootView = rootView;
    this.imgViewServiceCode = imgViewServiceCode;
    this.messageTv = messageTv;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRideAlreadyExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRideAlreadyExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards when asked; if attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_ride_already_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRideAlreadyExistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // missing view for the exception message.
    missingId: {
      id = R.id.imgViewServiceCode;
      AppCompatImageView imgViewServiceCode = ViewBindings.findChildViewById(rootView, id);
      if (imgViewServiceCode == null) {
        break missingId;
      }

      id = R.id.messageTv;
      AutoFitFontTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      ImageView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new DialogRideAlreadyExistBinding((FrameLayout) rootView, imgViewServiceCode,
          messageTv, positiveBtn);
    }
    // The resource name of the missing id is put into the exception message, so the failure names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
