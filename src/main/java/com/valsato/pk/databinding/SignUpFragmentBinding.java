/*
 * Abstract data binding base for the fragment_sign_up layout: it exposes the layout's views as
 * final fields set once by the constructor, and its static factories delegate to ViewDataBinding's
 * bind and inflateInternal with that layout id. The factories without a component argument pass
 * DataBindingUtil's default component to the variants that take one. Each result is cast to
 * SignUpFragmentBinding, which relies on the library building a subclass of this type for
 * fragment_sign_up.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class SignUpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnEnglish;

  @NonNull
  public final FontTextView btnUrdu;

  @NonNull
  public final FontEditText emailEt;

  @NonNull
  public final FontEditText fullnameEt;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatImageButton nextBtn;

  @NonNull
  public final FontTextView privacyPolicyTv;

  @NonNull
  public final FontEditText promoCodeEt;

  @NonNull
  public final LinearLayoutCompat tabLanguages;

  @NonNull
  public final FontTextView tvOptionalInformation;

  @NonNull
  public final View vwCenterSpace;

  @NonNull
  public final View vwLanguageSpace;

  @NonNull
  public final View vwSpace;

  /**
   * Two parameter names differ from their fields, emailET setting emailEt and fullname setting
   * fullnameEt; _localFieldCount is passed to ViewDataBinding as the number of observed fields the
   * subclass tracks.
   */
  protected SignUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView btnEnglish, FontTextView btnUrdu, FontEditText emailET, FontEditText fullname,
      AppCompatImageView ivLogo, AppCompatImageView ivTick, AppCompatImageButton nextBtn,
      FontTextView privacyPolicyTv, FontEditText promoCodeEt,
      LinearLayoutCompat tabLanguages, FontTextView tvOptionalInformation, View vwCenterSpace,
      View vwLanguageSpace, View vwSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnglish = btnEnglish;
    this.btnUrdu = btnUrdu;
    this.emailEt = emailET;
    this.fullnameEt = fullname;
    this.ivLogo = ivLogo;
    this.ivTick = ivTick;
    this.nextBtn = nextBtn;
    this.privacyPolicyTv = privacyPolicyTv;
    this.promoCodeEt = promoCodeEt;
    this.tabLanguages = tabLanguages;
    this.tvOptionalInformation = tvOptionalInformation;
    this.vwCenterSpace = vwCenterSpace;
    this.vwLanguageSpace = vwLanguageSpace;
    this.vwSpace = vwSpace;
  }

  public static SignUpFragmentBinding bindView(@NonNull View view) {
    // Binds an already inflated view rather than inflating one; the view must come from
    // fragment_sign_up for the cast in bindViewWithComponent to succeed.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SignUpFragmentBinding)bind(bindingComponent, view, R.layout.fragment_sign_up);
  }

  @NonNull
  public static SignUpFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through inflateViewWithComponent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpFragmentBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, becomes
    // its parent.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpFragmentBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SignUpFragmentBinding)inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SignUpFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same inflation as the variant above with a null root and no attachment, so the view comes
    // back detached.
    return (SignUpFragmentBinding)inflateInternal(inflater, R.layout.fragment_sign_up, null, false, bindingComponent);
  }
}
