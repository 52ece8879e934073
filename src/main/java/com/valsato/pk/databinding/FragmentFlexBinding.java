/*
 * Plain view binding for fragment_flex: a FrameLayout root holding one RecyclerView. inflate never
 * attaches during inflation. bindView then looks up the list and throws at once, naming the
 * resource, if it is absent.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;

public final class FragmentFlexBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView flexList;

  private FragmentFlexBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView flexList) {
    this.rootView = rootView;
    this.flexList = flexList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The labeled block sends any failed lookup to a single error path after it. rootView must
   * itself be a FrameLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentFlexBinding bindView(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flexList;
      RecyclerView flexList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.flexList);
      if (flexList == null) {
        break missingId;
      }

      return new FragmentFlexBinding((FrameLayout) rootView, flexList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's LayoutParams while leaving
    // attachment to the addView below, so the view is added at most once. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }
}
