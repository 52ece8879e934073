/*
 * Binds the text_editor_dialog_fragment layout: a LinearLayout root holding a PhotoEditorEditText,
 * a ColorSeekBar, the LinearLayout wrapping that seek bar, and another LinearLayout named
 * container. inflate creates the tree and passes it to bind, which resolves all four children by
 * id and either returns the filled binding or throws naming the first id it could not find.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.colorSeekBarView.ColorSeekBar;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.views.PhotoEditorEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextEditorDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoEditorEditText addTextEditText;

  @NonNull
  public final ColorSeekBar colorSlider;

  @NonNull
  public final LinearLayout colorSliderContainer;

  @NonNull
  public final LinearLayout container;

  private TextEditorDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoEditorEditText addTextEditText, @NonNull ColorSeekBar colorSlider,
      @NonNull LinearLayout colorSliderContainer, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.addTextEditText = addTextEditText;
    this.colorSlider = colorSlider;
    this.colorSliderContainer = colorSliderContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEditorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEditorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated layout root; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.text_editor_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEditorDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if the edit text
      // exists but colorSlider does not, id is left as R.id.colorSlider and that name appears in
      // the exception.
      id = R.id.add_text_edit_text;
      PhotoEditorEditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.colorSlider;
      ColorSeekBar colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.colorSlider_container;
      LinearLayout colorSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorSliderContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new TextEditorDialogFragmentBinding((LinearLayout) rootView, addTextEditText,
          colorSlider, colorSliderContainer, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
