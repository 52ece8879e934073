/*
 * Wraps the edt_time layout, a RelativeLayout root holding one edit field, and gives typed access
 * to both. inflate builds the view tree and hands it to bind. bind looks up the edtFormdate child
 * by id and either builds the binding or throws, naming the missing id's resource.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EdtTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WhatsAppEditText edtFormdate;

  private EdtTimeBinding(@NonNull RelativeLayout rootView, @NonNull WhatsAppEditText edtFormdate) {
    this.rootView = rootView;
    this.edtFormdate = edtFormdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdtTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdtTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here and is not attached to yet. When attachToParent
    // is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.edt_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdtTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view skip the return and reach the error path, with id
    // still holding the looked-up resource.
    missingId: {
      id = R.id.edt_formdate;
      WhatsAppEditText edtFormdate = ViewBindings.findChildViewById(rootView, id);
      if (edtFormdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new EdtTimeBinding((RelativeLayout) rootView, edtFormdate);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
