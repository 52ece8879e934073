/*
 * Abstract binding for the enable_gps_bottom_dialog layout: an action button, close and icon
 * images, title and subtitle text, and one bindable IndexCallback variable. A concrete subclass
 * supplies the views through the constructor and implements setViewModel. getViewModel just
 * returns mViewModel. The inflate overloads all reach inflateInternal with the layout id, and
 * those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.IndexCallback;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class EnableGpsBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final FontButton actionButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final FontTextView subtitleTextView;

  @NonNull
  public final FontTextView titleTextView;

  @Bindable
  protected IndexCallback mViewModel;

  protected EnableGpsBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton actionButton, AppCompatImageView closeImageView,
      AppCompatImageView iconImageView, FontTextView subtitleTextView,
      FontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeImageView = closeImageView;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Only the concrete subclass implements this, so how a new value reaches the views is decided
   * there.
   */
  public abstract void setViewModel(@Nullable IndexCallback viewModel);

  @Nullable
  public IndexCallback getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnableGpsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnableGpsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnableGpsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, whatever attachToRoot says. With a non-null root and
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<EnableGpsBottomDialogBinding>inflateInternal(inflater, R.layout.enable_gps_bottom_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EnableGpsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnableGpsBottomDialogBinding>inflateInternal(inflater, R.layout.enable_gps_bottom_dialog, null, false, component);
  }

  public static EnableGpsBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnableGpsBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to return a ViewDataBinding, so the result is cast to this class.
    return (EnableGpsBottomDialogBinding)bind(component, view, R.layout.enable_gps_bottom_dialog);
  }
}
