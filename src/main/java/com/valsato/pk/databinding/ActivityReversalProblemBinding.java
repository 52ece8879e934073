/*
 * Abstract data binding for the activity_reversal_problem layout that holds typed references to
 * its home button, button row, back image, title text and issue-number text. Every static bind and
 * inflate overload ends in one of the ViewDataBinding helpers, bind(component, view, layoutId) or
 * inflateInternal(...), with R.layout.activity_reversal_problem as the layout id. The result is
 * cast back to this type. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * The view fields are final and set once in the constructor, so each binding keeps the same view
 * instances for its whole life.
 */
public abstract class ActivityReversalProblemBinding extends ViewDataBinding {
  @NonNull
  public final FontButton navigateHomeScreen;

  @NonNull
  public final LinearLayout reversalButtonLayout;

  @NonNull
  public final AppCompatImageView reversalTripBack;

  @NonNull
  public final FontTextView reversalTripTitle;

  @NonNull
  public final FontTextView tVIssueNumber;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The view arguments are stored as given.
   */
  protected ActivityReversalProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton navigateHomeScreen, LinearLayout reversalButtonLayout,
      AppCompatImageView reversalTripBack, FontTextView reversalTripTitle,
      FontTextView tVIssueNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateHomeScreen = navigateHomeScreen;
    this.reversalButtonLayout = reversalButtonLayout;
    this.reversalTripBack = reversalTripBack;
    this.reversalTripTitle = reversalTripTitle;
    this.tVIssueNumber = tVIssueNumber;
  }

  public static ActivityReversalProblemBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been registered through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReversalProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding to build for an already inflated
    // view. The returned binding is then cast to this type.
    return (ActivityReversalProblemBinding)bind(component, view, R.layout.activity_reversal_problem);
  }

  @NonNull
  public static ActivityReversalProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReversalProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree. When attachToRoot is true the tree is
    // also added to root, so root must be non-null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReversalProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReversalProblemBinding)inflateInternal(inflater, R.layout.activity_reversal_problem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReversalProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // params until a caller adds it somewhere.
    return (ActivityReversalProblemBinding)inflateInternal(inflater, R.layout.activity_reversal_problem, null, false, component);
  }
}
