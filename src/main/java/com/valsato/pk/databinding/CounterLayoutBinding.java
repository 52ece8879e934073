/*
 * Binds the counter_layout layout, a ConstraintLayout root holding a decrement image, an increment
 * image and a count text, to typed final fields. inflate creates the tree unattached, adds it to
 * the parent on request, and passes the root to bind. bind looks up the three children in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class CounterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDecrement;

  @NonNull
  public final AppCompatImageView ivIncrement;

  @NonNull
  public final FontTextView tvCount;

  private CounterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDecrement, @NonNull AppCompatImageView ivIncrement,
      @NonNull FontTextView tvCount) {
    this.rootView = rootView;
    this.ivDecrement = ivDecrement;
    this.ivIncrement = ivIncrement;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because LayoutInflater would otherwise return the parent, not the
    // counter root that bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.counter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so after a break it names the missing view; if ivDecrement is
    // absent, ivIncrement and tvCount are never searched.
    missingId: {
      id = R.id.ivDecrement;
      AppCompatImageView ivDecrement = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrement == null) {
        break missingId;
      }

      id = R.id.ivIncrement;
      AppCompatImageView ivIncrement = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrement == null) {
        break missingId;
      }

      id = R.id.tvCount;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind gets a view other than a
      // ConstraintLayout.
      return new CounterLayoutBinding((ConstraintLayout) rootView, ivDecrement, ivIncrement,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
