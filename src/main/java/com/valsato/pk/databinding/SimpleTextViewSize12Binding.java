/*
 * View binding for the simple_text_view_size_12 layout, whose root is a single TextView. textView
 * and the root are the same object, and inflateView adds the root to the parent only when asked
 * before binding it.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsato.pk.R;

public final class SimpleTextViewSize12Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private SimpleTextViewSize12Binding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextViewSize12Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static SimpleTextViewSize12Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view explicitly. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.simple_text_view_size_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static SimpleTextViewSize12Binding bindView(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so there is no child lookup. A root of any other view type
    // throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new SimpleTextViewSize12Binding((TextView) rootView, textView);
  }
}
