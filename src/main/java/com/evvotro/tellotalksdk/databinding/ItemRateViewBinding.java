/*
 * Wraps the rating row layout and turns its five choice groups, each a container, an icon and a
 * label, into typed final fields. Both inflate overloads funnel into bind. bind looks every child
 * up by ID under the root and either builds the instance or throws, naming the first ID it could
 * not find. Callers use getRoot to place the view and the public fields to read or wire each
 * choice.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private. No field changes after
 * construction.
 */
public final class ItemRateViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as a LinearLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAwful;

  @NonNull
  public final LinearLayout btnBad;

  @NonNull
  public final LinearLayout btnGood;

  @NonNull
  public final LinearLayout btnGreat;

  @NonNull
  public final LinearLayout btnOkay;

  @NonNull
  public final ImageView ivAwful;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivGreat;

  @NonNull
  public final ImageView ivOkay;

  @NonNull
  public final TextView tvAwful;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvOkay;

  private ItemRateViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAwful,
      @NonNull LinearLayout btnBad, @NonNull LinearLayout btnGood, @NonNull LinearLayout btnGreat,
      @NonNull LinearLayout btnOkay, @NonNull ImageView ivAwful, @NonNull ImageView ivBad,
      @NonNull ImageView ivGood, @NonNull ImageView ivGreat, @NonNull ImageView ivOkay,
      @NonNull TextView tvAwful, @NonNull TextView tvBad, @NonNull TextView tvGood,
      @NonNull TextView tvGreat, @NonNull TextView tvOkay) {
    this.rootView = rootView;
    this.btnAwful = btnAwful;
    this.btnBad = btnBad;
    this.btnGood = btnGood;
    this.btnGreat = btnGreat;
    this.btnOkay = btnOkay;
    this.ivAwful = ivAwful;
    this.ivBad = ivBad;
    this.ivGood = ivGood;
    this.ivGreat = ivGreat;
    this.ivOkay = ivOkay;
    this.tvAwful = tvAwful;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvGreat = tvGreat;
    this.tvOkay = tvOkay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view is inflated detached, so no parent layout
    // params are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand. That way the view
    // handed to bind is the layout's own root, not the parent. When attachToParent is true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_rate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the view it could not
    // find, so the one throw below serves all fifteen lookups. For example, if btn_good is absent,
    // the checks stop there and the message names btn_good, even if later views are also missing.
    missingId: {
      id = R.id.btn_awful;
      LinearLayout btnAwful = ViewBindings.findChildViewById(rootView, id);
      if (btnAwful == null) {
        break missingId;
      }

      id = R.id.btn_bad;
      LinearLayout btnBad = ViewBindings.findChildViewById(rootView, id);
      if (btnBad == null) {
        break missingId;
      }

      id = R.id.btn_good;
      LinearLayout btnGood = ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.btn_great;
      LinearLayout btnGreat = ViewBindings.findChildViewById(rootView, id);
      if (btnGreat == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      LinearLayout btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.iv_awful;
      ImageView ivAwful = ViewBindings.findChildViewById(rootView, id);
      if (ivAwful == null) {
        break missingId;
      }

      id = R.id.iv_bad;
      ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_great;
      ImageView ivGreat = ViewBindings.findChildViewById(rootView, id);
      if (ivGreat == null) {
        break missingId;
      }

      id = R.id.iv_okay;
      ImageView ivOkay = ViewBindings.findChildViewById(rootView, id);
      if (ivOkay == null) {
        break missingId;
      }

      id = R.id.tv_awful;
      TextView tvAwful = ViewBindings.findChildViewById(rootView, id);
      if (tvAwful == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_great;
      TextView tvGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvGreat == null) {
        break missingId;
      }

      id = R.id.tv_okay;
      TextView tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemRateViewBinding((LinearLayout) rootView, btnAwful, btnBad, btnGood, btnGreat,
          btnOkay, ivAwful, ivBad, ivGood, ivGreat, ivOkay, tvAwful, tvBad, tvGood, tvGreat, tvOkay);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
