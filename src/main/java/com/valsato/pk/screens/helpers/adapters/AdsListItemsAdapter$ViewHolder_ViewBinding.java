/*
 * Copies the ad row's ten views into its view holder's fields by id, and nulls each of them in
 * unbind. Each lookup fails if the view is missing or not of the stated type. Unbinding twice
 * throws because the target reference is cleared on the first call.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class AdsListItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdsListItemsAdapter.ViewHolder target;

  @UiThread
  public AdsListItemsAdapter$ViewHolder_ViewBinding(AdsListItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The first three fields are typed as RelativeLayout, and the view holder attaches click
    // handling to each of them.
    target.ivRabta = Utils.findRequiredViewAsType(source, R.id.ivRabta, "field 'ivRabta'", RelativeLayout.class);
    target.ivDetails = Utils.findRequiredViewAsType(source, R.id.ivDetails, "field 'ivDetails'", RelativeLayout.class);
    target.ivChalo = Utils.findRequiredViewAsType(source, R.id.ivChalo, "field 'ivChalo'", RelativeLayout.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.ivAd, "field 'ivAd'", AppCompatImageView.class);
    // The layout id ivAdPlaceHolder fills the field named ivPlaceHolder, so the id and the field
    // name differ here.
    target.ivPlaceHolder = Utils.findRequiredViewAsType(source, R.id.ivAdPlaceHolder, "field 'ivPlaceHolder'", AppCompatImageView.class);
    target.ivAdNoImg = Utils.findRequiredViewAsType(source, R.id.ivAdNoImg, "field 'ivAdNoImg'", FontTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", FontTextView.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.llBtns, "field 'llBtns'", LinearLayout.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", FontTextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsListItemsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so even a partial unbind cannot be
    // repeated.
    this.target = null;

    target.ivRabta = null;
    target.ivDetails = null;
    target.ivChalo = null;
    target.ivAd = null;
    target.ivPlaceHolder = null;
    target.ivAdNoImg = null;
    target.tvPrice = null;
    target.llBtns = null;
    target.tvCategoryName = null;
    target.tvDetails = null;
  }
}
