/*
 * Binds the classified-ads screen layout to typed view references. inflate builds the view tree
 * from the layout resource and hands it to bind, which looks up the content frame, the included
 * toolbar and the toolbar line by id and wraps them in one object. Callers then reach those views
 * through its final fields instead of looking them up again.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

public final class ActivityClassifiedAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentClassified;

  @NonNull
  public final CustomToolbarBinding include;

  @NonNull
  public final View toolbarLine;

  private ActivityClassifiedAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentClassified, @NonNull CustomToolbarBinding include,
      @NonNull View toolbarLine) {
    this.rootView = rootView;
    this.contentClassified = contentClassified;
    this.include = include;
    this.toolbarLine = toolbarLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifiedAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifiedAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the parent supply layout params, and
    // the view is added by hand afterwards. When attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_classified_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifiedAdsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on an early break the exception names the first missing
    // view, checked in field order.
    missingId: {
      id = R.id.contentClassified;
      FrameLayout contentClassified = ViewBindings.findChildViewById(rootView, id);
      if (contentClassified == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout gets its own binding over the include's root view.
      CustomToolbarBinding binding_include = CustomToolbarBinding.bind(include);

      id = R.id.toolbarLine;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ActivityClassifiedAdsBinding((RelativeLayout) rootView, contentClassified,
          binding_include, toolbarLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
