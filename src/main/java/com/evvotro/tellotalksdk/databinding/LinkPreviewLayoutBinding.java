/*
 * Declares the view fields and the two bindable variables of the link preview layout. The views
 * are description, title and URL text plus an icon image, fed by a SourceContent and a message
 * adapter. Callers pass data through the abstract setters, which concrete subclasses implement,
 * and can read it back through the getters. Every inflate and bind overload hands the
 * link_preview_layout ID to the data binding library, using DataBindingUtil's default component
 * when none is given.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.linkpreview.SourceContent;

public abstract class LinkPreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkDescription;

  @NonNull
  public final SimpleDraweeView linkIcon;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final TextView linkUrl;

  /**
   * Protected so a subclass can store the value passed to setSourceContent. It stays null until
   * something is set.
   */
  @Bindable
  protected SourceContent mSourceContent;

  /**
   * Holds the adapter given to setAdapter for the subclass. It stays null until something is set.
   */
  @Bindable
  protected BaseMessageAdapter mAdapter;

  protected LinkPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkDescription, SimpleDraweeView linkIcon, TextView linkTitle, TextView linkUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkDescription = linkDescription;
    this.linkIcon = linkIcon;
    this.linkTitle = linkTitle;
    this.linkUrl = linkUrl;
  }

  /**
   * Abstract, so the concrete binding decides how the new value is stored and applied to the
   * views.
   */
  public abstract void setSourceContent(@Nullable SourceContent sourceContent);

  @Nullable
  public SourceContent getSourceContent() {
    // Returns the stored field as is, with no copy and no rebinding.
    return mSourceContent;
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LinkPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The deprecated overloads are for callers that supply
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkPreviewLayoutBinding>inflateInternal(inflater, R.layout.link_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LinkPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<LinkPreviewLayoutBinding>inflateInternal(inflater, R.layout.link_preview_layout, null, false, component);
  }

  public static LinkPreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkPreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from link_preview_layout for the result to be this type.
    return (LinkPreviewLayoutBinding)bind(component, view, R.layout.link_preview_layout);
  }
}
