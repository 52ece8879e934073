/*
 * Attaches a LunchOrderVerticalAdapter.Holder's date text and nested list to the views with ids
 * tvDate and rvItemsHorizontal in its row, and detaches both in unbind(), which throws if called a
 * second time.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class LunchOrderVerticalAdapter$Holder_ViewBinding implements Unbinder {
  private LunchOrderVerticalAdapter.Holder target;

  @UiThread
  public LunchOrderVerticalAdapter$Holder_ViewBinding(LunchOrderVerticalAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FontTextView.class);
    // The field name differs from the layout id. The quoted field name is what appears in the
    // error if the view is missing or is not a RecyclerView.
    target.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvItemsHorizontal, "field 'horizontalRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LunchOrderVerticalAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes the check above reject a second call.
    this.target = null;

    target.tvDate = null;
    target.horizontalRecyclerView = null;
  }
}
