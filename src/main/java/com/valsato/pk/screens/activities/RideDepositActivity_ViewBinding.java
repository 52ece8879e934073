/*
 * Connects RideDepositActivity's annotated fields to views in its layout and sends taps on five
 * views to its onClick. The constructor looks up each required view, casts it to the field's type
 * and attaches a debouncing listener. It keeps references to the clickable views so that unbind
 * can detach their listeners. unbind then clears every field and reference, and it works only
 * once: a second call throws.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RideDepositActivity_ViewBinding implements Unbinder {
  private RideDepositActivity target;

  private View llCodView;

  private View ytIconView;

  private View bookingBtnView;

  private View tvTermsView;

  private View llHelpView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content can
   * be found.
   */
  @UiThread
  public RideDepositActivity_ViewBinding(RideDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RideDepositActivity_ViewBinding(final RideDepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.etDetails = Utils.findRequiredViewAsType(source, R.id.etDetails, "field 'etDetails'", FontEditText.class);
    target.cbCod = Utils.findRequiredViewAsType(source, R.id.cbCod, "field 'cbCod'", CheckBox.class);
    // llCod and ytIcon are both fields and click sources, so each view is found once, cast
    // separately for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.llCod, "field 'llCod' and method 'onClick'");
    target.llCod = Utils.castView(view, R.id.llCod, "field 'llCod'", LinearLayout.class);
    llCodView = view;
    // The debouncing listener ignores rapid repeat taps and passes each accepted tap to doClick.
    // doClick forwards it to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rlAmount, "field 'rlAmount'", LinearLayout.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rlDetails, "field 'rlDetails'", RelativeLayout.class);
    target.tvEnglishHelp = Utils.findRequiredViewAsType(source, R.id.tvEnglishHelp, "field 'tvEnglishHelp'", FontTextView.class);
    target.tvUrduHelp = Utils.findRequiredViewAsType(source, R.id.tvUrduHelp, "field 'tvUrduHelp'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ytIcon, "field 'ytIcon' and method 'onClick'");
    target.ytIcon = Utils.castView(view, R.id.ytIcon, "field 'ytIcon'", ImageView.class);
    ytIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    // bookingBtn, tvTerms and llHelp have no field in the activity, so only the listener and this
    // binding's own reference are kept.
    view = Utils.findRequiredView(source, R.id.bookingBtn, "method 'onClick'");
    bookingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTerms, "method 'onClick'");
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHelp, "method 'onClick'");
    llHelpView = view;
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
    RideDepositActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDetails = null;
    target.cbCod = null;
    target.llCod = null;
    target.rlAmount = null;
    target.rlDetails = null;
    target.tvEnglishHelp = null;
    target.tvUrduHelp = null;
    target.ytIcon = null;
    target.ivThumbnail = null;

    // Clearing each listener releases the anonymous listener classes, which hold a reference to
    // the activity.
    llCodView.setOnClickListener(null);
    llCodView = null;
    ytIconView.setOnClickListener(null);
    ytIconView = null;
    bookingBtnView.setOnClickListener(null);
    bookingBtnView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
  }
}
