/*
 * Wraps the register screen layout in an object with typed final fields. The layout is a
 * LinearLayout root with a toolbar, a title, a divider line and a frame for content. bind checks
 * the four child ids in turn and throws on the first missing one. The root doubles as mainLayout,
 * so the constructor receives it twice.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class RegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final FontTextView tvTitle;

  private RegisterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayout mainLayout, @NonNull Toolbar toolbar, @NonNull View toolbarLine,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent supplies only layout params; the caller's flag
    // decides the attach below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that it names the missing view after a break; mainLayout needs no
    // lookup and cannot fail.
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root view itself serves as the main layout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      // toolbarLine is typed as a plain View, so any view type with this id passes.
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast and the earlier one both require the root to be a LinearLayout.
      return new RegisterBinding((LinearLayout) rootView, contentFrame, mainLayout, toolbar,
          toolbarLine, tvTitle);
    }
    // Reports the full resource name, e.g. "Missing required view with ID:
    // com.valsato.pk:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a failed bind yields no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
