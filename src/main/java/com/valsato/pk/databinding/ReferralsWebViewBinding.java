/*
 * Gives typed access to the back button and web view of the referrals web view screen. Static
 * factories inflate or bind R.layout.activity_referrals_web_view. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind and cast the result. The class is abstract, so the
 * data binding library creates the instance and hands both views to the protected constructor.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class ReferralsWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final WebView webView;

  protected ReferralsWebViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView backButton, final WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.webView = webView;
  }

  @NonNull
  public static ReferralsWebViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralsWebViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReferralsWebViewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferralsWebViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ReferralsWebViewBinding>inflateInternal(inflater, R.layout.activity_referrals_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReferralsWebViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ReferralsWebViewBinding>inflateInternal(inflater, R.layout.activity_referrals_web_view, null, false, component);
  }

  @Deprecated
  public static ReferralsWebViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ReferralsWebViewBinding)bind(component, view, R.layout.activity_referrals_web_view);
  }
}
