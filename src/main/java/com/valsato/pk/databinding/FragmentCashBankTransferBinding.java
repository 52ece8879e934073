/*
 * Holds typed references to the views of the fragment_cash_bank_transfer layout: an amount field
 * and an IBAN field, each with its own title text, error text and container, plus a scroll view.
 * Callers get an instance only through the static factories. These either inflate that layout or
 * attach to a view already inflated from it, and every path ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same layout id, whose result is cast to this abstract
 * type. All view fields are final and set once in the constructor.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class FragmentCashBankTransferBinding extends ViewDataBinding {
  @NonNull
  public final FontEditText cbtAmountEditText;

  @NonNull
  public final AutoFitFontTextView cbtAmountErrorTextView;

  @NonNull
  public final LinearLayout cbtAmountLayout;

  @NonNull
  public final FontTextView cbtAmountTitleTextView;

  @NonNull
  public final ScrollView cbtScrollView;

  @NonNull
  public final FontEditText ibanNumberEditText;

  @NonNull
  public final AutoFitFontTextView ibanNumberErrorTextView;

  @NonNull
  public final LinearLayout ibanNumberLayout;

  @NonNull
  public final FontTextView ibanNumberTitleTextView;

  /**
   * Called by the concrete subclass with views it has already located; each view is stored as
   * given, and _localFieldCount is handed to ViewDataBinding, which keeps that many slots for
   * observed fields.
   */
  protected FragmentCashBankTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontEditText cbtAmountET,
      AutoFitFontTextView cbtAmountErrorTV, LinearLayout cbtAmountLL,
      FontTextView cbtAmountTitleTV, ScrollView cbtSV, FontEditText ibanNumberET,
      AutoFitFontTextView ibanNumberErrorTV, LinearLayout ibanNumberLL,
      FontTextView ibanNumberTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbtAmountEditText = cbtAmountET;
    this.cbtAmountErrorTextView = cbtAmountErrorTV;
    this.cbtAmountLayout = cbtAmountLL;
    this.cbtAmountTitleTextView = cbtAmountTitleTV;
    this.cbtScrollView = cbtSV;
    this.ibanNumberEditText = ibanNumberET;
    this.ibanNumberErrorTextView = ibanNumberErrorTV;
    this.ibanNumberLayout = ibanNumberLL;
    this.ibanNumberTitleTextView = ibanNumberTitleTV;
  }

  /**
   * Attaches to an already inflated view using the default component from DataBindingUtil, which
   * is null unless the app installed one.
   */
  public static FragmentCashBankTransferBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashBankTransferBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding that extends this class.
    return (FragmentCashBankTransferBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cash_bank_transfer);
  }

  @NonNull
  public static FragmentCashBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashBankTransferBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashBankTransferBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given it supplies layout parameters for the inflated tree, and the tree is
    // added to it only when attachToRoot is true.
    return (FragmentCashBankTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_bank_transfer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCashBankTransferBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned root is detached and its layout
    // parameters are not resolved against any container.
    return (FragmentCashBankTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_bank_transfer, null, false, component);
  }
}
