/*
 * Holds typed references to the views of fragment_food_delivery_details: three text inputs, seven
 * image views, three layouts and five text views under a NestedScrollView root. inflate creates
 * the layout, optionally adds it to a parent and hands it to bind. bind looks up each child by id
 * in a fixed order and builds the binding only if every lookup succeeds. The first missing id
 * stops the lookups and throws a NullPointerException naming that resource. The fields are final
 * and are set once in the private constructor.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class FoodDeliveryDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final FontEditText apartmentNameInput;

  @NonNull
  public final FontEditText businessNameInput;

  @NonNull
  public final FontEditText deliveryNotesInput;

  @NonNull
  public final AppCompatImageView asapIcon;

  @NonNull
  public final AppCompatImageView asapCheckIcon;

  @NonNull
  public final AppCompatImageView confirmIcon;

  @NonNull
  public final AppCompatImageView currentCheckIcon;

  @NonNull
  public final AppCompatImageView currentLocIcon;

  @NonNull
  public final AppCompatImageView selectedLocIcon;

  @NonNull
  public final AppCompatImageView selectedLocCheckIcon;

  @NonNull
  public final LinearLayout searchLocLayout;

  @NonNull
  public final RelativeLayout currentLocLayout;

  @NonNull
  public final RelativeLayout selectedLocLayout;

  @NonNull
  public final FontTextView addressText;

  @NonNull
  public final FontTextView selectedLocAddressText;

  @NonNull
  public final FontTextView asapText;

  @NonNull
  public final FontTextView nameText;

  @NonNull
  public final FontTextView selectedLocNameText;

  /**
   * The parameters keep the layout's id names while the fields use different names, and the values
   * are matched only by position. Swapping two arguments of the same type in bind, such as ivAsap
   * and ivAsapCheck, would still compile but would wire the wrong views.
   */
  private FoodDeliveryDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull FontEditText etApartmentName, @NonNull FontEditText etBusinessName,
      @NonNull FontEditText etDeliveryNotes, @NonNull AppCompatImageView ivAsap,
      @NonNull AppCompatImageView ivAsapCheck, @NonNull AppCompatImageView ivConfirm,
      @NonNull AppCompatImageView ivCurrentCheck, @NonNull AppCompatImageView ivCurrentLoc,
      @NonNull AppCompatImageView ivSelectedLoc, @NonNull AppCompatImageView ivSelectedLocCheck,
      @NonNull LinearLayout llSearchLoc, @NonNull RelativeLayout rlCurrentLoc,
      @NonNull RelativeLayout rlSelectedLoc, @NonNull FontTextView tvAddress,
      @NonNull FontTextView tvAddressSelectedLoc, @NonNull FontTextView tvAsap,
      @NonNull FontTextView tvName, @NonNull FontTextView tvNameSelectedLoc) {
    this.root = rootView;
    this.apartmentNameInput = etApartmentName;
    this.businessNameInput = etBusinessName;
    this.deliveryNotesInput = etDeliveryNotes;
    this.asapIcon = ivAsap;
    this.asapCheckIcon = ivAsapCheck;
    this.confirmIcon = ivConfirm;
    this.currentCheckIcon = ivCurrentCheck;
    this.currentLocIcon = ivCurrentLoc;
    this.selectedLocIcon = ivSelectedLoc;
    this.selectedLocCheckIcon = ivSelectedLocCheck;
    this.searchLocLayout = llSearchLoc;
    this.currentLocLayout = rlCurrentLoc;
    this.selectedLocLayout = rlSelectedLoc;
    this.addressText = tvAddress;
    this.selectedLocAddressText = tvAddressSelectedLoc;
    this.asapText = tvAsap;
    this.nameText = tvName;
    this.selectedLocNameText = tvNameSelectedLoc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // This is the same view that was passed to bind, so it has the NestedScrollView type that
    // bind's cast requires.
    return root;
  }

  @NonNull
  public static FoodDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, and passing the parent still lets the root's layout params be generated.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_food_delivery_details, parent, false);
    // When attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDeliveryDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so that after a break the error names exactly the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block; reaching the return means all 18
    // children were found.
    missingId: {
      id = R.id.etApartmentName;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type, so a view of a different class carrying this id fails with ClassCastException.
      FontEditText etApartmentName = ViewBindings.findChildViewById(rootView, id);
      if (etApartmentName == null) {
        break missingId;
      }

      id = R.id.etBusinessName;
      FontEditText etBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.etDeliveryNotes;
      FontEditText etDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.ivAsap;
      AppCompatImageView ivAsap = ViewBindings.findChildViewById(rootView, id);
      if (ivAsap == null) {
        break missingId;
      }

      id = R.id.ivAsapCheck;
      AppCompatImageView ivAsapCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAsapCheck == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivCurrentCheck;
      AppCompatImageView ivCurrentCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentCheck == null) {
        break missingId;
      }

      id = R.id.ivCurrentLoc;
      AppCompatImageView ivCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLoc == null) {
        break missingId;
      }

      id = R.id.ivSelectedLoc;
      AppCompatImageView ivSelectedLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLoc == null) {
        break missingId;
      }

      id = R.id.ivSelectedLocCheck;
      AppCompatImageView ivSelectedLocCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLocCheck == null) {
        break missingId;
      }

      id = R.id.llSearchLoc;
      LinearLayout llSearchLoc = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLoc == null) {
        break missingId;
      }

      id = R.id.rlCurrentLoc;
      RelativeLayout rlCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentLoc == null) {
        break missingId;
      }

      id = R.id.rlSelectedLoc;
      RelativeLayout rlSelectedLoc = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedLoc == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressSelectedLoc;
      FontTextView tvAddressSelectedLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSelectedLoc == null) {
        break missingId;
      }

      id = R.id.tvAsap;
      FontTextView tvAsap = ViewBindings.findChildViewById(rootView, id);
      if (tvAsap == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameSelectedLoc;
      FontTextView tvNameSelectedLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSelectedLoc == null) {
        break missingId;
      }

      // If rootView is not a NestedScrollView, this cast throws ClassCastException.
      return new FoodDeliveryDetailsBinding((NestedScrollView) rootView, etApartmentName,
          etBusinessName, etDeliveryNotes, ivAsap, ivAsapCheck, ivConfirm, ivCurrentCheck,
          ivCurrentLoc, ivSelectedLoc, ivSelectedLocCheck, llSearchLoc, rlCurrentLoc, rlSelectedLoc,
          tvAddress, tvAddressSelectedLoc, tvAsap, tvName, tvNameSelectedLoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ivConfirm is absent, no later ids are looked up and the message is "Missing
    // required view with ID: " followed by that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
