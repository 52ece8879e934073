/*
 * Wraps the classified_type_item layout, whose RelativeLayout root holds two required children.
 * inflate builds the tree and passes its root to bind. bind checks imgClassifiedType first, then
 * llMain, and throws an exception naming the first ID it cannot find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public final class ClassifiedTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoFitFontTextView imgClassifiedType;

  @NonNull
  public final RelativeLayout llMain;

  private ClassifiedTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoFitFontTextView imgClassifiedType, @NonNull RelativeLayout llMain) {
    this.rootView = rootView;
    this.imgClassifiedType = imgClassifiedType;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind receives the item root rather than the
    // parent LayoutInflater would return.
    View root = inflater.inflate(R.layout.classified_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the lookup that failed. With both views missing, it is
    // R.id.imgClassifiedType, because that one is checked first.
    missingId: {
      id = R.id.imgClassifiedType;
      AutoFitFontTextView imgClassifiedType = ViewBindings.findChildViewById(rootView, id);
      if (imgClassifiedType == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so llMain was found among the root's descendants.
      // The cast fails if the root is not a RelativeLayout.
      return new ClassifiedTypeItemBinding((RelativeLayout) rootView, imgClassifiedType, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
