/*
 * Finds the toolbar and the message text in an inflated layout and wraps them. Both inflate
 * overloads end in bind, and bind fails at once with the name of the first view it cannot find.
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
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * View binding for activity_cash_service_not_available: the included toolbar and the message text.
 */
public final class ActivityCashServiceNotAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRestaurantToolbarBinding toolbar;

  @NonNull
  public final FontTextView messageText;

  private ActivityCashServiceNotAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRestaurantToolbarBinding toolbar, @NonNull FontTextView messageText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashServiceNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashServiceNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added by hand, so the returned root is the
    // layout's own view and not the parent.
    View root = inflater.inflate(R.layout.activity_cash_service_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashServiceNotAvailableBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and falls through to the throw, with
    // id still holding the view that was just looked up.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it gets its own binding.
      CustomRestaurantToolbarBinding toolbarBinding = CustomRestaurantToolbarBinding.bind(toolbar);

      id = R.id.messageText;
      FontTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivityCashServiceNotAvailableBinding((LinearLayout) rootView, toolbarBinding,
          messageText);
    }
    // For example, if the toolbar is found but messageText is not, id is R.id.messageText and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
