/*
 * Binds the item_withdrawal_slab layout through the data binding library and carries one bindable
 * WithdrawalSlab variable. Instances come from the static inflate or bind methods. The ones
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.models.data.WithdrawalSlab;

public abstract class WithdrawalSlabItemBinding extends ViewDataBinding {
  /**
   * Read back as is by getWithdrawalSlab. This class never assigns it, so it stays null until a
   * subclass does.
   */
  @Bindable
  protected WithdrawalSlab withdrawalSlab;

  protected WithdrawalSlabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here; the subclass the data binding library creates for this layout supplies the
   * body, and a null slab is accepted.
   */
  public abstract void setWithdrawalSlab(@Nullable WithdrawalSlab withdrawalSlab);

  @Nullable
  public WithdrawalSlab getWithdrawalSlab() {
    return withdrawalSlab;
  }

  @NonNull
  public static WithdrawalSlabItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawalSlabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds the item_withdrawal_slab layout; unlike the inflate methods,
   * it is not marked NonNull.
   */
  public static WithdrawalSlabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawalSlabItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
    return ViewDataBinding.<WithdrawalSlabItemBinding>inflateInternal(inflater, R.layout.item_withdrawal_slab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawalSlabItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    return ViewDataBinding.<WithdrawalSlabItemBinding>inflateInternal(inflater, R.layout.item_withdrawal_slab, null, false, component);
  }

  @Deprecated
  public static WithdrawalSlabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WithdrawalSlabItemBinding)bind(component, view, R.layout.item_withdrawal_slab);
  }
}
