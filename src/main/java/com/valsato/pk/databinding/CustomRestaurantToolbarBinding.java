/*
 * Typed holder for a restaurant toolbar layout whose root is itself a Toolbar, exposing its image
 * views, title container and text views. bind checks each required child in a fixed order and
 * throws, naming the first missing one. The toolbar field needs no lookup and reuses the root.
 * inflate attaches the root by hand when asked, so bind always receives the Toolbar and not its
 * parent. Because every field is final, a holder stays tied to the one tree it was built from.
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

public final class CustomRestaurantToolbarBinding implements ViewBinding {
  /**
   * This is the same object as the public toolbar field; it is the one that backs getRoot.
   */
  @NonNull
  private final Toolbar rootToolbar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView tempBackButton;

  @NonNull
  public final AppCompatImageView locationDropDown;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Not a separate child: bind assigns the root view here, so toolbar == getRoot() always holds.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView rightText;

  @NonNull
  public final FontTextView titleText;

  /**
   * Parameter names follow the layout ids and the fields use clearer names; the order must match
   * the call in bind, because five parameters share the AppCompatImageView type or the
   * FontTextView type and a swap would still compile.
   */
  private CustomRestaurantToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView ivBackBtn, @NonNull AppCompatImageView ivBackBtnTemp,
      @NonNull AppCompatImageView ivLocationDropDown, @NonNull AppCompatImageView ivRight,
      @NonNull LinearLayout llTitle, @NonNull Toolbar toolbar, @NonNull FontTextView tvRight,
      @NonNull FontTextView tvTitle) {
    this.rootToolbar = rootView;
    this.backButton = ivBackBtn;
    this.tempBackButton = ivBackBtnTemp;
    this.locationDropDown = ivLocationDropDown;
    this.rightIcon = ivRight;
    this.titleLayout = llTitle;
    this.toolbar = toolbar;
    this.rightText = tvRight;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootToolbar;
  }

  @NonNull
  public static CustomRestaurantToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRestaurantToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the Toolbar itself; if attachToParent is true and parent
    // is null, addView fails.
    View root = inflater.inflate(R.layout.custom_restaurant_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRestaurantToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup, so a failed check leaves it naming the missing child.
      id = R.id.ivBackBtn;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivBackBtnTemp;
      AppCompatImageView tempBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tempBackButton == null) {
        break missingId;
      }

      id = R.id.ivLocationDropDown;
      AppCompatImageView locationDropDown = ViewBindings.findChildViewById(rootView, id);
      if (locationDropDown == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast directly, so a root that is not a
      // Toolbar throws ClassCastException, not the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      // Lookups resume after the root cast; if tvRight is absent, it is reported as tvRight, not
      // llTitle.
      id = R.id.tvRight;
      FontTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same root object is passed twice, once to back getRoot and once as the toolbar field.
      return new CustomRestaurantToolbarBinding((Toolbar) rootView, backButton, tempBackButton,
          locationDropDown, rightIcon, titleLayout, toolbar, rightText, titleText);
    }
    // Reached only through a break; getResourceName turns the missing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
