/*
 * Binds the PostAdFragment layout into twelve view fields of the fragment and sends taps on five
 * views to the fragment's single onClick, through debounced listeners. The constructor fails at
 * once if a required id is missing or has the wrong type. References to the clickable views are
 * kept here so that unbind can remove their listeners after it clears the fragment's fields.
 * unbind may run only once per binding.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class PostAdFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value means the bindings are
   * already released, and that is how a second unbind call is caught.
   */
  private PostAdFragment target;

  /**
   * Kept only so that unbind can remove the listener. The same view is also held in the fragment's
   * img_user_photo_cross field.
   */
  private View viewImgPhotoCross;

  /**
   * Views bound only for clicks have no fragment field, so these references are the only handle
   * unbind has to remove their listeners.
   */
  private View viewBookingBtn;

  private View viewRlLocation;

  private View viewLlHeader;

  private View viewTvTerms;

  @UiThread
  public PostAdFragment_ViewBinding(final PostAdFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type. Binding therefore fails at construction, not later through a null field. The
    // quoted text is used only in that error message.
    target.etClassifiedTitle = Utils.findRequiredViewAsType(source, R.id.etClassifiedTitle, "field 'etClassifiedTitle'", FontEditText.class);
    target.etClassifiedDetails = Utils.findRequiredViewAsType(source, R.id.etClassifiedDetails, "field 'etClassifiedDetails'", FontEditText.class);
    target.etClassifiedPrice = Utils.findRequiredViewAsType(source, R.id.etClassifiedPrice, "field 'etClassifiedPrice'", FontEditText.class);
    target.etClassifiedPhNo = Utils.findRequiredViewAsType(source, R.id.etClassifiedPhNo, "field 'etClassifiedPhNo'", FontEditText.class);
    target.etClassifiedProdLoc = Utils.findRequiredViewAsType(source, R.id.etClassifiedProdLoc, "field 'etClassifiedProdLoc'", FontTextView.class);
    // The field name differs from the layout id it is bound to, which is img_photo.
    target.img_user_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_user_photo'", AppCompatImageView.class);
    // One lookup serves both a field and a click handler. The view is fetched untyped, then cast
    // for the field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.img_photo_cross, "field 'img_user_photo_cross' and method 'onClick'");
    target.img_user_photo_cross = Utils.castView(view, R.id.img_photo_cross, "field 'img_user_photo_cross'", AppCompatImageView.class);
    viewImgPhotoCross = view;
    // Every clickable view forwards to the same target.onClick, which must tell views apart by
    // their id. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_choosePhoto = Utils.findRequiredViewAsType(source, R.id.textView_choose_photo, "field 'txt_choosePhoto'", FontTextView.class);
    target.spClassifiedCategory = Utils.findRequiredViewAsType(source, R.id.spClassifiedCategory, "field 'spClassifiedCategory'", Spinner.class);
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
    target.spExpiry = Utils.findRequiredViewAsType(source, R.id.spExpiry, "field 'spExpiry'", Spinner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.bookingBtn, "method 'onClick'");
    viewBookingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLocation, "method 'onClick'");
    viewRlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHeader, "method 'onClick'");
    viewLlHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTerms, "method 'onClick'");
    viewTvTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostAdFragment target = this.target;
    // Calling unbind twice is an error: the first call sets target to null, so the second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are set to null so the fragment keeps no views once its view hierarchy is gone.
    target.etClassifiedTitle = null;
    target.etClassifiedDetails = null;
    target.etClassifiedPrice = null;
    target.etClassifiedPhNo = null;
    target.etClassifiedProdLoc = null;
    target.img_user_photo = null;
    target.img_user_photo_cross = null;
    target.txt_choosePhoto = null;
    target.spClassifiedCategory = null;
    target.shimmer_view_container = null;
    target.spExpiry = null;
    target.scrollView = null;

    // Listeners are removed before the references are dropped. The anonymous listener classes
    // capture target, so the views stop referring to the fragment.
    viewImgPhotoCross.setOnClickListener(null);
    viewImgPhotoCross = null;
    viewBookingBtn.setOnClickListener(null);
    viewBookingBtn = null;
    viewRlLocation.setOnClickListener(null);
    viewRlLocation = null;
    viewLlHeader.setOnClickListener(null);
    viewLlHeader = null;
    viewTvTerms.setOnClickListener(null);
    viewTvTerms = null;
  }
}
