/*
 * Binds the activity_ride_send layout to one typed, final field per child view, so callers avoid
 * repeated id lookups. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and hand the new root to bind. bind looks up all 21 child views under the
 * root in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names that id. Only when all are found does it cast the root to LinearLayout and build the
 * instance.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Instances hold only references; every field is final and set once in the constructor, so a
 * binding stays tied to the view tree it was built from and must be rebuilt for a new inflation.
 */
public final class ActivityRideSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookingBtn;

  @NonNull
  public final CheckBox cbCod;

  @NonNull
  public final FontEditText etAmountValue;

  @NonNull
  public final FontEditText etDetails;

  @NonNull
  public final View focusView;

  @NonNull
  public final FontTextView ivAmount;

  @NonNull
  public final ImageView ivRight22;

  @NonNull
  public final ImageView ivRight23;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llCod;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout rlAmount;

  @NonNull
  public final RelativeLayout rlDetails;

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
  public final WebView viewWebviewYoutube;

  @NonNull
  public final ImageView ytIcon;

  private ActivityRideSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookingBtn,
      @NonNull CheckBox cbCod, @NonNull FontEditText etAmountValue,
      @NonNull FontEditText etDetails, @NonNull View focusView, @NonNull FontTextView ivAmount,
      @NonNull ImageView ivRight22, @NonNull ImageView ivRight23, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout llCod, @NonNull LinearLayout llHelp, @NonNull LinearLayout llTop,
      @NonNull LinearLayout rlAmount, @NonNull RelativeLayout rlDetails,
      @NonNull RelativeLayout svTicket, @NonNull View toolbarLine,
      @NonNull FontTextView tvEnglishHelp, @NonNull FontTextView tvTerms,
      @NonNull FontTextView tvUrduHelp, @NonNull WebView webViewYoutube,
      @NonNull ImageView ytIcon) {
    this.rootView = rootView;
    this.bookingBtn = bookingBtn;
    this.cbCod = cbCod;
    this.etAmountValue = etAmountValue;
    this.etDetails = etDetails;
    this.focusView = focusView;
    this.ivAmount = ivAmount;
    this.ivRight22 = ivRight22;
    this.ivRight23 = ivRight23;
    this.ivThumbnail = ivThumbnail;
    this.llCod = llCod;
    this.llHelp = llHelp;
    this.llTop = llTop;
    this.rlAmount = rlAmount;
    this.rlDetails = rlDetails;
    this.svTicket = svTicket;
    this.toolbarLine = toolbarLine;
    this.tvEnglishHelp = tvEnglishHelp;
    this.tvTerms = tvTerms;
    this.tvUrduHelp = tvUrduHelp;
    // The parameter webViewYoutube is stored under the field name viewWebviewYoutube, which is the
    // name callers use.
    this.viewWebviewYoutube = webViewYoutube;
    this.ytIcon = ytIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes go unused; use the three-argument overload with a parent when they
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested: with true, LayoutInflater
    // returns the parent instead of the new root, and bind would then search the wrong view. The
    // parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_ride_send, parent, false);
    if (attachToParent) {
      // If attachToParent is true the caller must supply a parent; a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideSendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // id that was not found. For example, if bookingBtn is found but cbCod is absent, id is
    // R.id.cbCod and the remaining views are never searched.
    missingId: {
      id = R.id.bookingBtn;
      // ViewBindings.findChildViewById searches the views under rootView and returns null, not an
      // exception, when the id is absent.
      ImageView bookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookingBtn == null) {
        break missingId;
      }

      id = R.id.cbCod;
      CheckBox cbCod = ViewBindings.findChildViewById(rootView, id);
      if (cbCod == null) {
        break missingId;
      }

      id = R.id.etAmountValue;
      FontEditText etAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (etAmountValue == null) {
        break missingId;
      }

      id = R.id.etDetails;
      FontEditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.focus_view;
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.ivAmount;
      FontTextView ivAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivAmount == null) {
        break missingId;
      }

      id = R.id.ivRight2_2;
      ImageView ivRight22 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight22 == null) {
        break missingId;
      }

      id = R.id.ivRight2_3;
      ImageView ivRight23 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight23 == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llCod;
      LinearLayout llCod = ViewBindings.findChildViewById(rootView, id);
      if (llCod == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlAmount;
      LinearLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rlDetails;
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.svTicket;
      RelativeLayout svTicket = ViewBindings.findChildViewById(rootView, id);
      if (svTicket == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tvEnglishHelp;
      FontTextView tvEnglishHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishHelp == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      FontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvUrduHelp;
      FontTextView tvUrduHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvUrduHelp == null) {
        break missingId;
      }

      id = R.id.webView_youtube;
      WebView viewWebviewYoutube = ViewBindings.findChildViewById(rootView, id);
      if (viewWebviewYoutube == null) {
        break missingId;
      }

      id = R.id.ytIcon;
      ImageView ytIcon = ViewBindings.findChildViewById(rootView, id);
      if (ytIcon == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the cast throws ClassCastException if bind was
      // handed a root that is not a LinearLayout.
      return new ActivityRideSendBinding((LinearLayout) rootView, bookingBtn, cbCod, etAmountValue,
          etDetails, focusView, ivAmount, ivRight22, ivRight23, ivThumbnail, llCod, llHelp, llTop,
          rlAmount, rlDetails, svTicket, toolbarLine, tvEnglishHelp, tvTerms, tvUrduHelp,
          viewWebviewYoutube, ytIcon);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of inflate and bind receive it without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
