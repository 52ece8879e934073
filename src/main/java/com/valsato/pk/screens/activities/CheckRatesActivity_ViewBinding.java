/*
 * Connects CheckRatesActivity to its layout: finds four spinners, three dimension fields, the
 * vendor grid, a checkbox and the dimension layout, and stores each in the activity's fields. Each
 * dimension field gets a TextWatcher that forwards the edited text to the activity's matching
 * change handler after every edit, and the rates button gets a debouncing click listener that
 * calls onClick. The views and watchers are kept in fields so unbind can detach exactly those
 * listeners and clear every reference; calling unbind twice throws.
 */
package com.valsato.pk.screens.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.ExpandableHightGridView;

public class CheckRatesActivity_ViewBinding implements Unbinder {
  private CheckRatesActivity target;

  /**
   * Kept so unbind can remove each watcher from the same view it was added to.
   */
  private View widthView;
  private TextWatcher widthWatcher;
  private View lengthView;
  private TextWatcher lengthWatcher;
  private View heightView;
  private TextWatcher heightWatcher;
  private View checkRatesButton;

  @UiThread
  public CheckRatesActivity_ViewBinding(CheckRatesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRatesActivity_ViewBinding(final CheckRatesActivity target, View source) {
    this.target = target;

    target.spVolumetric = Utils.findRequiredViewAsType(source, R.id.spVolumetric, "field 'spVolumetric'", Spinner.class);
    target.spPickUpCity = Utils.findRequiredViewAsType(source, R.id.spPickUpCity, "field 'spPickUpCity'", Spinner.class);
    target.spDropOffCity = Utils.findRequiredViewAsType(source, R.id.spDropOffCity, "field 'spDropOffCity'", Spinner.class);
    target.spServiceType = Utils.findRequiredViewAsType(source, R.id.spServiceType, "field 'spServiceType'", Spinner.class);
    View view;
    // The view is looked up once and then cast, because it is needed both as an EditText for the
    // field and as a TextView for the watcher; the description names field and method for the
    // error raised when the ID is missing.
    view = Utils.findRequiredView(source, R.id.widthEt, "field 'widthEt' and method 'onWidthChanged'");
    target.widthEt = Utils.castView(view, R.id.widthEt, "field 'widthEt'", EditText.class);
    widthView = view;
    // Only afterTextChanged forwards anything; the other two callbacks are empty. The Editable is
    // checked and passed on as the CharSequence the handler declares.
    widthWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onWidthChanged(Utils.castParam(p0, "afterTextChanged", 0, "onWidthChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(widthWatcher);
    view = Utils.findRequiredView(source, R.id.lengthEt, "field 'lengthEt' and method 'onLengthChanged'");
    target.lengthEt = Utils.castView(view, R.id.lengthEt, "field 'lengthEt'", EditText.class);
    lengthView = view;
    lengthWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onLengthChanged(Utils.castParam(p0, "afterTextChanged", 0, "onLengthChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(lengthWatcher);
    view = Utils.findRequiredView(source, R.id.heightEt, "field 'heightEt' and method 'onHeightChanged'");
    target.heightEt = Utils.castView(view, R.id.heightEt, "field 'heightEt'", EditText.class);
    heightView = view;
    heightWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onHeightChanged(Utils.castParam(p0, "afterTextChanged", 0, "onHeightChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(heightWatcher);
    target.gridView_vendor = Utils.findRequiredViewAsType(source, R.id.gridview_vendor, "field 'gridView_vendor'", ExpandableHightGridView.class);
    target.codCheckBox = Utils.findRequiredViewAsType(source, R.id.codeCheckbox, "field 'codCheckBox'", CheckBox.class);
    target.calculateVolumetricLayout = Utils.findRequiredViewAsType(source, R.id.calculateVolumetricLayout, "field 'calculateVolumetricLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkRatesBtn, "method 'onClick'");
    checkRatesButton = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, then hands the view to onClick.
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
    CheckRatesActivity target = this.target;
    // Clearing target first makes a second unbind throw here rather than touching listeners
    // already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the watchers and click listener are then detached through the
    // stored views, since the activity fields no longer hold them.
    target.spVolumetric = null;
    target.spPickUpCity = null;
    target.spDropOffCity = null;
    target.spServiceType = null;
    target.widthEt = null;
    target.lengthEt = null;
    target.heightEt = null;
    target.gridView_vendor = null;
    target.codCheckBox = null;
    target.calculateVolumetricLayout = null;

    ((TextView) widthView).removeTextChangedListener(widthWatcher);
    widthWatcher = null;
    widthView = null;
    ((TextView) lengthView).removeTextChangedListener(lengthWatcher);
    lengthWatcher = null;
    lengthView = null;
    ((TextView) heightView).removeTextChangedListener(heightWatcher);
    heightWatcher = null;
    heightView = null;

    // Removing the click listener drops its reference to the activity held through target.
    checkRatesButton.setOnClickListener(null);
    checkRatesButton = null;
  }
}
