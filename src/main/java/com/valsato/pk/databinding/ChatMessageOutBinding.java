/*
 * Wraps an inflated chat_message_out layout. inflate builds it detached and optionally adds it to
 * a parent. bind looks up twelve required children by id in a fixed order and hands them to the
 * private constructor. The first lookup that returns null stops the search and ends in a
 * NullPointerException naming the missing id, so a binding object exists only when every child was
 * found. Fields are final and set once, with the RelativeLayout root kept private behind getRoot.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * A view binding class for the layout {@code chat_message_out.xml}.
 */
public final class ChatMessageOutBinding implements ViewBinding {
  /**
   * The layout root itself; it is not looked up by id but taken from the argument passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final FontTextView audioLength;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imgPessenger;

  @NonNull
  public final ProgressBar loader;

  /**
   * A child view found under the id parent; it is not the parent argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final FontTextView txtMessage;

  @NonNull
  public final FontTextView txtMessageSecond;

  @NonNull
  public final TextView txtMessageVoice;

  @NonNull
  public final View viewSeperator;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ChatMessageOutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull FontTextView audioLength,
      @NonNull FrameLayout content, @NonNull ImageView imgPessenger, @NonNull ProgressBar loader,
      @NonNull LinearLayout parent, @NonNull SeekBar seekbar, @NonNull TextView txtDate,
      @NonNull FontTextView txtMessage, @NonNull FontTextView txtMessageSecond,
      @NonNull TextView txtMessageVoice, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.audioLength = audioLength;
    this.content = content;
    this.imgPessenger = imgPessenger;
    this.loader = loader;
    this.parent = parent;
    this.seekbar = seekbar;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtMessageSecond = txtMessageSecond;
    this.txtMessageVoice = txtMessageVoice;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an {@code ChatMessageOutBinding} from an {@code inflater}.
   */
  @NonNull
  public static ChatMessageOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an {@code ChatMessageOutBinding} from an {@code inflater}.
   *
   * <p>The inflated view is added to the provided parent if attachToParent is true.
   */
  @NonNull
  public static ChatMessageOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the root of this layout, not the parent.
    View root = inflater.inflate(R.layout.chat_message_out, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to an {@code ChatMessageOutBinding}.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ChatMessageOutBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the message after a break names that view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: audioLayout is
      // checked first and viewSeperator last.
      id = R.id.audioLayout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audioLength;
      FontTextView audioLength = ViewBindings.findChildViewById(rootView, id);
      if (audioLength == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgPessenger;
      ImageView imgPessenger = ViewBindings.findChildViewById(rootView, id);
      if (imgPessenger == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Looked up under R.id.parent; it is a descendant of rootView, not the ViewGroup passed to
      // inflate.
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      FontTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessageSecond;
      FontTextView txtMessageSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageSecond == null) {
        break missingId;
      }

      id = R.id.txtMessageVoice;
      TextView txtMessageVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageVoice == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; anything else throws
      // ClassCastException.
      return new ChatMessageOutBinding((RelativeLayout) rootView, audioLayout, audioLength, content,
          imgPessenger, loader, parent, seekbar, txtDate, txtMessage, txtMessageSecond,
          txtMessageVoice, viewSeperator);
    }
    // Example: if txtDate is null, id still holds R.id.txtDate, and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
