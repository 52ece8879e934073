/*
 * Binds the activity_schedule_details layout to typed fields: the root RelativeLayout, each
 * required child view, and the toolbar wrapped in its own CustomToolbarBinding. Both inflate
 * methods end in bindView, and bindView can also be called on a view inflated elsewhere. bindView
 * finds every child by resource id before it builds anything, so an instance exists only when all
 * lookups succeed; otherwise it throws and no partial binding is returned. Fields are final and
 * set once in the private constructor, so a binding stays tied to the view tree it was built from.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Implements ViewBinding, so callers reach the top view through getRoot and the children through
 * the public fields; there are no setters and no observable data.
 */
public final class ScheduleDetailsBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView GPSTv;

  @NonNull
  public final FontTextView deliveryTimeTv;

  @NonNull
  public final ImageView ivAddDelivery;

  @NonNull
  public final ImageView ivAddOrder;

  @NonNull
  public final ImageView ivAddStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Only the ProgressBar reference is held; nothing in this class shows or hides it.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FontTextView orderTv;

  @NonNull
  public final RelativeLayout rlAccepted;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlPendingConfirmation;

  @NonNull
  public final RelativeLayout rlScheduled;

  @NonNull
  public final RelativeLayout rlTimeElapsed;

  /**
   * Only the RecyclerView instance is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvInProgressHistory;

  /**
   * Typed as RelativeLayout, the same type bindView reads it as.
   */
  @NonNull
  public final RelativeLayout rvTotal;

  @NonNull
  public final FontTextView timeElapsedTv;

  /**
   * Holds a nested binding, not a view: bindView finds the toolbar view and hands it to
   * CustomToolbarBinding.bind, so its children are reached through this object's own fields.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View toolbarLine;

  @NonNull
  public final FontTextView tvAddressLabel;

  @NonNull
  public final FontTextView tvAddressUrduLabel;

  @NonNull
  public final FontTextView tvDaysLabel;

  @NonNull
  public final FontTextView tvDeliveryLabel;

  @NonNull
  public final FontTextView tvFare;

  @NonNull
  public final FontTextView tvGPSLabel;

  @NonNull
  public final FontTextView tvGPSUrduLabel;

  @NonNull
  public final FontTextView tvKarayaLabel;

  @NonNull
  public final FontTextView tvOrderLabel;

  @NonNull
  public final FontTextView tvRestaurantName;

  @NonNull
  public final FontTextView tvScheduleLabel;

  @NonNull
  public final FontTextView tvTimeLabel;

  @NonNull
  public final FontTextView tvTimeUrduLabel;

  @NonNull
  public final FontTextView tvTotal;

  @NonNull
  public final FontTextView tvTotalTop;

  @NonNull
  public final FontTextView tvZoneLabel;

  @NonNull
  public final FontTextView tvZoneUrduLabel;

  @NonNull
  public final FontTextView zoneTv;

  /**
   * Stores the views it is given without checking them. bindView is the only caller, and it passes
   * only lookups that returned non-null, so the NonNull annotations hold once construction
   * finishes.
   */
  private ScheduleDetailsBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView GPSTv,
      @NonNull FontTextView deliveryTimeTv, @NonNull ImageView ivAddDelivery,
      @NonNull ImageView ivAddOrder, @NonNull ImageView ivAddStatus, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llStatus, @NonNull ProgressBar loader,
      @NonNull FontTextView orderTv, @NonNull RelativeLayout rlAccepted,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlPendingConfirmation,
      @NonNull RelativeLayout rlScheduled, @NonNull RelativeLayout rlTimeElapsed,
      @NonNull RecyclerView rvInProgressHistory, @NonNull RelativeLayout rvTotal,
      @NonNull FontTextView timeElapsedTv, @NonNull CustomToolbarBinding toolbar,
      @NonNull View toolbarLine, @NonNull FontTextView tvAddressLabel,
      @NonNull FontTextView tvAddressUrduLabel, @NonNull FontTextView tvDaysLabel,
      @NonNull FontTextView tvDeliveryLabel, @NonNull FontTextView tvFare,
      @NonNull FontTextView tvGPSLabel, @NonNull FontTextView tvGPSUrduLabel,
      @NonNull FontTextView tvKarayaLabel, @NonNull FontTextView tvOrderLabel,
      @NonNull FontTextView tvRestaurantName, @NonNull FontTextView tvScheduleLabel,
      @NonNull FontTextView tvTimeLabel, @NonNull FontTextView tvTimeUrduLabel,
      @NonNull FontTextView tvTotal, @NonNull FontTextView tvTotalTop,
      @NonNull FontTextView tvZoneLabel, @NonNull FontTextView tvZoneUrduLabel,
      @NonNull FontTextView zoneTv) {
    this.rootView = rootView;
    // Many parameters share a type, so the order here and in bindView's final call must match;
    // swapping two of them would still compile but bind the wrong views.
    this.GPSTv = GPSTv;
    this.deliveryTimeTv = deliveryTimeTv;
    this.ivAddDelivery = ivAddDelivery;
    this.ivAddOrder = ivAddOrder;
    this.ivAddStatus = ivAddStatus;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.llDelivery = llDelivery;
    this.llNoData = llNoData;
    this.llOrder = llOrder;
    this.llStatus = llStatus;
    this.loader = loader;
    this.orderTv = orderTv;
    this.rlAccepted = rlAccepted;
    this.rlOrder = rlOrder;
    this.rlPendingConfirmation = rlPendingConfirmation;
    this.rlScheduled = rlScheduled;
    this.rlTimeElapsed = rlTimeElapsed;
    this.rvInProgressHistory = rvInProgressHistory;
    this.rvTotal = rvTotal;
    this.timeElapsedTv = timeElapsedTv;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressUrduLabel = tvAddressUrduLabel;
    this.tvDaysLabel = tvDaysLabel;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvFare = tvFare;
    this.tvGPSLabel = tvGPSLabel;
    this.tvGPSUrduLabel = tvGPSUrduLabel;
    this.tvKarayaLabel = tvKarayaLabel;
    this.tvOrderLabel = tvOrderLabel;
    this.tvRestaurantName = tvRestaurantName;
    this.tvScheduleLabel = tvScheduleLabel;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTimeUrduLabel = tvTimeUrduLabel;
    this.tvTotal = tvTotal;
    this.tvTotalTop = tvTotalTop;
    this.tvZoneLabel = tvZoneLabel;
    this.tvZoneUrduLabel = tvZoneUrduLabel;
    this.zoneTv = zoneTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; it is the layout's own top view, never the
    // parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static ScheduleDetailsBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflateLayoutWithParent(inflater, null, false);
  }

  @NonNull
  public static ScheduleDetailsBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. parent is still passed so that layout params are built from it.
    View root = inflater.inflate(R.layout.activity_schedule_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached. Attaching comes first, so a failed lookup
    // in bindView throws after the view has already been added to parent.
    return bindView(root);
  }

  /**
   * Accepts any view whose tree holds the required ids. The root itself must be a RelativeLayout,
   * because the final constructor call casts it.
   */
  @NonNull
  public static ScheduleDetailsBinding bindView(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path below. id
    // is declared outside the block so it still holds the id that failed.
    missingId: {
      // Lookups run in field order, so when several views are absent, the first one checked is
      // reported. For example, a layout lacking both llConfirm and zoneTv reports llConfirm.
      id = R.id.GPSTv;
      FontTextView GPSTv = ViewBindings.findChildViewById(rootView, id);
      if (GPSTv == null) {
        // The break leaves id set to R.id.GPSTv, which the error path turns into its resource
        // name.
        break missingId;
      }

      id = R.id.deliveryTimeTv;
      FontTextView deliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.ivAddDelivery;
      ImageView ivAddDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDelivery == null) {
        break missingId;
      }

      id = R.id.ivAddOrder;
      ImageView ivAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOrder == null) {
        break missingId;
      }

      id = R.id.ivAddStatus;
      ImageView ivAddStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAddStatus == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llDelivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.orderTv;
      FontTextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.rlAccepted;
      RelativeLayout rlAccepted = ViewBindings.findChildViewById(rootView, id);
      if (rlAccepted == null) {
        break missingId;
      }

      id = R.id.rlOrder;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rlPendingConfirmation;
      RelativeLayout rlPendingConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (rlPendingConfirmation == null) {
        break missingId;
      }

      id = R.id.rlScheduled;
      RelativeLayout rlScheduled = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduled == null) {
        break missingId;
      }

      id = R.id.rlTimeElapsed;
      RelativeLayout rlTimeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeElapsed == null) {
        break missingId;
      }

      id = R.id.rvInProgressHistory;
      // The lookup's type comes from the assignment, so a view with this id but another class
      // causes a ClassCastException here instead of the missing-view message.
      RecyclerView rvInProgressHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvInProgressHistory == null) {
        break missingId;
      }

      id = R.id.rvTotal;
      RelativeLayout rvTotal = ViewBindings.findChildViewById(rootView, id);
      if (rvTotal == null) {
        break missingId;
      }

      id = R.id.timeElapsedTv;
      FontTextView timeElapsedTv = ViewBindings.findChildViewById(rootView, id);
      if (timeElapsedTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is turned into a CustomToolbarBinding next rather than
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups, so any failure inside
      // CustomToolbarBinding.bind surfaces before the later views are checked.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // Checked as a plain View, so this only confirms that the id exists in the tree.
      id = R.id.toolbarLine;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      FontTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAddressUrduLabel;
      FontTextView tvAddressUrduLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUrduLabel == null) {
        break missingId;
      }

      id = R.id.tvDaysLabel;
      FontTextView tvDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLabel;
      FontTextView tvDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tvFare;
      FontTextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tvGPSLabel;
      FontTextView tvGPSLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGPSLabel == null) {
        break missingId;
      }

      id = R.id.tvGPSUrduLabel;
      FontTextView tvGPSUrduLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGPSUrduLabel == null) {
        break missingId;
      }

      id = R.id.tvKarayaLabel;
      FontTextView tvKarayaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKarayaLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderLabel;
      FontTextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      FontTextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tvScheduleLabel;
      FontTextView tvScheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      FontTextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeUrduLabel;
      FontTextView tvTimeUrduLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUrduLabel == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      FontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTop;
      FontTextView tvTotalTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTop == null) {
        break missingId;
      }

      id = R.id.tvZoneLabel;
      FontTextView tvZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneLabel == null) {
        break missingId;
      }

      id = R.id.tvZoneUrduLabel;
      FontTextView tvZoneUrduLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneUrduLabel == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required view was found.
      id = R.id.zoneTv;
      FontTextView zoneTv = ViewBindings.findChildViewById(rootView, id);
      if (zoneTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a root of another
      // type fails with a ClassCastException rather than the missing-view message.
      return new ScheduleDetailsBinding((RelativeLayout) rootView, GPSTv, deliveryTimeTv,
          ivAddDelivery, ivAddOrder, ivAddStatus, llBottom, llCancel, llConfirm, llDelivery,
          llNoData, llOrder, llStatus, loader, orderTv, rlAccepted, rlOrder,
          rlPendingConfirmation, rlScheduled, rlTimeElapsed, rvInProgressHistory, rvTotal,
          timeElapsedTv, binding_toolbar, toolbarLine, tvAddressLabel, tvAddressUrduLabel,
          tvDaysLabel, tvDeliveryLabel, tvFare, tvGPSLabel, tvGPSUrduLabel, tvKarayaLabel,
          tvOrderLabel, tvRestaurantName, tvScheduleLabel, tvTimeLabel, tvTimeUrduLabel, tvTotal,
          tvTotalTop, tvZoneLabel, tvZoneUrduLabel, zoneTv);
    }
    // Reached only through a break, with id left at the lookup that failed. getResourceName gives
    // the package:type/entry form, so a missing llConfirm yields "<package>:id/llConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding whose fields are all
    // non-null or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
