/*
 * Binds the fragment_pager_dialog layout: a FrameLayout root holding an OK button, a ViewPager and
 * three tab labels. inflate creates the views and passes them to bind, which looks up each of the
 * five children by id in turn. The first child not found ends the lookups, and a
 * NullPointerException is thrown with that id's resource name. The constructor is reached only
 * after all five lookups return views, so every binding holds non-null views.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontButton;

public final class PagerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontButton btnOk;

  @NonNull
  public final ViewPager filterPager;

  @NonNull
  public final AutoFitFontTextView tabClass;

  @NonNull
  public final AutoFitFontTextView tabFlexibility;

  @NonNull
  public final AutoFitFontTextView tabStops;

  /**
   * Private, so instances come only from bind after all lookups succeed.
   */
  private PagerDialogBinding(@NonNull FrameLayout rootView, @NonNull FontButton btnOk,
                             @NonNull ViewPager filterPager, @NonNull AutoFitFontTextView tabClass,
                             @NonNull AutoFitFontTextView tabFlexibility,
      @NonNull AutoFitFontTextView tabStops) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.filterPager = filterPager;
    this.tabClass = tabClass;
    this.tabFlexibility = tabFlexibility;
    this.tabStops = tabStops;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to parent only on request. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pager_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id set to the
    // missing view.
    missingId: {
      id = R.id.btnOk;
      FontButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.filterPager;
      ViewPager filterPager = ViewBindings.findChildViewById(rootView, id);
      if (filterPager == null) {
        break missingId;
      }

      id = R.id.tabClass;
      AutoFitFontTextView tabClass = ViewBindings.findChildViewById(rootView, id);
      if (tabClass == null) {
        break missingId;
      }

      id = R.id.tabFlexibility;
      AutoFitFontTextView tabFlexibility = ViewBindings.findChildViewById(rootView, id);
      if (tabFlexibility == null) {
        break missingId;
      }

      id = R.id.tabStops;
      AutoFitFontTextView tabStops = ViewBindings.findChildViewById(rootView, id);
      if (tabStops == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout.
      return new PagerDialogBinding((FrameLayout) rootView, btnOk, filterPager, tabClass,
          tabFlexibility, tabStops);
    }
    // Example: if tabStops is absent, the four earlier lookups succeed and the exception names the
    // tabStops id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
