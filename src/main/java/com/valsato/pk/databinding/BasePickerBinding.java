/*
 * Abstract binding that exposes the views of the fr_drs_pick_option layout as final fields, which
 * a subclass constructor fills. Instances come only from the static inflate and bind overloads.
 * Each overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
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

import com.valsato.pk.R;

public abstract class BasePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout drsCOD;

  @NonNull
  public final View drsCODView;

  @NonNull
  public final LinearLayout drsNOD;

  @NonNull
  public final View drsNODView;

  @NonNull
  public final AppCompatImageView drsNext;

  @NonNull
  public final LinearLayout drsRoot;

  protected BasePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout drsCOD, View drsCODView, LinearLayout drsNOD, View drsNODView,
      AppCompatImageView drsNext, LinearLayout drsRoot) {
    // The component, root view and local field count go to ViewDataBinding unchanged. The six view
    // references are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.drsCOD = drsCOD;
    this.drsCODView = drsCODView;
    this.drsNOD = drsNOD;
    this.drsNODView = drsNODView;
    this.drsNext = drsNext;
    this.drsRoot = drsRoot;
  }

  @NonNull
  public static BasePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fr_drs_pick_option and returns the binding registered for it, attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BasePickerBinding>inflateInternal(inflater, R.layout.fr_drs_pick_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view must be added to a container by the caller.
    return ViewDataBinding.<BasePickerBinding>inflateInternal(inflater, R.layout.fr_drs_pick_option, null, false, component);
  }

  public static BasePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to BasePickerBinding.
    return (BasePickerBinding)ViewDataBinding.bind(component, view, R.layout.fr_drs_pick_option);
  }
}
