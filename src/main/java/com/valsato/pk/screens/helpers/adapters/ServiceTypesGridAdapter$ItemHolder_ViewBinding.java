/*
 * Binds each view field of a ServiceTypesGridAdapter item holder by looking up its id in the given
 * source view and casting it to the field's type, then sets those same fields back to null on
 * unbind. The constructor does all the lookups at once, and unbind may run only once per binding.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ServiceTypesGridAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ServiceTypesGridAdapter.ItemHolder target;

  /**
   * Each lookup throws, naming the field in its message, if the id is missing from the source view
   * or the view has a different type, so a layout without any of these eight ids cannot be bound.
   */
  @UiThread
  public ServiceTypesGridAdapter$ItemHolder_ViewBinding(ServiceTypesGridAdapter.ItemHolder target, View source) {
    this.target = target;

    target.stickerTextView = Utils.findRequiredViewAsType(source, R.id.stickerTextView, "field 'stickerTextView'", TextView.class);
    target.rlServiceIcon = Utils.findRequiredViewAsType(source, R.id.rlServiceIcon, "field 'rlServiceIcon'", ConstraintLayout.class);
    target.ivServiceTypeIcon = Utils.findRequiredViewAsType(source, R.id.ivServiceTypeIcon, "field 'ivServiceTypeIcon'", AppCompatImageView.class);
    target.ivSubServiceTypeIcon = Utils.findRequiredViewAsType(source, R.id.ivSubServiceTypeIcon, "field 'ivSubServiceTypeIcon'", AppCompatImageView.class);
    target.ivCarServiceIcon = Utils.findRequiredViewAsType(source, R.id.ivCarServiceTypeIcon, "field 'ivCarServiceIcon'", AppCompatImageView.class);
    target.rlServiceTypeIcon = Utils.findRequiredViewAsType(source, R.id.ivServiceTypeIconRL, "field 'rlServiceTypeIcon'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTypesGridAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled, so a second unbind call finds
    // null and throws instead of repeating the work.
    this.target = null;

    target.stickerTextView = null;
    target.rlServiceIcon = null;
    target.ivServiceTypeIcon = null;
    target.ivSubServiceTypeIcon = null;
    target.ivCarServiceIcon = null;
    target.rlServiceTypeIcon = null;
    target.tvName = null;
    target.llMain = null;
  }
}
