/*
 * Holds direct references to the sixteen views of the check-rates screen layout, so callers use
 * typed fields instead of repeated lookups. Both inflateLayout overloads inflate the layout and
 * pass the new root to bindView. bindView resolves every id before it builds the object, and the
 * constructor only stores what bindView found. The object keeps no state besides these final
 * references, so it stays tied to the one view tree it was built from.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.ExpandableHightGridView;
import com.valsato.pk.screens.helpers.widgets.FontCheckBox;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public final class ActivityCheckRatesBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bindView casts the view it is given to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calculateVolumetricLayout;

  @NonNull
  public final Button checkRatesBtn;

  @NonNull
  public final FontCheckBox codeCheckbox;

  @NonNull
  public final ExpandableHightGridView gridviewVendor;

  @NonNull
  public final FontEditText heightEt;

  @NonNull
  public final FontEditText lengthEt;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final RelativeLayout rlCod;

  @NonNull
  public final Spinner spDropOffCity;

  @NonNull
  public final Spinner spPickUpCity;

  @NonNull
  public final Spinner spServiceType;

  @NonNull
  public final Spinner spVolumetric;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final FrameLayout vendorLayout;

  @NonNull
  public final FrameLayout volumetricLayout;

  @NonNull
  public final FontEditText widthEt;

  /**
   * Private, so instances come only through bindView, which passes in a non-null view found under
   * the root for every argument.
   */
  private ActivityCheckRatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calculateVolumetricLayout, @NonNull Button checkRatesBtn,
      @NonNull FontCheckBox codeCheckbox, @NonNull ExpandableHightGridView gridviewVendor,
      @NonNull FontEditText heightEt, @NonNull FontEditText lengthEt,
      @NonNull ScrollView mainScrollView, @NonNull RelativeLayout rlCod,
      @NonNull Spinner spDropOffCity, @NonNull Spinner spPickUpCity, @NonNull Spinner spServiceType,
      @NonNull Spinner spVolumetric, @NonNull View toolbarLine, @NonNull FrameLayout vendorLayout,
      @NonNull FrameLayout volumetricLayout, @NonNull FontEditText widthEt) {
    this.rootView = rootView;
    this.calculateVolumetricLayout = calculateVolumetricLayout;
    this.checkRatesBtn = checkRatesBtn;
    this.codeCheckbox = codeCheckbox;
    this.gridviewVendor = gridviewVendor;
    this.heightEt = heightEt;
    this.lengthEt = lengthEt;
    this.mainScrollView = mainScrollView;
    this.rlCod = rlCod;
    this.spDropOffCity = spDropOffCity;
    this.spPickUpCity = spPickUpCity;
    this.spServiceType = spServiceType;
    this.spVolumetric = spVolumetric;
    this.toolbarLine = toolbarLine;
    this.vendorLayout = vendorLayout;
    this.volumetricLayout = volumetricLayout;
    this.widthEt = widthEt;
  }

  /**
   * Returns the same root for the lifetime of the binding, the view that bindView received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no container to
   * build the root's layout parameters against.
   */
  @NonNull
  public static ActivityCheckRatesBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRatesBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but attaching
    // is always false here and done separately below; this keeps root pointing at the inflated
    // layout rather than at the parent, which inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.activity_check_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the lookups run on the same view tree whether or not
    // it now has a parent.
    return bindView(root);
  }

  @NonNull
  public static ActivityCheckRatesBinding bindView(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // first view that was not found.
    int id;
    // Each lookup below breaks out of this block at the first null and skips the rest, so the
    // return at its end runs only when all sixteen views are found. Example: if spPickUpCity is
    // absent, the checks up to spDropOffCity pass, id is set to R.id.spPickUpCity, and control
    // jumps to the exception after the block.
    missingId: {
      id = R.id.calculateVolumetricLayout;
      LinearLayout calculateVolumetricLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculateVolumetricLayout == null) {
        break missingId;
      }

      id = R.id.checkRatesBtn;
      Button checkRatesBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkRatesBtn == null) {
        break missingId;
      }

      id = R.id.codeCheckbox;
      FontCheckBox codeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (codeCheckbox == null) {
        break missingId;
      }

      id = R.id.gridview_vendor;
      ExpandableHightGridView gridviewVendor = ViewBindings.findChildViewById(rootView, id);
      if (gridviewVendor == null) {
        break missingId;
      }

      id = R.id.heightEt;
      FontEditText heightEt = ViewBindings.findChildViewById(rootView, id);
      if (heightEt == null) {
        break missingId;
      }

      id = R.id.lengthEt;
      FontEditText lengthEt = ViewBindings.findChildViewById(rootView, id);
      if (lengthEt == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.rlCod;
      RelativeLayout rlCod = ViewBindings.findChildViewById(rootView, id);
      if (rlCod == null) {
        break missingId;
      }

      id = R.id.spDropOffCity;
      Spinner spDropOffCity = ViewBindings.findChildViewById(rootView, id);
      if (spDropOffCity == null) {
        break missingId;
      }

      id = R.id.spPickUpCity;
      Spinner spPickUpCity = ViewBindings.findChildViewById(rootView, id);
      if (spPickUpCity == null) {
        break missingId;
      }

      id = R.id.spServiceType;
      Spinner spServiceType = ViewBindings.findChildViewById(rootView, id);
      if (spServiceType == null) {
        break missingId;
      }

      id = R.id.spVolumetric;
      Spinner spVolumetric = ViewBindings.findChildViewById(rootView, id);
      if (spVolumetric == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.vendorLayout;
      FrameLayout vendorLayout = ViewBindings.findChildViewById(rootView, id);
      if (vendorLayout == null) {
        break missingId;
      }

      id = R.id.volumetricLayout;
      FrameLayout volumetricLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumetricLayout == null) {
        break missingId;
      }

      id = R.id.widthEt;
      FontEditText widthEt = ViewBindings.findChildViewById(rootView, id);
      if (widthEt == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new ActivityCheckRatesBinding((LinearLayout) rootView, calculateVolumetricLayout,
          checkRatesBtn, codeCheckbox, gridviewVendor, heightEt, lengthEt, mainScrollView, rlCod,
          spDropOffCity, spPickUpCity, spServiceType, spVolumetric, toolbarLine, vendorLayout,
          volumetricLayout, widthEt);
    }
    // This turns the numeric id into its full resource name for the message, for example
    // "com.valsato.pk:id/widthEt".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception instead of a partly filled binding, which is why every
    // public field can be treated as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
