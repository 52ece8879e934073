/*
 * Declares the typed handle for the department list row layout, exposing its five views as public
 * final fields so a caller can fill them without findViewById. It has no binding variables, so the
 * inflate and bind helpers only locate the layout and cast the result. Every route ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.departmentlist_view.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;

public abstract class DepartmentlistViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout conversationContainer;

  @NonNull
  public final SimpleDraweeView conversationImage;

  @NonNull
  public final TextView msgsUnreadCount;

  @NonNull
  public final TextView tvChatAccTime;

  @NonNull
  public final TextView tvDptName;

  /**
   * Views arrive by role in this parameter order, which differs from the index order the subclass
   * uses when mapping them.
   */
  protected DepartmentlistViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout conversationContainer, SimpleDraweeView conversationImage,
      TextView msgsUnreadCount, TextView tvChatAccTime, TextView tvDptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationContainer = conversationContainer;
    this.conversationImage = conversationImage;
    this.msgsUnreadCount = msgsUnreadCount;
    this.tvChatAccTime = tvChatAccTime;
    this.tvDptName = tvDptName;
  }

  @NonNull
  public static DepartmentlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached from any parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepartmentlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepartmentlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached root without parent-derived layout
    // params.
    return ViewDataBinding.<DepartmentlistViewBinding>inflateInternal(inflater, R.layout.departmentlist_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DepartmentlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepartmentlistViewBinding>inflateInternal(inflater, R.layout.departmentlist_view, root, attachToRoot, component);
  }

  public static DepartmentlistViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentlistViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a departmentlist_view layout.
    return (DepartmentlistViewBinding)bind(component, view, R.layout.departmentlist_view);
  }
}
