/*
 * Builds a typed holder for the all-jobs screen by inflating its layout and looking up ten child
 * views by resource id, failing fast if any one is absent. Both inflate overloads lead into bind,
 * which callers can also use directly on a view that is already inflated. bind checks every id
 * before the private constructor stores the views in final fields, so a returned instance never
 * holds a null view. getRoot hands back the LinearLayout at the top of the layout.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Public field names differ from the layout ids, for example jobsList is the view with id
 * rvAllJobs and errorMessage is tvErrorMessageFence, so searches of the layout must use the id
 * names.
 */
public final class ActivityAllJobsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner jobLocationSpinner;

  @NonNull
  public final FontEditText jobSearchInput;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView jobsList;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final FontTextView errorMessage;

  @NonNull
  public final View verticalLine;

  /**
   * Parameters arrive named after layout ids and are copied one-to-one into the differently named
   * public fields; bind is the only caller.
   */
  private ActivityAllJobsBinding(@NonNull LinearLayout rootView, @NonNull Spinner etJobLocation,
      @NonNull FontEditText etJobSearch, @NonNull ImageView ivRight5, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearch, @NonNull ProgressBar loader, @NonNull RecyclerView rvAllJobs,
      @NonNull View toolbarLine, @NonNull FontTextView tvErrorMessageFence, @NonNull View vLine) {
    this.rootView = rootView;
    this.jobLocationSpinner = etJobLocation;
    this.jobSearchInput = etJobSearch;
    this.rightIcon = ivRight5;
    this.searchIcon = ivSearch;
    this.searchLayout = llSearch;
    this.loader = loader;
    this.jobsList = rvAllJobs;
    this.toolbarLine = toolbarLine;
    this.errorMessage = tvErrorMessageFence;
    this.verticalLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from XML are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent, and attaching is then done by hand. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_all_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllJobsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a lookup fails and control breaks out of
      // the block, id still names the view that was missing.
      id = R.id.etJobLocation;
      Spinner etJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (etJobLocation == null) {
        break missingId;
      }

      id = R.id.etJobSearch;
      FontEditText etJobSearch = ViewBindings.findChildViewById(rootView, id);
      if (etJobSearch == null) {
        break missingId;
      }

      id = R.id.ivRight5;
      ImageView ivRight5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight5 == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvAllJobs;
      RecyclerView rvAllJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvAllJobs == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tvErrorMessageFence;
      FontTextView tvErrorMessageFence = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageFence == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAllJobsBinding((LinearLayout) rootView, etJobLocation, etJobSearch,
          ivRight5, ivSearch, llSearch, loader, rvAllJobs, toolbarLine, tvErrorMessageFence, vLine);
    }
    // The message carries the resource name rather than the int, for example
    // "com.valsato.pk:id/rvAllJobs".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
