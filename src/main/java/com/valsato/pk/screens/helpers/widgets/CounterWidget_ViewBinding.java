/*
 * Connects CounterWidget's fields to the views in its inflated layout and forwards clicks on both
 * buttons to its onClick, then undoes all of this on unbind. The constructor looks up each
 * required view by id and casts it. unbind clears the widget's fields and the listeners on the
 * stored button views, and it may be called only once.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class CounterWidget_ViewBinding implements Unbinder {
  private CounterWidget target;

  /**
   * Kept so unbind can remove the click listener after the widget's own field is cleared.
   */
  private View decrementView;

  private View incrementView;

  @UiThread
  public CounterWidget_ViewBinding(CounterWidget target) {
    // The widget is its own root view, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public CounterWidget_ViewBinding(final CounterWidget target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ivDecrement, "field 'ivDecrement' and method 'onClick'");
    target.ivDecrement = Utils.castView(view, R.id.ivDecrement, "field 'ivDecrement'", AppCompatImageView.class);
    decrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIncrement, "field 'ivIncrement' and method 'onClick'");
    target.ivIncrement = Utils.castView(view, R.id.ivIncrement, "field 'ivIncrement'", AppCompatImageView.class);
    incrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CounterWidget target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvCount = null;
    target.ivDecrement = null;
    target.ivIncrement = null;

    decrementView.setOnClickListener(null);
    decrementView = null;
    incrementView.setOnClickListener(null);
    incrementView = null;
  }
}
