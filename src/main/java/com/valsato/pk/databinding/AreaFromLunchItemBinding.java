/*
 * Inflates or binds a list row and exposes a RelativeLayout root plus three required children: one
 * plain View and two FontTextView fields, all found by id. Both inflate overloads end in bind.
 * bind looks the children up in a fixed order and builds the object only when all three are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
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
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class AreaFromLunchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView englishText;

  @NonNull
  public final FontTextView urduText;

  private AreaFromLunchItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull FontTextView englishText, @NonNull FontTextView urduText) {
    this.rootView = rootView;
    this.divider = divider;
    this.englishText = englishText;
    this.urduText = urduText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaFromLunchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the row is neither given parent layout params nor attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaFromLunchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the row itself rather than the
    // parent, while the parent still supplies layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_area_from_lunch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaFromLunchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the return with id still holding the id it just tried. Only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.singleViewLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvEnglishItem;
      FontTextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.tvUrduItem;
      FontTextView urduText = ViewBindings.findChildViewById(rootView, id);
      if (urduText == null) {
        break missingId;
      }

      return new AreaFromLunchItemBinding((RelativeLayout) rootView, divider, englishText,
          urduText);
    }
    // Example: if singleViewLine is found but tvEnglishItem is not, id holds R.id.tvEnglishItem
    // here. getResourceName then turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
