/*
 * Looks up the four views that FragmentFoodCategories declares, by id, in the inflated layout and
 * assigns them to its fields. unbind sets them back to null. A missing or wrongly typed view makes
 * the constructor fail. Calling unbind twice throws IllegalStateException, because the first call
 * clears target.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class FragmentFoodCategories_ViewBinding implements Unbinder {
  private FragmentFoodCategories target;

  @UiThread
  public FragmentFoodCategories_ViewBinding(FragmentFoodCategories target, View source) {
    this.target = target;

    // Ids differ from the field names here: rvItems fills mRecyclerView and progress_bar fills
    // progressBar.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'mRecyclerView'", RecyclerView.class);
    target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvErrorTitle, "field 'tvErrorTitle'", AppCompatTextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFoodCategories target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvErrorTitle = null;
    target.tvErrorMessage = null;
    target.progressBar = null;
  }
}
