/*
 * Declares the view holder for the fragment_shops layout as an abstract data binding. It exposes
 * sixteen views as final fields, while a concrete subclass created through the layout id does any
 * binding work. The static inflate and bind methods differ only in whether they pass the default
 * binding component. Each of them ends in inflateInternal or the base bind with
 * R.layout.fragment_shops.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.DownOnlyAutoCompleteTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.HideKeyboardOnTouchRelativeLayout;

public abstract class FragmentShopsBinding extends ViewDataBinding {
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
  public final AppCompatImageView ivAddPoi;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivToggleBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout comeToMeLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final HideKeyboardOnTouchRelativeLayout martRootLayout;

  @NonNull
  public final RecyclerView subCategoryRecyclerView;

  @NonNull
  public final FontTextView callPartnerText;

  @NonNull
  public final FontTextView withdrawalTitleText;

  /**
   * Subclasses pass views in this order, and several parameters are stored under other names, for
   * example llComeToMe goes to comeToMeLayout and tvCallPartner to callPartnerText, so match by
   * position when adding a view.
   */
  protected FragmentShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView addressValue, DownOnlyAutoCompleteTextView autoCompleteEdittext,
      RecyclerView categoryRecyclerView, FontTextView emptyView, LinearLayout flDropDown,
      AppCompatImageView ivAddPoi, AppCompatImageView ivBack, AppCompatImageView ivToggleBtn,
      LinearLayout linearLayout, LinearLayout llComeToMe, LinearLayout llSearch,
      LinearLayout locationLayout, HideKeyboardOnTouchRelativeLayout martRootLayout,
      RecyclerView subCategoryRecyclerView, FontTextView tvCallPartner,
      FontTextView withdrawalTitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressValue = addressValue;
    this.autoCompleteEdittext = autoCompleteEdittext;
    this.categoryRecyclerView = categoryRecyclerView;
    this.emptyView = emptyView;
    this.flDropDown = flDropDown;
    this.ivAddPoi = ivAddPoi;
    this.ivBack = ivBack;
    this.ivToggleBtn = ivToggleBtn;
    this.linearLayout = linearLayout;
    this.comeToMeLayout = llComeToMe;
    this.searchLayout = llSearch;
    this.locationLayout = locationLayout;
    this.martRootLayout = martRootLayout;
    this.subCategoryRecyclerView = subCategoryRecyclerView;
    this.callPartnerText = tvCallPartner;
    this.withdrawalTitleText = withdrawalTitleTextview;
  }

  @NonNull
  public static FragmentShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal returns; the result is typed
    // FragmentShopsBinding only if that layout maps to a subclass of it.
    return ViewDataBinding.<FragmentShopsBinding>inflateInternal(inflater, R.layout.fragment_shops, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopsBinding>inflateInternal(inflater, R.layout.fragment_shops, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of inflating, so the view should be the root of a
   * fragment_shops layout.
   */
  public static FragmentShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the layout id; the cast throws a ClassCastException
    // if a different binding type comes back.
    return (FragmentShopsBinding)bind(component, view, R.layout.fragment_shops);
  }
}
