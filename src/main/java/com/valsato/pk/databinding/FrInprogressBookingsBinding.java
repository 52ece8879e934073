/*
 * Abstract data-binding base for the fr_inprogress_bookings layout. It exposes a RecyclerView, a
 * ProgressBar, the binding of the included no-bookings layout, and a bindable BookingsViewModel. A
 * subclass implements setViewModel. The inflate and bind overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent to the deprecated overloads, which hand the layout id
 * to ViewDataBinding.inflateInternal or bind.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.viewmodel.BookingsViewModel;

public abstract class FrInprogressBookingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inProgressBookingsRV;

  @NonNull
  public final ProgressBar loader;

  /**
   * A nested binding for the included layout rather than a plain view, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final BookingNoLayoutBinding noBookingsInclude;

  /**
   * Written only by the subclass's setViewModel; until then getViewModel returns null.
   */
  @Bindable
  protected BookingsViewModel mViewModel;

  protected FrInprogressBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inProgressBookingsRV, ProgressBar loader,
      BookingNoLayoutBinding noBookingsInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inProgressBookingsRV = inProgressBookingsRV;
    this.loader = loader;
    this.noBookingsInclude = noBookingsInclude;
  }

  public abstract void setViewModel(@Nullable BookingsViewModel viewModel);

  @Nullable
  public BookingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrInprogressBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrInprogressBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrInprogressBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class is built; the generic type only fixes the return
    // type.
    return ViewDataBinding.<FrInprogressBookingsBinding>inflateInternal(inflater, R.layout.fr_inprogress_bookings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrInprogressBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a view tree.
    return ViewDataBinding.<FrInprogressBookingsBinding>inflateInternal(inflater, R.layout.fr_inprogress_bookings, null, false, component);
  }

  public static FrInprogressBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrInprogressBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns whatever binding the layout id maps to; the cast relies on that mapping
    // producing a subclass of this class.
    return (FrInprogressBookingsBinding)bind(component, view, R.layout.fr_inprogress_bookings);
  }
}
