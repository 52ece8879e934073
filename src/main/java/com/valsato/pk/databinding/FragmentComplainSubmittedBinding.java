/*
 * Abstract data binding for the complaint-submitted screen. It exposes two FontButtons and a
 * FontTextView for the issue number, and keeps a ComplainListener as its one bindable variable. A
 * concrete subclass implements setComplain to store the listener. Every inflate overload funnels
 * into inflateInternal with the fragment_complain_submitted layout, and bind overloads into
 * ViewDataBinding.bind. Overloads without a component argument substitute DataBindingUtil's
 * default component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.complain.ComplainListener;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class FragmentComplainSubmittedBinding extends ViewDataBinding {
  @NonNull
  public final FontButton navigateHomeButton;

  @NonNull
  public final FontButton submittedIssueDetailButton;

  @NonNull
  public final FontTextView issueNumber;

  /**
   * getComplain returns this reference unchanged; as a Java field it starts as null.
   */
  @Bindable
  protected ComplainListener mComplain;

  /**
   * Constructor parameters carry layout-style names, such as navigateHomeScreen and tVIssueNumber.
   * They are stored under the public field names, so callers only ever see the field names.
   */
  protected FragmentComplainSubmittedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton navigateHomeScreen, FontButton submittedIssueDetail,
      FontTextView tVIssueNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateHomeButton = navigateHomeScreen;
    this.submittedIssueDetailButton = submittedIssueDetail;
    this.issueNumber = tVIssueNumber;
  }

  /**
   * Implemented by the concrete subclass; a null listener is permitted by its annotation.
   */
  public abstract void setComplain(@Nullable ComplainListener complain);

  @Nullable
  public ComplainListener getComplain() {
    return mComplain;
  }

  @NonNull
  public static FragmentComplainSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplainSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root together with false means the caller must add the returned root view to
    // a hierarchy itself.
    return (FragmentComplainSubmittedBinding)inflateInternal(inflater, R.layout.fragment_complain_submitted, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentComplainSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentComplainSubmittedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplainSubmittedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must have been inflated from the same layout, because the result is cast
    // to this type.
    return (FragmentComplainSubmittedBinding)bind(bindingComponent, view, R.layout.fragment_complain_submitted);
  }

  @Deprecated
  @NonNull
  public static FragmentComplainSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentComplainSubmittedBinding)inflateInternal(inflater, R.layout.fragment_complain_submitted, root, attachToRoot, bindingComponent);
  }
}
