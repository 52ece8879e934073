/*
 * Binds fragment_contact_us to a RelativeLayout root and seven child views. The inflate overloads
 * create the tree, attach it to a parent if asked, and pass it to bind. bind walks the ids in
 * field order and builds the binding only when every one is found; otherwise it throws, naming the
 * first absent id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentContactUsBackButton;

  /**
   * Found by id beneath the root and is a separate view from the root RelativeLayout, though both
   * share the type.
   */
  @NonNull
  public final RelativeLayout fragmentContactUsToolbar;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final LinearLayout llContact;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View toolbarLine;

  /**
   * An AppCompatTextView, unlike the FontTextView titles of the other layouts here.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentContactUsBackButton,
      @NonNull RelativeLayout fragmentContactUsToolbar, @NonNull ImageView ivCall,
      @NonNull ImageView ivMail, @NonNull LinearLayout llContact, @NonNull View toolbarLine,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContactUsBackButton = fragmentContactUsBackButton;
    this.fragmentContactUsToolbar = fragmentContactUsToolbar;
    this.ivCall = ivCall;
    this.ivMail = ivMail;
    this.llContact = llContact;
    this.toolbarLine = toolbarLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Seven lookups in order, from fragmentContactUsBackButton to tvTitle. Each assigns id first
    // so that a break leaves the failing id behind.
    missingId: {
      id = R.id.fragmentContactUsBackButton;
      ImageView fragmentContactUsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactUsBackButton == null) {
        break missingId;
      }

      id = R.id.fragmentContactUsToolbar;
      RelativeLayout fragmentContactUsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactUsToolbar == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivMail;
      ImageView ivMail = ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven views are found; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentContactUsBinding((RelativeLayout) rootView, fragmentContactUsBackButton,
          fragmentContactUsToolbar, ivCall, ivMail, llContact, toolbarLine, tvTitle);
    }
    // Turns the failing id into its resource name, for example a name ending in id/ivMail when the
    // mail icon is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
