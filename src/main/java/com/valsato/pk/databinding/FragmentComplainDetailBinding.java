/*
 * View-binding class for fragment_complain_detail: a ConstraintLayout root with three edit fields,
 * two linear layouts and a submit button. inflate always inflates without attaching, adds the view
 * to the parent itself if asked, then passes the root to bind. bind looks up the six views by id
 * in a fixed order. It builds the binding only when all are found, otherwise it throws naming the
 * first missing id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public final class FragmentComplainDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontEditText amountPaidByPartner;

  @NonNull
  public final FontEditText amountPaidByYou;

  @NonNull
  public final LinearLayout complainDetailLayout;

  @NonNull
  public final LinearLayout editTextLay;

  @NonNull
  public final FontEditText etDetails;

  @NonNull
  public final FontButton submitBtn;

  private FragmentComplainDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontEditText amountPaidByPartner, @NonNull FontEditText amountPaidByYou,
      @NonNull LinearLayout complainDetailLayout, @NonNull LinearLayout editTextLay,
      @NonNull FontEditText etDetails, @NonNull FontButton submitBtn) {
    this.rootView = rootView;
    this.amountPaidByPartner = amountPaidByPartner;
    this.amountPaidByYou = amountPaidByYou;
    this.complainDetailLayout = complainDetailLayout;
    this.editTextLay = editTextLay;
    this.etDetails = etDetails;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent.
    // Attaching is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_complain_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplainDetailBinding bind(@NonNull View rootView) {
    // Holds the resource id of the current lookup, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the error path
    // below.
    missingId: {
      id = R.id.amount_paid_by_partner;
      FontEditText amountPaidByPartner = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidByPartner == null) {
        break missingId;
      }

      id = R.id.amount_paid_by_you;
      FontEditText amountPaidByYou = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidByYou == null) {
        break missingId;
      }

      id = R.id.complain_detail_layout;
      LinearLayout complainDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (complainDetailLayout == null) {
        break missingId;
      }

      id = R.id.editText_lay;
      LinearLayout editTextLay = ViewBindings.findChildViewById(rootView, id);
      if (editTextLay == null) {
        break missingId;
      }

      id = R.id.etDetails;
      FontEditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      FontButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout. Any other root throws
      // ClassCastException.
      return new FragmentComplainDetailBinding((ConstraintLayout) rootView, amountPaidByPartner,
          amountPaidByYou, complainDetailLayout, editTextLay, etDetails, submitBtn);
    }
    // For example, if etDetails is absent, id is still R.id.etDetails and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
