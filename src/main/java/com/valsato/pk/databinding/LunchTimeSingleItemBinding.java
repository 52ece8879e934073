/*
 * Holds the three child views of the lunch_time_single_item row, whose root is a LinearLayout.
 * bind finds llTop, singleViewLine and tvItem by id and throws a NullPointerException naming the
 * first one it cannot find. inflate creates the tree and hands it to bind.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public final class LunchTimeSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View singleViewLine;

  @NonNull
  public final AutoFitFontTextView tvItem;

  private LunchTimeSingleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull View singleViewLine, @NonNull AutoFitFontTextView tvItem) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.singleViewLine = singleViewLine;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunchTimeSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunchTimeSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it afterwards, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lunch_time_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunchTimeSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // llTop is looked up as a child by id and is distinct from the root, which is only cast when
    // the binding is built.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.singleViewLine;
      View singleViewLine = ViewBindings.findChildViewById(rootView, id);
      if (singleViewLine == null) {
        break missingId;
      }

      id = R.id.tv_item;
      AutoFitFontTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new LunchTimeSingleItemBinding((LinearLayout) rootView, llTop, singleViewLine, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
