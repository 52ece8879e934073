/*
 * Inflates or binds a layout with four parallel groups, each made of an AppCompatImageView, a
 * LinearLayout and two FontTextView children, plus a NonSwipeableViewPager, all required. Both
 * inflate overloads end in bind. bind resolves eighteen child ids in a fixed order, reuses the
 * root itself as contentLayout, and builds the object only when every lookup succeeds. The first
 * id that cannot be found is turned into its resource name and thrown in a NullPointerException,
 * so no instance is created with a missing view.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.NonSwipeableViewPager;

public final class SelectPlaceBinding2 implements ViewBinding {
  /**
   * Returned by getRoot. The same view object is also exposed publicly as contentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView areaIcon;

  @NonNull
  public final AppCompatImageView recentIcon;

  @NonNull
  public final AppCompatImageView savedIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final LinearLayout savedLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so it is the same object as the
   * one getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FontTextView areaText;

  @NonNull
  public final FontTextView areaUrduText;

  @NonNull
  public final FontTextView recentText;

  @NonNull
  public final FontTextView recentUrduText;

  @NonNull
  public final FontTextView savedText;

  @NonNull
  public final FontTextView savedUrduText;

  @NonNull
  public final FontTextView searchText;

  @NonNull
  public final FontTextView searchUrduText;

  /**
   * The pager used to show content. Nothing in this class configures it.
   */
  @NonNull
  public final NonSwipeableViewPager fragmentsPager;

  /**
   * Private, so instances come only from bind, after every required view has been checked as
   * non-null.
   */
  private SelectPlaceBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatImageView areaIcon,
      @NonNull AppCompatImageView recentIcon, @NonNull AppCompatImageView savedIcon,
      @NonNull AppCompatImageView searchIcon, @NonNull LinearLayout areaLayout,
      @NonNull LinearLayout recentLayout, @NonNull LinearLayout savedLayout,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout contentLayout,
      @NonNull FontTextView areaText, @NonNull FontTextView areaUrduText,
      @NonNull FontTextView recentText, @NonNull FontTextView recentUrduText,
      @NonNull FontTextView savedText, @NonNull FontTextView savedUrduText,
      @NonNull FontTextView searchText, @NonNull FontTextView searchUrduText,
      @NonNull NonSwipeableViewPager fragmentsPager) {
    this.rootView = rootView;
    this.areaIcon = areaIcon;
    this.recentIcon = recentIcon;
    this.savedIcon = savedIcon;
    this.searchIcon = searchIcon;
    this.areaLayout = areaLayout;
    this.recentLayout = recentLayout;
    this.savedLayout = savedLayout;
    this.searchLayout = searchLayout;
    this.contentLayout = contentLayout;
    this.areaText = areaText;
    this.areaUrduText = areaUrduText;
    this.recentText = recentText;
    this.recentUrduText = recentUrduText;
    this.savedText = savedText;
    this.savedUrduText = savedUrduText;
    this.searchText = searchText;
    this.searchUrduText = searchUrduText;
    this.fragmentsPager = fragmentsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPlaceBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlaceBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of the parent, while the
    // parent still supplies layout params. The manual addView below then attaches it, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static SelectPlaceBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go icons first, then row layouts, then texts, then the pager. Each failure breaks
    // out with id still set to the id just tried, so only the first missing view is ever reported.
    missingId: {
      id = R.id.ivArea;
      AppCompatImageView areaIcon = ViewBindings.findChildViewById(rootView, id);
      if (areaIcon == null) {
        break missingId;
      }

      id = R.id.ivRecent;
      AppCompatImageView recentIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentIcon == null) {
        break missingId;
      }

      id = R.id.ivSaved;
      AppCompatImageView savedIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so these rows may sit at any depth
      // below the root.
      id = R.id.llArea;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.llRecent;
      LinearLayout recentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLayout == null) {
        break missingId;
      }

      id = R.id.llSaved;
      LinearLayout savedLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedLayout == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Needs no lookup and no null check because it is the root. The cast, however, throws
      // ClassCastException if the root is not a LinearLayout, and does so before the text lookups
      // run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Setting id again before each lookup is what keeps the error message accurate. Without it,
      // a missing text view would be reported under the previous view's id.
      id = R.id.tvArea;
      FontTextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.tvAreaUrdu;
      FontTextView areaUrduText = ViewBindings.findChildViewById(rootView, id);
      if (areaUrduText == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      FontTextView recentText = ViewBindings.findChildViewById(rootView, id);
      if (recentText == null) {
        break missingId;
      }

      id = R.id.tvRecentUrdu;
      FontTextView recentUrduText = ViewBindings.findChildViewById(rootView, id);
      if (recentUrduText == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      FontTextView savedText = ViewBindings.findChildViewById(rootView, id);
      if (savedText == null) {
        break missingId;
      }

      id = R.id.tvSavedUrdu;
      FontTextView savedUrduText = ViewBindings.findChildViewById(rootView, id);
      if (savedUrduText == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      FontTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tvSearchUrdu;
      FontTextView searchUrduText = ViewBindings.findChildViewById(rootView, id);
      if (searchUrduText == null) {
        break missingId;
      }

      // The pager is looked up last, so it is reported only when all seventeen lookups before it
      // succeeded.
      id = R.id.vpFragments;
      NonSwipeableViewPager fragmentsPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsPager == null) {
        break missingId;
      }

      // Every argument is non-null here, because any null lookup already broke out of the block.
      return new SelectPlaceBinding2((LinearLayout) rootView, areaIcon, recentIcon, savedIcon,
          searchIcon, areaLayout, recentLayout, savedLayout, searchLayout, contentLayout, areaText,
          areaUrduText, recentText, recentUrduText, savedText, savedUrduText, searchText,
          searchUrduText, fragmentsPager);
    }
    // Example: if all four icons and llArea are found but llRecent is not, id holds R.id.llRecent.
    // getResourceName then gives its package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
