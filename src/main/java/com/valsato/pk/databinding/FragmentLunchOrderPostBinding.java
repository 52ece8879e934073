/*
 * Looks up the views of the fragment_lunch_order_post layout once and keeps them in final fields,
 * so callers reach each input, card and label without repeated lookups. The inflate overloads
 * create the view tree and pass it to bind. bind resolves twenty child ids in a fixed order and
 * builds the holder only when all of them are found. The first missing id stops the lookup and
 * raises a NullPointerException naming that id. Fields are set once in the private constructor and
 * never change.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class FragmentLunchOrderPostBinding implements ViewBinding {
  /**
   * The layout's top-level view returned by getRoot, typed RelativeLayout because bind casts the
   * root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCount;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final FontEditText etAddress;

  @NonNull
  public final FontEditText etEmail;

  @NonNull
  public final FontEditText etName;

  @NonNull
  public final FontEditText etPhoneNumber;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlGPS;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlZone;

  @NonNull
  public final FontTextView tvCartCount;

  @NonNull
  public final FontTextView tvGPS;

  @NonNull
  public final FontTextView tvSave;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTotal;

  @NonNull
  public final FontTextView tvZone;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null.
   */
  private FragmentLunchOrderPostBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvCount, @NonNull CardView cvSave, @NonNull FontEditText etAddress,
      @NonNull FontEditText etEmail, @NonNull FontEditText etName,
      @NonNull FontEditText etPhoneNumber, @NonNull ImageView ivArrow, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlGPS, @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlZone,
      @NonNull FontTextView tvCartCount, @NonNull FontTextView tvGPS, @NonNull FontTextView tvSave,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvTotal, @NonNull FontTextView tvZone) {
    this.rootView = rootView;
    this.cvCount = cvCount;
    this.cvSave = cvSave;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.rlBottom = rlBottom;
    this.rlGPS = rlGPS;
    this.rlTime = rlTime;
    this.rlZone = rlZone;
    this.tvCartCount = tvCartCount;
    this.tvGPS = tvGPS;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which is the one to place in a fragment or
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentLunchOrderPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLunchOrderPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case and adds the root afterwards; attachToParent true
    // needs a non-null parent, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lunch_order_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same id checks as any other view passed to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentLunchOrderPostBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below.
    missingId: {
      id = R.id.cvCount;
      // A null result means no child under rootView carries this id; checks stop at the first
      // failure, so with cvCount and tvZone both absent only cvCount is reported.
      CardView cvCount = ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      id = R.id.cvSave;
      CardView cvSave = ViewBindings.findChildViewById(rootView, id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.etAddress;
      FontEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etEmail;
      FontEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      FontEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      FontEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlGPS;
      RelativeLayout rlGPS = ViewBindings.findChildViewById(rootView, id);
      if (rlGPS == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rlZone;
      RelativeLayout rlZone = ViewBindings.findChildViewById(rootView, id);
      if (rlZone == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      FontTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvGPS;
      FontTextView tvGPS = ViewBindings.findChildViewById(rootView, id);
      if (tvGPS == null) {
        break missingId;
      }

      id = R.id.tvSave;
      FontTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      FontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvZone;
      FontTextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws a ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentLunchOrderPostBinding((RelativeLayout) rootView, cvCount, cvSave,
          etAddress, etEmail, etName, etPhoneNumber, ivArrow, ivArrow1, ivStar1, ivStar2, rlBottom,
          rlGPS, rlTime, rlZone, tvCartCount, tvGPS, tvSave, tvTime, tvTotal, tvZone);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tvTotal yields a
    // name ending in "id/tvTotal".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so bind never yields a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
