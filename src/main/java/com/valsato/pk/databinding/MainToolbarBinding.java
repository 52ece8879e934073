/*
 * Finds and holds the toolbar and the two title texts of the main_toolbar_updated layout, whose
 * root must be a FrameLayout, using plain view lookup rather than data binding. inflate builds the
 * tree and hands it to bind. bind looks up each required child by id and either returns a complete
 * instance or throws an exception naming the first id it could not find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView titleUrduText;

  private MainToolbarBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvTitleUrdu) {
    this.rootLayout = rootView;
    this.toolbar = toolbar;
    this.titleText = tvTitle;
    this.titleUrduText = tvTitleUrdu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so parent only supplies layout parameters and the add
    // happens below; parent must be non-null when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.main_toolbar_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // view that was not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTitleUrdu;
      FontTextView titleUrduText = ViewBindings.findChildViewById(rootView, id);
      if (titleUrduText == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new MainToolbarBinding((FrameLayout) rootView, toolbar, titleText, titleUrduText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
