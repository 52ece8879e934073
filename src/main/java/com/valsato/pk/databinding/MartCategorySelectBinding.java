/*
 * Holds typed references to the views of the activity_mart_category_select layout as final fields,
 * set once in the constructor, so callers reach the address text, autocomplete field, both
 * recycler views and the other widgets without lookups. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal for that layout, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.DownOnlyAutoCompleteTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.HideKeyboardOnTouchRelativeLayout;

/**
 * Instances come from inflate or bind, which let the data binding framework pick the concrete
 * subclass for this layout id.
 */
public abstract class MartCategorySelectBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView addressValue;

  @NonNull
  public final DownOnlyAutoCompleteTextView autoCompleteEdittext;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final FontTextView emptyView;

  @NonNull
  public final LinearLayout flDropDown;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final HideKeyboardOnTouchRelativeLayout martRootLayout;

  @NonNull
  public final RecyclerView subCategoryRecyclerView;

  @NonNull
  public final FontTextView tvCallPartner;

  @NonNull
  public final FontTextView withdrawalTitleTextview;

  /**
   * _localFieldCount goes to ViewDataBinding for its observable-field tracking. The view arguments
   * must be the matching views of the layout, since the final fields cannot be reassigned later.
   */
  protected MartCategorySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView addressValue, DownOnlyAutoCompleteTextView autoCompleteEdittext,
      RecyclerView categoryRecyclerView, FontTextView emptyView, LinearLayout flDropDown,
      LinearLayout linearLayout, LinearLayout locationLayout,
      HideKeyboardOnTouchRelativeLayout martRootLayout, RecyclerView subCategoryRecyclerView,
      FontTextView tvCallPartner, FontTextView withdrawalTitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressValue = addressValue;
    this.autoCompleteEdittext = autoCompleteEdittext;
    this.categoryRecyclerView = categoryRecyclerView;
    this.emptyView = emptyView;
    this.flDropDown = flDropDown;
    this.linearLayout = linearLayout;
    this.locationLayout = locationLayout;
    this.martRootLayout = martRootLayout;
    this.subCategoryRecyclerView = subCategoryRecyclerView;
    this.tvCallPartner = tvCallPartner;
    this.withdrawalTitleTextview = withdrawalTitleTextview;
  }

  @NonNull
  public static MartCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MartCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root supplies layout params and attachToRoot decides whether
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MartCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths funnel here, so this layout id is what ties the returned binding to the
    // fields above.
    return ViewDataBinding.<MartCategorySelectBinding>inflateInternal(inflater, R.layout.activity_mart_category_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MartCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the view comes
    // back detached.
    return ViewDataBinding.<MartCategorySelectBinding>inflateInternal(inflater, R.layout.activity_mart_category_select, null, false, component);
  }

  public static MartCategorySelectBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of activity_mart_category_select.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MartCategorySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id selecting a MartCategorySelectBinding.
    return (MartCategorySelectBinding)bind(component, view, R.layout.activity_mart_category_select);
  }
}
