/*
 * Declares typed references to the fr_preview_image layout through the data binding library: a
 * root ConstraintLayout, an inner image container, the preview image and a cancel image. Every
 * factory passes the same layout id to ViewDataBinding.inflateInternal or to the inherited bind.
 * The library then returns the concrete subclass that fills these four fields.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class FrPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final AppCompatImageView previewCancelIV;

  @NonNull
  public final AppCompatImageView previewIV;

  @NonNull
  public final ConstraintLayout previewRootCL;

  /**
   * The parameter imageContainerConstraintLayout is stored under the shorter field name
   * imageContainer.
   */
  protected FrPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageContainerConstraintLayout, AppCompatImageView previewCancelIV,
      AppCompatImageView previewIV, ConstraintLayout previewRootCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainerConstraintLayout;
    this.previewCancelIV = previewCancelIV;
    this.previewIV = previewIV;
    this.previewRootCL = previewRootCL;
  }

  @NonNull
  public static FrPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null root and attach false, so the tree comes back detached with no
    // parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the tree to that
    // root.
    return ViewDataBinding.<FrPreviewImageBinding>inflateInternal(inflater, R.layout.fr_preview_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrPreviewImageBinding>inflateInternal(inflater, R.layout.fr_preview_image, null, false, component);
  }

  public static FrPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fr_preview_image, because that id
    // chooses the binding class.
    return (FrPreviewImageBinding)bind(component, view, R.layout.fr_preview_image);
  }
}
