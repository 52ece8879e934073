/*
 * Abstract data-binding base for the complaint submission layout: it holds three view references
 * and static factories that either inflate that layout or bind an already inflated view. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.activity_complaint_submission to the library, which
 * builds the concrete binding registered for that layout; the result is then cast to this type.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class ActivityComplaintSubmissionBinding extends ViewDataBinding {
  /**
   * Unlike the other two views this one is nullable, so callers should null-check it before use.
   */
  @Nullable
  public final AppCompatImageView ivMarkers;

  @NonNull
  public final AppCompatImageView submissionTripBack;

  @NonNull
  public final FontTextView toolbarTitle;

  /**
   * Subclasses pass in views already found in the inflated layout; the superclass stores the
   * component, root and observable field count before the view fields are assigned.
   */
  protected ActivityComplaintSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivMarkers, AppCompatImageView submissionTripBack,
      FontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarkers = ivMarkers;
    this.submissionTripBack = submissionTripBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityComplaintSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplaintSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the binding; with attachToRoot true the new view
    // is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_submission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached, so it gets no layout params from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_submission, null, false, component);
  }

  public static ActivityComplaintSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintSubmissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_complaint_submission.
    return (ActivityComplaintSubmissionBinding)bind(component, view, R.layout.activity_complaint_submission);
  }
}
