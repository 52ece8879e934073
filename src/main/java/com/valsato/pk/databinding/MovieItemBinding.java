/*
 * View binding for the movie_item layout. bind looks up four child views by id under a
 * LinearLayout root, and both inflate overloads end in bind. Every instance therefore holds all
 * four references, or creation fails with an exception naming the first id that was not found.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class MovieItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView movieIcon;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final RelativeLayout tickMarkLayout;

  @NonNull
  public final FontTextView movieName;

  /**
   * The parameters keep the layout's id names while the fields use other names; for example
   * ivMovie is stored as movieIcon and rlTickMark as tickMarkLayout.
   */
  private MovieItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMovie,
      @NonNull ImageView ivTick, @NonNull RelativeLayout rlTickMark,
      @NonNull FontTextView tvMovieName) {
    this.rootView = rootView;
    this.movieIcon = ivMovie;
    this.tickIcon = ivTick;
    this.tickMarkLayout = rlTickMark;
    this.movieName = tvMovieName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only lends layout parameters. The addView below does
    // the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so at a break it names the first view not found. For
    // example, if ivMovie exists but ivTick does not, id stays R.id.ivTick and the message carries
    // that view's resource name.
    int id;
    missingId: {
      id = R.id.ivMovie;
      ImageView ivMovie = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.rlTickMark;
      RelativeLayout rlTickMark = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlTickMark == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      FontTextView tvMovieName = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of any other type ends in a
      // ClassCastException.
      return new MovieItemBinding((LinearLayout) rootView, ivMovie, ivTick, rlTickMark,
          tvMovieName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
