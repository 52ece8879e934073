/*
 * Binds the activity_select_place screen: a LinearLayout root with a toolbar, pick and drop
 * labels, a title pair, a NonSwipeableViewPager and four groups named area, recent, saved and
 * search, each with an ImageView, a LinearLayout and two FontTextViews. inflate creates the tree
 * and passes it to bind. bind finds twenty-five child views by id in a fixed order and throws on
 * the first one missing, and it uses the root itself for rootLayout without a lookup. A returned
 * binding therefore has every field non-null.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.NonSwipeableViewPager;

public final class SelectPlaceBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Holds the same object as rootLayout once bind has run; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivRecent;

  @NonNull
  public final ImageView ivSaved;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final LinearLayout llSaved;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTopBarRight;

  /**
   * Never looked up by id: bind assigns the root view itself, so this field and getRoot() return
   * one object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvAreaUrdu;

  @NonNull
  public final FontTextView tvDrop;

  @NonNull
  public final FontTextView tvPick;

  @NonNull
  public final FontTextView tvRecent;

  @NonNull
  public final FontTextView tvRecentUrdu;

  @NonNull
  public final FontTextView tvSaved;

  @NonNull
  public final FontTextView tvSavedUrdu;

  @NonNull
  public final FontTextView tvSearch;

  @NonNull
  public final FontTextView tvSearchUrdu;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleUrdu;

  /**
   * This binding sets no adapter or pages on the pager; it only exposes it.
   */
  @NonNull
  public final NonSwipeableViewPager vpFragments;

  private SelectPlaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArea,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivRecent, @NonNull ImageView ivSaved,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llArea, @NonNull LinearLayout llCategories,
      @NonNull LinearLayout llRecent, @NonNull LinearLayout llSaved, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTopBarRight, @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout toolbar, @NonNull FontTextView tvArea, @NonNull FontTextView tvAreaUrdu,
      @NonNull FontTextView tvDrop, @NonNull FontTextView tvPick, @NonNull FontTextView tvRecent,
      @NonNull FontTextView tvRecentUrdu, @NonNull FontTextView tvSaved,
      @NonNull FontTextView tvSavedUrdu, @NonNull FontTextView tvSearch,
      @NonNull FontTextView tvSearchUrdu, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitleUrdu, @NonNull NonSwipeableViewPager vpFragments) {
    this.rootView = rootView;
    this.ivArea = ivArea;
    this.ivBackBtn = ivBackBtn;
    this.ivRecent = ivRecent;
    this.ivSaved = ivSaved;
    this.ivSearch = ivSearch;
    this.llArea = llArea;
    this.llCategories = llCategories;
    this.llRecent = llRecent;
    this.llSaved = llSaved;
    this.llSearch = llSearch;
    this.llTopBarRight = llTopBarRight;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvAreaUrdu = tvAreaUrdu;
    this.tvDrop = tvDrop;
    this.tvPick = tvPick;
    this.tvRecent = tvRecent;
    this.tvRecentUrdu = tvRecentUrdu;
    this.tvSaved = tvSaved;
    this.tvSavedUrdu = tvSavedUrdu;
    this.tvSearch = tvSearch;
    this.tvSearchUrdu = tvSearchUrdu;
    this.tvTitle = tvTitle;
    this.tvTitleUrdu = tvTitleUrdu;
    this.vpFragments = vpFragments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and no attach. Callers must add getRoot() to a
    // container themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root and not the parent; attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.activity_select_place, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlaceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in the constructor's argument order. The first null breaks out and skips every
    // later lookup, so each call reports at most one missing id.
    missingId: {
      id = R.id.ivArea;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // rather than throwing when the id is absent.
      ImageView ivArea = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivRecent;
      ImageView ivRecent = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivRecent == null) {
        break missingId;
      }

      id = R.id.ivSaved;
      ImageView ivSaved = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSaved == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout llArea = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llCategories;
      LinearLayout llCategories = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.llRecent;
      LinearLayout llRecent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.llSaved;
      LinearLayout llSaved = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llSaved == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTopBarRight;
      LinearLayout llTopBarRight = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTopBarRight == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in. The cast throws ClassCastException
      // right here if the layout root is not a LinearLayout, before the toolbar lookup runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id still holds R.id.llTopBarRight up to this line, but nothing can break out in between,
      // so the reported id stays correct.
      id = R.id.toolbar;
      FrameLayout toolbar = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      FontTextView tvArea = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // Each area, recent, saved, search and title text view is followed by its Urdu-named
      // partner. Both members of a pair must exist, and the first one is checked first.
      id = R.id.tvAreaUrdu;
      FontTextView tvAreaUrdu = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAreaUrdu == null) {
        break missingId;
      }

      id = R.id.tvDrop;
      FontTextView tvDrop = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDrop == null) {
        break missingId;
      }

      id = R.id.tvPick;
      FontTextView tvPick = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      FontTextView tvRecent = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tvRecentUrdu;
      FontTextView tvRecentUrdu = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRecentUrdu == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      FontTextView tvSaved = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tvSavedUrdu;
      FontTextView tvSavedUrdu = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSavedUrdu == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      FontTextView tvSearch = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchUrdu;
      FontTextView tvSearchUrdu = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSearchUrdu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleUrdu;
      FontTextView tvTitleUrdu = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUrdu == null) {
        break missingId;
      }

      id = R.id.vpFragments;
      // The view with this id must be the custom NonSwipeableViewPager class; a view of any other
      // class throws ClassCastException here.
      NonSwipeableViewPager vpFragments = (NonSwipeableViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vpFragments == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same root, cast to LinearLayout twice.
      return new SelectPlaceBinding((LinearLayout) rootView, ivArea, ivBackBtn, ivRecent, ivSaved,
          ivSearch, llArea, llCategories, llRecent, llSaved, llSearch, llTopBarRight, rootLayout,
          toolbar, tvArea, tvAreaUrdu, tvDrop, tvPick, tvRecent, tvRecentUrdu, tvSaved, tvSavedUrdu,
          tvSearch, tvSearchUrdu, tvTitle, tvTitleUrdu, vpFragments);
    }
    // Worked case: if only tvRecentUrdu is absent, the seventeen lookups before it succeed and id
    // is R.id.tvRecentUrdu. The message then ends with package:id/tvRecentUrdu, and the seven
    // later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
