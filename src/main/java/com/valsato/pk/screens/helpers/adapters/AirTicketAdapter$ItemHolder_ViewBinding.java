/*
 * Binds the seven view fields of an air ticket row holder to views found by id in the row layout,
 * and clears them again on unbind. The constructor keeps the holder, then looks up each id under
 * the source view and casts it to the field's type; ButterKnife's required lookup throws if a view
 * is missing. The unbind method can succeed only once, because it nulls the stored holder before
 * clearing the fields.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class AirTicketAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AirTicketAdapter.ItemHolder holder;

  @UiThread
  public AirTicketAdapter$ItemHolder_ViewBinding(AirTicketAdapter.ItemHolder target,
      View source) {
    this.holder = target;

    // Each lookup's description string names the field, so a failed lookup reports which binding
    // broke.
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvDepartTime = Utils.findRequiredViewAsType(source, R.id.tvDepartTime, "field 'tvDepartTime'", FontTextView.class);
    target.tvToFromCodeDepart = Utils.findRequiredViewAsType(source, R.id.tvToFromCodeDepart, "field 'tvToFromCodeDepart'", FontTextView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.llReturn, "field 'llReturn'", LinearLayout.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tvReturnTime, "field 'tvReturnTime'", FontTextView.class);
    target.tvToFromCodeReturn = Utils.findRequiredViewAsType(source, R.id.tvToFromCodeReturn, "field 'tvToFromCodeReturn'", FontTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", AutoFitFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field nulled first, so a second unbind call hits the
    // guard and throws instead of clearing fields twice.
    AirTicketAdapter.ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Dropping every view reference lets the row's views be released even while the holder object
    // is still reachable.
    holder.ivCompanyLogo = null;
    holder.tvDepartTime = null;
    holder.tvToFromCodeDepart = null;
    holder.llReturn = null;
    holder.tvReturnTime = null;
    holder.tvToFromCodeReturn = null;
    holder.tvTotalPrice = null;
  }
}
