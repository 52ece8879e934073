/*
 * Binds FoodMainActivity's toolbar and toolbarLine fields to their layout views and clears them
 * again on unbind. Lookups use the decor view unless a source view is given, and a view missing
 * from the layout makes binding fail.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class FoodMainActivity_ViewBinding implements Unbinder {
  private FoodMainActivity target;

  @UiThread
  public FoodMainActivity_ViewBinding(FoodMainActivity target) {
    // Looking up from the decor view lets views anywhere in the window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodMainActivity_ViewBinding(FoodMainActivity target, View source) {
    this.target = target;

    target.toolbarLine = Utils.findRequiredView(source, R.id.toolbarLine, "field 'toolbarLine'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodMainActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLine = null;
    target.toolbar = null;
  }
}
