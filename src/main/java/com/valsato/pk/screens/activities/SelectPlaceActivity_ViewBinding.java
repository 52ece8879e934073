/*
 * Binds the views of a SelectPlaceActivity to its fields and sends clicks on six views to the
 * activity's single onClick method. The constructor finds each view by id under a source view; the
 * ButterKnife Utils lookups throw if a view is missing or has the wrong type. The six clickable
 * views are also kept in private fields so that unbind can remove their listeners. unbind then
 * clears the activity's fields. Build this on the UI thread and call unbind only once.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.NonSwipeableViewPager;

public class SelectPlaceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards means the bindings are already cleared.
   */
  private SelectPlaceActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the five View fields below serve the same
   * purpose.
   */
  private View tvDropView;

  private View tvPickView;

  private View llAreaView;

  private View llSearchView;

  private View llRecentView;

  private View llSavedView;

  @UiThread
  public SelectPlaceActivity_ViewBinding(SelectPlaceActivity target) {
    // Searches the whole window decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPlaceActivity_ViewBinding(final SelectPlaceActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, stored here, then
    // given a listener.
    View view;
    // The quoted description appears only in the exception message when the lookup fails.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpFragments, "field 'mViewPager'", NonSwipeableViewPager.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.ivArea, "field 'ivArea'", ImageView.class);
    target.ivRecent = Utils.findRequiredViewAsType(source, R.id.ivRecent, "field 'ivRecent'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.ivSaved = Utils.findRequiredViewAsType(source, R.id.ivSaved, "field 'ivSaved'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", FontTextView.class);
    target.tvAreaUrdu = Utils.findRequiredViewAsType(source, R.id.tvAreaUrdu, "field 'tvAreaUrdu'", FontTextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", FontTextView.class);
    target.tvSearchUrdu = Utils.findRequiredViewAsType(source, R.id.tvSearchUrdu, "field 'tvSearchUrdu'", FontTextView.class);
    target.tvSaved = Utils.findRequiredViewAsType(source, R.id.tvSaved, "field 'tvSaved'", FontTextView.class);
    target.tvSavedUrdu = Utils.findRequiredViewAsType(source, R.id.tvSavedUrdu, "field 'tvSavedUrdu'", FontTextView.class);
    target.tvRecent = Utils.findRequiredViewAsType(source, R.id.tvRecent, "field 'tvRecent'", FontTextView.class);
    target.tvRecentUrdu = Utils.findRequiredViewAsType(source, R.id.tvRecentUrdu, "field 'tvRecentUrdu'", FontTextView.class);
    target.llTopBarRight = Utils.findRequiredViewAsType(source, R.id.llTopBarRight, "field 'llTopBarRight'", LinearLayout.class);
    // Fetched as a plain View first because the same object goes to both the typed activity field
    // (through castView) and the untyped tvDropView.
    view = Utils.findRequiredView(source, R.id.tvDrop, "field 'tvDrop' and method 'onClick'");
    target.tvDrop = Utils.castView(view, R.id.tvDrop, "field 'tvDrop'", FontTextView.class);
    tvDropView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, so the activity must tell them apart by the id
        // of the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPick, "field 'tvPick' and method 'onClick'");
    target.tvPick = Utils.castView(view, R.id.tvPick, "field 'tvPick'", FontTextView.class);
    tvPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llArea, "field 'llArea' and method 'onClick'");
    target.llArea = Utils.castView(view, R.id.llArea, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCategories = Utils.findRequiredViewAsType(source, R.id.llCategories, "field 'llCategories'", LinearLayout.class);
    // llRecent has no field on the activity, so only the listener is bound and llRecentView is the
    // only reference kept. The same holds for llSaved below.
    view = Utils.findRequiredView(source, R.id.llRecent, "method 'onClick'");
    llRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSaved, "method 'onClick'");
    llSavedView = view;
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
    SelectPlaceActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that any later unbind fails the check above.
    this.target = null;

    // After this, any use of these activity fields sees null, so code running after unbind must
    // not touch them.
    target.mViewPager = null;
    target.ivArea = null;
    target.ivRecent = null;
    target.ivSearch = null;
    target.ivSaved = null;
    target.tvArea = null;
    target.tvAreaUrdu = null;
    target.tvSearch = null;
    target.tvSearchUrdu = null;
    target.tvSaved = null;
    target.tvSavedUrdu = null;
    target.tvRecent = null;
    target.tvRecentUrdu = null;
    target.llTopBarRight = null;
    target.tvDrop = null;
    target.tvPick = null;
    target.llArea = null;
    target.llSearch = null;
    target.llCategories = null;

    // Each listener captures the activity, so removing it breaks the link from the view back to
    // the activity.
    tvDropView.setOnClickListener(null);
    tvDropView = null;
    tvPickView.setOnClickListener(null);
    tvPickView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    // llRecent and llSaved have no activity field to null; they only need their listeners removed.
    llRecentView.setOnClickListener(null);
    llRecentView = null;
    llSavedView.setOnClickListener(null);
    llSavedView = null;
  }
}
