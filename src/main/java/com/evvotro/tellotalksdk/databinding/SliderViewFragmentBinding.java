/*
 * Declares the data binding for the slider view fragment layout: one zoomable image view and one
 * bindable ChatbotChild variable. A concrete subclass implements the setter and how the value
 * reaches the image. The factories inflate slider_view_fragment or bind an existing view through
 * ViewDataBinding, taking the default binding component when none is given.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.ChatbotChild;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.views.pinchZoomView.ZoomableDraweeView;

public abstract class SliderViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZoomableDraweeView ivCarouselImage;

  /**
   * The last value passed to setChatbotchild; getChatbotchild returns it without rebinding.
   */
  @Bindable
  protected ChatbotChild mChatbotchild;

  protected SliderViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomableDraweeView ivCarouselImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarouselImage = ivCarouselImage;
  }

  /**
   * Abstract; the concrete binding returned by inflate or bind supplies it.
   */
  public abstract void setChatbotchild(@Nullable ChatbotChild Chatbotchild);

  @Nullable
  public ChatbotChild getChatbotchild() {
    return mChatbotchild;
  }

  @NonNull
  public static SliderViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SliderViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; the layout and its binding are
    // created together.
    return ViewDataBinding.<SliderViewFragmentBinding>inflateInternal(inflater, R.layout.slider_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SliderViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SliderViewFragmentBinding>inflateInternal(inflater, R.layout.slider_view_fragment, null, false, component);
  }

  public static SliderViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderViewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding built for view, and the cast returns it as this type.
    return (SliderViewFragmentBinding)bind(component, view, R.layout.slider_view_fragment);
  }
}
