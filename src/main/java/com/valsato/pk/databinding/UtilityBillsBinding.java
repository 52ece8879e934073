/*
 * Binds the utility bills screen: an amount entry, a booking button, help and terms texts, a
 * thumbnail with an icon, and an embedded WebView. Both inflate overloads inflate
 * R.layout.activity_utility_bills unattached and hand the root to bind. bind resolves fourteen
 * children in a fixed order and stops at the first one missing. The constructor runs only after
 * all lookups succeed, so every public field is non-null and getRoot returns the LinearLayout
 * root.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class UtilityBillsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView bookingBtn;

  @NonNull
  public final FontEditText etAmountValue;

  /**
   * Typed as plain View because bind stores this lookup without a cast; the same holds for
   * toolbarLine.
   */
  @NonNull
  public final View focusView;

  @NonNull
  public final FontTextView ivAmount;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout rlAmount;

  @NonNull
  public final RelativeLayout svTicket;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final FontTextView tvEnglishHelp;

  @NonNull
  public final FontTextView tvTerms;

  @NonNull
  public final FontTextView tvUrduHelp;

  @NonNull
  public final WebView webViewYoutube;

  @NonNull
  public final AppCompatImageView ytIcon;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views that were
   * found.
   */
  private UtilityBillsBinding(@NonNull LinearLayout rootView, @NonNull FontTextView bookingBtn,
      @NonNull FontEditText etAmountValue, @NonNull View focusView, @NonNull FontTextView ivAmount,
      @NonNull AppCompatImageView ivThumbnail, @NonNull LinearLayout llTop,
      @NonNull LinearLayout rlAmount, @NonNull RelativeLayout svTicket, @NonNull View toolbarLine,
      @NonNull FontTextView tvEnglishHelp, @NonNull FontTextView tvTerms,
      @NonNull FontTextView tvUrduHelp, @NonNull WebView webViewYoutube,
      @NonNull AppCompatImageView ytIcon) {
    this.rootView = rootView;
    this.bookingBtn = bookingBtn;
    this.etAmountValue = etAmountValue;
    this.focusView = focusView;
    this.ivAmount = ivAmount;
    this.ivThumbnail = ivThumbnail;
    this.llTop = llTop;
    this.rlAmount = rlAmount;
    this.svTicket = svTicket;
    this.toolbarLine = toolbarLine;
    this.tvEnglishHelp = tvEnglishHelp;
    this.tvTerms = tvTerms;
    this.tvUrduHelp = tvUrduHelp;
    this.webViewYoutube = webViewYoutube;
    this.ytIcon = ytIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilityBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilityBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives this layout's root, while parent,
    // when given, still supplies layout params. If attachToParent is true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_utility_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilityBillsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and id is reassigned before each one, so whichever view is
    // missing first decides the reported id.
    missingId: {
      id = R.id.bookingBtn;
      FontTextView bookingBtn = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bookingBtn == null) {
        break missingId;
      }

      id = R.id.etAmountValue;
      FontEditText etAmountValue = (FontEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etAmountValue == null) {
        break missingId;
      }

      // The resource id uses snake case while the field is focusView, and webView_youtube likewise
      // maps to webViewYoutube, so a search by field name will not find these layout entries.
      id = R.id.focus_view;
      // No cast is applied, so any view type with this id is accepted.
      View focusView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.ivAmount;
      FontTextView ivAmount = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAmount == null) {
        break missingId;
      }

      // ivThumbnail and ytIcon share the AppCompatImageView type, so keeping their positions in
      // the constructor call matters.
      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlAmount;
      LinearLayout rlAmount = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.svTicket;
      RelativeLayout svTicket = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (svTicket == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      View toolbarLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tvEnglishHelp;
      FontTextView tvEnglishHelp = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishHelp == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      FontTextView tvTerms = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvUrduHelp;
      FontTextView tvUrduHelp = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUrduHelp == null) {
        break missingId;
      }

      id = R.id.webView_youtube;
      // If this id belongs to a view that is not a WebView, the cast fails with ClassCastException
      // rather than the missing-view message.
      WebView webViewYoutube = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webViewYoutube == null) {
        break missingId;
      }

      id = R.id.ytIcon;
      AppCompatImageView ytIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ytIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UtilityBillsBinding((LinearLayout) rootView, bookingBtn, etAmountValue, focusView,
          ivAmount, ivThumbnail, llTop, rlAmount, svTicket, toolbarLine, tvEnglishHelp, tvTerms,
          tvUrduHelp, webViewYoutube, ytIcon);
    }
    // For example, with every view up to toolbarLine present but tvEnglishHelp absent, id equals
    // R.id.tvEnglishHelp here, and the four views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
