/*
 * Holds direct references to the views of a job title row, found once by id so callers avoid
 * repeated lookups. inflate builds the layout and passes it to bind. bind searches for llTop,
 * singleViewLine, titleName and titleUrduName in that order and throws on the first one that is
 * absent.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * The generated binding for the layout/job_title_item.xml root view.
 */
public final class JobTitleItemBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final LinearLayout llTop;

@NonNull
public final View singleViewLine;

@NonNull
public final FontTextView titleName;

@NonNull
public final FontTextView titleUrduName;

private JobTitleItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTop,
    @NonNull View singleViewLine, @NonNull FontTextView titleName,
    @NonNull FontTextView titleUrduName) {
  this.rootView = rootView;
  this.llTop = llTop;
  this.singleViewLine = singleViewLine;
  this.titleName = titleName;
  this.titleUrduName = titleUrduName;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static JobTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, no parent layout params are applied and the root is left detached.
  return inflate(inflater, null, false);
}

@NonNull
public static JobTitleItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating without attaching and then adding the view by hand keeps the returned root as the
  // layout's own view, so bind receives the RelativeLayout and not the parent.
  View root = inflater.inflate(R.layout.job_title_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static JobTitleItemBinding bind(@NonNull View rootView) {
  int id;
  // id is set before each lookup, so when the block breaks out it still names the view that was
  // not found.
  missingId: {
    id = R.id.llTop;
    LinearLayout llTop = ViewBindings.findChildViewById(rootView, R.id.llTop);
    if (llTop == null) {
      break missingId;
    }

    id = R.id.singleViewLine;
    View singleViewLine = ViewBindings.findChildViewById(rootView, R.id.singleViewLine);
    if (singleViewLine == null) {
      break missingId;
    }

    id = R.id.titleName;
    FontTextView titleName = ViewBindings.findChildViewById(rootView, R.id.titleName);
    if (titleName == null) {
      break missingId;
    }

    id = R.id.titleUrduName;
    FontTextView titleUrduName = ViewBindings.findChildViewById(rootView, R.id.titleUrduName);
    if (titleUrduName == null) {
      break missingId;
    }

    // The cast expects the layout root to be a RelativeLayout; any other root type throws
    // ClassCastException.
    return new JobTitleItemBinding((RelativeLayout) rootView, llTop, singleViewLine, titleName,
        titleUrduName);
  }
  // The message carries the full resource name of the missing id. For example, a layout without
  // titleUrduName fails on that name even when the first three views are present.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
