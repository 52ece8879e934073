/*
 * View binding for R.layout.dialog_fake_gps_layout, a LinearLayout holding two AutoFitFontTextView
 * messages, messageEngTv and messageUrduTv, and an ImageView exposed as positiveBtn. inflate
 * creates the tree and hands its root to bind, which resolves the three children in order and
 * returns a binding only when all exist. Otherwise bind throws a NullPointerException naming the
 * first id it could not find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFakeGpsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFitFontTextView messageEngTv;

  @NonNull
  public final AutoFitFontTextView messageUrduTv;

  @NonNull
  public final ImageView positiveBtn;

  private DialogFakeGpsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFitFontTextView messageEngTv, @NonNull AutoFitFontTextView messageUrduTv,
      @NonNull ImageView positiveBtn) {
    this.rootView = rootView;
    this.messageEngTv = messageEngTv;
    this.messageUrduTv = messageUrduTv;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFakeGpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFakeGpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The optional addView afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fake_gps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFakeGpsLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is updated before each search so the exception after the block can name the view that
      // stopped the lookup. For example, a missing positiveBtn yields a message ending in its
      // resource name.
      id = R.id.messageEngTv;
      AutoFitFontTextView messageEngTv = ViewBindings.findChildViewById(rootView, id);
      if (messageEngTv == null) {
        break missingId;
      }

      id = R.id.messageUrduTv;
      AutoFitFontTextView messageUrduTv = ViewBindings.findChildViewById(rootView, id);
      if (messageUrduTv == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      ImageView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // The root itself is not looked up, so rootView must be a LinearLayout for this cast.
      return new DialogFakeGpsLayoutBinding((LinearLayout) rootView, messageEngTv, messageUrduTv,
          positiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
