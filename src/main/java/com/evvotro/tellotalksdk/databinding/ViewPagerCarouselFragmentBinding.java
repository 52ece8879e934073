/*
 * Ties the view_pager_carousel_fragment layout to a typed object that exposes its carousel image
 * view and holds one ChatbotChild variable. Each static inflate and bind method resolves to
 * ViewDataBinding's inflateInternal or bind with that layout id. The overloads that take no
 * component pass DataBindingUtil's default component. The concrete subclass supplies the views and
 * implements setChatbotchild, and callers read the value back through getChatbotchild.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.ChatbotChild;

public abstract class ViewPagerCarouselFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivCarouselImage;

  /**
   * Backing field for the chatbotchild variable; it stays null until the subclass setter stores a
   * value.
   */
  @Bindable
  protected ChatbotChild mChatbotchild;

  /**
   * The subclass passes in the views after it has mapped the inflated layout, so ivCarouselImage
   * is fixed for the life of the binding.
   */
  protected ViewPagerCarouselFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivCarouselImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarouselImage = ivCarouselImage;
  }

  public abstract void setChatbotchild(@Nullable ChatbotChild chatbotchild);

  @Nullable
  public ChatbotChild getChatbotchild() {
    return mChatbotchild;
  }

  @NonNull
  public static ViewPagerCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that every inflate path ends in the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerCarouselFragmentBinding>inflateInternal(inflater, R.layout.view_pager_carousel_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPagerCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is not attached to any parent.
    return ViewDataBinding.<ViewPagerCarouselFragmentBinding>inflateInternal(inflater, R.layout.view_pager_carousel_fragment, null, false, component);
  }

  public static ViewPagerCarouselFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerCarouselFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_pager_carousel_fragment, since the base
    // bind works from that layout id.
    return (ViewPagerCarouselFragmentBinding)bind(component, view, R.layout.view_pager_carousel_fragment);
  }
}
