/*
 * View binding for R.layout.content_restaurant_order, whose root is a NestedScrollView holding a
 * counter widget, a note field, a single-selection list and several text views. inflate creates
 * the view tree and passes its root to bind, which looks up each required child by id in a fixed
 * order. The binding is built only when every child is found. The first child that cannot be found
 * stops the search and is reported by resource name in a NullPointerException, so a layout that
 * drops or renames an id fails at bind time instead of leaving a null field.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CounterWidget;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentRestaurantOrderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CounterWidget counterWidget;

  @NonNull
  public final FontEditText etNote;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final RecyclerView rvSingleSelection;

  /**
   * This is the same object as rootView, because bind takes it from the root cast rather than from
   * a child lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView tvItemDescription;

  @NonNull
  public final FontTextView tvRemoveFromCart;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final LinearLayout upperLayout;

  private ContentRestaurantOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull CounterWidget counterWidget, @NonNull FontEditText etNote,
      @NonNull LinearLayout llCounter, @NonNull RecyclerView rvSingleSelection,
      @NonNull NestedScrollView scrollView, @NonNull FontTextView tvItemDescription,
      @NonNull FontTextView tvRemoveFromCart, @NonNull FontTextView tvTitle,
      @NonNull LinearLayout upperLayout) {
    this.rootView = rootView;
    this.counterWidget = counterWidget;
    this.etNote = etNote;
    this.llCounter = llCounter;
    this.rvSingleSelection = rvSingleSelection;
    this.scrollView = scrollView;
    this.tvItemDescription = tvItemDescription;
    this.tvRemoveFromCart = tvRemoveFromCart;
    this.tvTitle = tvTitle;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRestaurantOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRestaurantOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params but leaves the
    // tree detached, so bind below receives the layout's own root. Parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.content_restaurant_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRestaurantOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // first absent view. For example, if etNote is missing, the search stops before llCounter and
    // id equals R.id.etNote.
    missingId: {
      id = R.id.counterWidget;
      CounterWidget counterWidget = ViewBindings.findChildViewById(rootView, id);
      if (counterWidget == null) {
        break missingId;
      }

      id = R.id.etNote;
      FontEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.llCounter;
      LinearLayout llCounter = ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.rvSingleSelection;
      RecyclerView rvSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleSelection == null) {
        break missingId;
      }

      // There is no lookup here because the scroll view is the root itself, so rootView must be a
      // NestedScrollView or this cast throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvItemDescription;
      FontTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvRemoveFromCart;
      FontTextView tvRemoveFromCart = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveFromCart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      LinearLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      return new ContentRestaurantOrderBinding((NestedScrollView) rootView, counterWidget, etNote,
          llCounter, rvSingleSelection, scrollView, tvItemDescription, tvRemoveFromCart, tvTitle,
          upperLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
