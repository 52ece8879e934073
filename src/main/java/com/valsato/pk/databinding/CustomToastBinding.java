/*
 * Wraps an inflated custom_toast layout. inflate builds it detached and optionally adds it to a
 * parent. bind looks up four children by id and uses the root itself as rlCustomToast. A missing
 * child ends in a NullPointerException naming its id; otherwise the four children, the root and
 * rlCustomToast go to the private constructor.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * A view binding class for the layout {@code custom_toast.xml}.
 */
public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCustomToast;

  @NonNull
  public final CardView cvCustomToast;

  /**
   * Refers to the same view as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlCustomToast;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  private CustomToastBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCustomToast, @NonNull CardView cvCustomToast,
      @NonNull RelativeLayout rlCustomToast, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clCustomToast = clCustomToast;
    this.cvCustomToast = cvCustomToast;
    this.rlCustomToast = rlCustomToast;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an {@code CustomToastBinding} from an {@code inflater}.
   */
  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an {@code CustomToastBinding} from an {@code inflater}.
   *
   * <p>The inflated view is added to the provided parent if attachToParent is true.
   */
  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    // addView on a null parent throws when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to an {@code CustomToastBinding}.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error names the child that was not found.
    int id;
    missingId: {
      id = R.id.clCustomToast;
      ConstraintLayout clCustomToast = ViewBindings.findChildViewById(rootView, id);
      if (clCustomToast == null) {
        break missingId;
      }

      id = R.id.cvCustomToast;
      CardView cvCustomToast = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomToast == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only below rootView
      // and would not return the root itself.
      RelativeLayout rlCustomToast = (RelativeLayout) rootView;

      id = R.id.tvDesc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument casts the same root again. A root of another type has already thrown
      // ClassCastException at the cast to rlCustomToast.
      return new CustomToastBinding((RelativeLayout) rootView, clCustomToast, cvCustomToast,
          rlCustomToast, tvDesc, tvTitle);
    }
    // Example: with tvDesc missing, id holds R.id.tvDesc, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
