/*
 * Gathers the views of the activity_main layout, whose root is a DrawerLayout, into one object.
 * Callers then reach the navigation header texts, the language toggle, the profile and
 * notification areas, the list and the content container without doing their own lookups. Both
 * inflate overloads funnel into bind. bind finds each required child by ID in a fixed order and
 * either builds the object or throws, naming the first child it could not find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot. It is the same object as the public
   * drawerLayout field, because bind fills both from rootView.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FontTextView adTextView;

  @NonNull
  public final LinearLayout circleLay;

  /**
   * This field is not looked up by ID. bind takes it from rootView itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FontTextView englishTextView;

  @NonNull
  public final AppCompatImageView ivLanguageToggle;

  @NonNull
  public final ConstraintLayout llJoinValsato;

  @NonNull
  public final LinearLayout llRatings;

  @NonNull
  public final FrameLayout mainActivityContainerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLanguageToggle;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final FontTextView tvNavTitle;

  @NonNull
  public final FontTextView tvNavTitleUr;

  @NonNull
  public final FontTextView tvPassengerName;

  @NonNull
  public final FontTextView tvRatings;

  @NonNull
  public final FontTextView urduTextView;

  /**
   * The constructor is private, so bind is the only way to create an instance. It stores each
   * reference without checks because bind has already made sure none is null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FontTextView adTextView,
      @NonNull LinearLayout circleLay, @NonNull DrawerLayout drawerLayout,
      @NonNull FontTextView englishTextView, @NonNull AppCompatImageView ivLanguageToggle,
      @NonNull ConstraintLayout llJoinValsato, @NonNull LinearLayout llRatings,
      @NonNull FrameLayout mainActivityContainerView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlLanguageToggle, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlProfile, @NonNull FontTextView tvNavTitle,
      @NonNull FontTextView tvNavTitleUr, @NonNull FontTextView tvPassengerName,
      @NonNull FontTextView tvRatings, @NonNull FontTextView urduTextView) {
    this.rootView = rootView;
    this.adTextView = adTextView;
    this.circleLay = circleLay;
    this.drawerLayout = drawerLayout;
    this.englishTextView = englishTextView;
    this.ivLanguageToggle = ivLanguageToggle;
    this.llJoinValsato = llJoinValsato;
    this.llRatings = llRatings;
    this.mainActivityContainerView = mainActivityContainerView;
    this.recyclerView = recyclerView;
    this.rlLanguageToggle = rlLanguageToggle;
    this.rlNotification = rlNotification;
    this.rlProfile = rlProfile;
    this.tvNavTitle = tvNavTitle;
    this.tvNavTitleUr = tvNavTitleUr;
    this.tvPassengerName = tvPassengerName;
    this.tvRatings = tvRatings;
    this.urduTextView = urduTextView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attachment is
    // always false here and done separately below, so the inflater returns the layout's own root
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id and breaks out on null. For example, if rlProfile is
    // absent, id holds R.id.rlProfile at the break, the later IDs are never checked, and the
    // exception below names that resource.
    missingId: {
      id = R.id.adTextView;
      FontTextView adTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTextView == null) {
        break missingId;
      }

      id = R.id.circleLay;
      LinearLayout circleLay = ViewBindings.findChildViewById(rootView, id);
      if (circleLay == null) {
        break missingId;
      }

      // The cast sits inside the lookup sequence. A root that is not a DrawerLayout therefore
      // fails with ClassCastException as soon as the first two children are found, before any
      // later child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.englishTextView;
      FontTextView englishTextView = ViewBindings.findChildViewById(rootView, id);
      if (englishTextView == null) {
        break missingId;
      }

      id = R.id.ivLanguageToggle;
      AppCompatImageView ivLanguageToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageToggle == null) {
        break missingId;
      }

      id = R.id.llJoinValsato;
      ConstraintLayout llJoinValsato = ViewBindings.findChildViewById(rootView, id);
      if (llJoinValsato == null) {
        break missingId;
      }

      id = R.id.llRatings;
      LinearLayout llRatings = ViewBindings.findChildViewById(rootView, id);
      if (llRatings == null) {
        break missingId;
      }

      id = R.id.mainActivityContainerView;
      FrameLayout mainActivityContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityContainerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlLanguageToggle;
      RelativeLayout rlLanguageToggle = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageToggle == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.tvNavTitle;
      FontTextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.tvNavTitleUr;
      FontTextView tvNavTitleUr = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitleUr == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      FontTextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvRatings;
      FontTextView tvRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvRatings == null) {
        break missingId;
      }

      id = R.id.urduTextView;
      FontTextView urduTextView = ViewBindings.findChildViewById(rootView, id);
      if (urduTextView == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups have succeeded. rootView is cast again
      // for the private root field, giving the same object as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, adTextView, circleLay, drawerLayout,
          englishTextView, ivLanguageToggle, llJoinValsato, llRatings, mainActivityContainerView,
          recyclerView, rlLanguageToggle, rlNotification, rlProfile, tvNavTitle, tvNavTitleUr,
          tvPassengerName, tvRatings, urduTextView);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
