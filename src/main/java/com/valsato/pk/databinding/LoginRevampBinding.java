/*
 * Exposes the views of the login screen layout as public final fields, along with the static entry
 * points that create a binding for that layout. Each shorter inflate or bind overload fills in
 * DataBindingUtil's default component. It then forwards to a deprecated overload that takes the
 * component explicitly and asks ViewDataBinding to inflate or bind R.layout.activity_login_revamp.
 * The class is abstract, so callers never construct it. The data binding library supplies the
 * concrete instance for the layout, and its constructor passes the twelve views to the protected
 * constructor here.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class LoginRevampBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox privacyPolicyCheckBox;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group internationalGroup;

  @NonNull
  public final View inputBackground;

  @NonNull
  public final AppCompatImageView countryImage;

  @NonNull
  public final AppCompatImageView downArrowIcon;

  @NonNull
  public final AppCompatImageView tickIcon;

  @NonNull
  public final AppCompatImageButton loginButton;

  @NonNull
  public final FontEditText phoneNumberField;

  @NonNull
  public final FontTextView countryCodeView;

  @NonNull
  public final FontTextView mobileNumberErrorView;

  @NonNull
  public final FontTextView privacyPolicyView;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. The view arguments are
   * stored exactly as given, with no null checks.
   */
  protected LoginRevampBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CheckBox privacyPolicyCheckBox, final View divider,
      final Group internationalGroup, final View inputBackground,
      final AppCompatImageView countryImage, final AppCompatImageView downArrowIcon,
      final AppCompatImageView tickIcon, final AppCompatImageButton loginButton,
      final FontEditText phoneNumberField, final FontTextView countryCodeView,
      final FontTextView mobileNumberErrorView, final FontTextView privacyPolicyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.divider = divider;
    this.internationalGroup = internationalGroup;
    this.inputBackground = inputBackground;
    this.countryImage = countryImage;
    this.downArrowIcon = downArrowIcon;
    this.tickIcon = tickIcon;
    this.loginButton = loginButton;
    this.phoneNumberField = phoneNumberField;
    this.countryCodeView = countryCodeView;
    this.mobileNumberErrorView = mobileNumberErrorView;
    this.privacyPolicyView = privacyPolicyView;
  }

  @NonNull
  public static LoginRevampBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Trace: inflate(inflater, parent, true) becomes inflate(inflater, parent, true,
    // defaultComponent), which then calls inflateInternal with the login layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginRevampBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LoginRevampBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRevampBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<LoginRevampBinding>inflateInternal(inflater, R.layout.activity_login_revamp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginRevampBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<LoginRevampBinding>inflateInternal(inflater, R.layout.activity_login_revamp, null, false, component);
  }

  @Deprecated
  public static LoginRevampBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (LoginRevampBinding)bind(component, view, R.layout.activity_login_revamp);
  }
}
