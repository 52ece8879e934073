/*
 * Binds food_category_section_header, whose root view is itself the single FontTextView, so bind
 * looks up no children and both fields hold the same object.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class FoodCategorySectionHeaderBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  /**
   * Always the same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final FontTextView tvTitle;

  private FoodCategorySectionHeaderBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCategorySectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then casts the root in bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCategorySectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_category_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCategorySectionHeaderBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the root is cast directly, so a root that is not a FontTextView throws
    // ClassCastException.
    FontTextView tvTitle = (FontTextView) rootView;

    return new FoodCategorySectionHeaderBinding((FontTextView) rootView, tvTitle);
  }
}
