/*
 * Binds the custom_restaurant_timing_toolbar layout, whose root is a Toolbar, to typed fields:
 * inflate creates the view tree and bind finds the three image views, the title row and the title
 * text by id. The toolbar field and getRoot both hold the root view itself, so they are the same
 * object. Any missing child makes bind throw instead of returning a partly filled binding.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class CustomRestaurantTimingToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView backButtonTemp;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView title;

  private CustomRestaurantTimingToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView ivBackBtn, @NonNull AppCompatImageView ivBackBtnTemp,
      @NonNull AppCompatImageView ivRight, @NonNull LinearLayout llTitle,
      @NonNull Toolbar toolbar, @NonNull FontTextView tvTitle) {
    this.root = rootView;
    this.backButton = ivBackBtn;
    this.backButtonTemp = ivBackBtnTemp;
    this.rightIcon = ivRight;
    this.titleLayout = llTitle;
    this.toolbar = toolbar;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static CustomRestaurantTimingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; attachToParent true with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static CustomRestaurantTimingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_restaurant_timing_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRestaurantTimingToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in declaration order, and the first null breaks out of this block with id still
    // set to that view, for example R.id.llTitle when only the title row is absent.
    missingId: {
      id = R.id.ivBackBtn;
      AppCompatImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivBackBtnTemp;
      AppCompatImageView ivBackBtnTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtnTemp == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is cast here, between the lookups, so a root that is not a Toolbar throws
      // ClassCastException before tvTitle is even checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomRestaurantTimingToolbarBinding((Toolbar) rootView, ivBackBtn, ivBackBtnTemp,
          ivRight, llTitle, toolbar, tvTitle);
    }
    // Only a break reaches this point, and id then names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
