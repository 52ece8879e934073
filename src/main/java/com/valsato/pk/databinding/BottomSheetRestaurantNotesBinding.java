/*
 * Wraps the bottom_sheet_restaurant_notes layout, whose only bound view is the root
 * RelativeLayout. That root is exposed both as getRoot() and as noteBottomSheet. inflate hands the
 * inflated root to bind, which does no child lookups.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsato.pk.R;

public final class BottomSheetRestaurantNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noteBottomSheet;

  private BottomSheetRestaurantNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noteBottomSheet) {
    this.rootView = rootView;
    this.noteBottomSheet = noteBottomSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRestaurantNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRestaurantNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take the parent's layout parameters, while attaching stays
    // under attachToParent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_restaurant_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRestaurantNotesBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail at once, with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout noteBottomSheet = (RelativeLayout) rootView;

    return new BottomSheetRestaurantNotesBinding((RelativeLayout) rootView, noteBottomSheet);
  }
}
