/*
 * Data-binding holder for the drop marker layout, exposing its marker image and the container
 * around it. Every static factory ends in the library's bind or inflateInternal with the
 * drop_marker layout id and casts the result to this type. When the caller passes no binding
 * component, the factories substitute the default one. Both fields are final and set once in the
 * constructor, so a binding always refers to the views it was created with.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class DropMarkerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMarker;

  @NonNull
  public final RelativeLayout rlFrom;

  protected DropMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMarker, RelativeLayout rlFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
    this.rlFrom = rlFrom;
  }

  /**
   * Use for a view already inflated from drop_marker; the layout id passed to bind ties the lookup
   * to that layout.
   */
  public static DropMarkerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropMarkerBinding bindView(@NonNull View view, @Nullable Object component) {
    return (DropMarkerBinding)bind(component, view, R.layout.drop_marker);
  }

  @NonNull
  public static DropMarkerBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload, which passes a null root
    // and false.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropMarkerBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropMarkerBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DropMarkerBinding)inflateInternal(inflater, R.layout.drop_marker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DropMarkerBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DropMarkerBinding)inflateInternal(inflater, R.layout.drop_marker, null, false, component);
  }
}
