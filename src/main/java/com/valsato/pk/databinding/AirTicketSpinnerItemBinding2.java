/*
 * Wraps an inflated air_ticket_spinner_item_less_padding layout as fields. inflate builds the view
 * tree detached and optionally adds it to the parent. bind then looks up three required children
 * by id and fails with a NullPointerException that names the first one missing.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

/**
 * A view binding class for the layout {@code air_ticket_spinner_item_less_padding.xml}.
 */
public final class AirTicketSpinnerItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View singleViewLine;

  @NonNull
  public final AutoFitFontTextView tvItem;

  private AirTicketSpinnerItemBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull View singleViewLine, @NonNull AutoFitFontTextView tvItem) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.singleViewLine = singleViewLine;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an {@code AirTicketSpinnerItemBinding2} from an {@code inflater}.
   */
  @NonNull
  public static AirTicketSpinnerItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an {@code AirTicketSpinnerItemBinding2} from an {@code inflater}.
   *
   * <p>The inflated view is added to the provided parent if attachToParent is true.
   */
  @NonNull
  public static AirTicketSpinnerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand. The returned root is then the
    // layout itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.air_ticket_spinner_item_less_padding, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to an {@code AirTicketSpinnerItemBinding2}.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static AirTicketSpinnerItemBinding2 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and reaches the
    // throw below.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.singleViewLine;
      View singleViewLine = ViewBindings.findChildViewById(rootView, id);
      if (singleViewLine == null) {
        break missingId;
      }

      id = R.id.tv_item;
      AutoFitFontTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new AirTicketSpinnerItemBinding2((LinearLayout) rootView, llTop, singleViewLine,
          tvItem);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // llTop is found but singleViewLine is not, id still holds R.id.singleViewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
