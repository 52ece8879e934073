/*
 * Looks up the seat icon, class label, price label and row container of a TrainSeatAdapter row,
 * stores them in ItemHolder's fields, and nulls them on unbind.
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
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class TrainSeatAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TrainSeatAdapter.ItemHolder target;

  /**
   * Every lookup needs its id in source with the stated type, so the row layout must define
   * ivSeat, tvClass, tvPrice and llMain.
   */
  @UiThread
  public TrainSeatAdapter$ItemHolder_ViewBinding(TrainSeatAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.ivSeat = Utils
        .findRequiredViewAsType(source, R.id.ivSeat, "field 'ivSeat'", ImageView.class);
    target.tvClass = Utils
        .findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", FontTextView.class);
    target.tvPrice = Utils
        .findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", FontTextView.class);
    target.llMain = Utils
        .findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainSeatAdapter.ItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any second unbind throw.
    this.target = null;

    target.ivSeat = null;
    target.tvClass = null;
    target.tvPrice = null;
    target.llMain = null;
  }
}
