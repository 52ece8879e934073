/*
 * Typed holder for an incoming chat message row, covering its text views, date, audio seek bar and
 * length, loader, image and separator. bind walks the required children in a fixed order. It
 * either builds the holder with all twelve or throws, naming the first child it could not find.
 * inflate always goes through bind after inflating. The fields are final, so each holder reflects
 * exactly one inflated view tree, and a new row needs a new holder.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class ChatMessageInBinding implements ViewBinding {
  /**
   * The top-level row view, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final FontTextView audioLength;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView passengerImage;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * This is the child whose id is R.id.parent. It is neither the row's root nor the ViewGroup
   * passed to inflate.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FontTextView messageText;

  @NonNull
  public final FontTextView secondMessageText;

  @NonNull
  public final TextView voiceMessageText;

  @NonNull
  public final View separatorView;

  /**
   * Parameter names follow the layout ids, including their spelling, while the fields use clearer
   * names; each argument goes into exactly one field.
   */
  private ChatMessageInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull FontTextView audioLength,
      @NonNull FrameLayout content, @NonNull ImageView imgPessenger,
      @NonNull ProgressBar loader, @NonNull LinearLayout parent,
      @NonNull SeekBar seekbar, @NonNull TextView txtDate, @NonNull FontTextView txtMessage,
      @NonNull FontTextView txtMessageSecond, @NonNull TextView txtMessageVoice,
      @NonNull View viewSeperator) {
    this.rootLayout = rootView;
    this.audioLayout = audioLayout;
    this.audioLength = audioLength;
    this.content = content;
    this.passengerImage = imgPessenger;
    this.progressLoader = loader;
    this.parentLayout = parent;
    this.seekBar = seekbar;
    this.dateText = txtDate;
    this.messageText = txtMessage;
    this.secondMessageText = txtMessageSecond;
    this.voiceMessageText = txtMessageVoice;
    this.separatorView = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatMessageInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached row without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so rootView is the row itself, which bind
    // needs; if attachToParent is true and parent is null, addView fails.
    View rootView = inflater.inflate(R.layout.chat_message_in, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ChatMessageInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Example: if content is absent, the first two lookups succeed, id is left at R.id.content,
    // and the break skips the other nine lookups. Only content is reported, even if later children
    // are also missing.
    missingId: {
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

      // The id keeps its spelling from the layout; only the Java variable is renamed.
      id = R.id.imgPessenger;
      ImageView passengerImage = ViewBindings.findChildViewById(rootView, id);
      if (passengerImage == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // Looks up a child with the id parent, which is a different view from rootView.
      id = R.id.parent;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      FontTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtMessageSecond;
      FontTextView secondMessageText = ViewBindings.findChildViewById(rootView, id);
      if (secondMessageText == null) {
        break missingId;
      }

      id = R.id.txtMessageVoice;
      TextView voiceMessageText = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageText == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ChatMessageInBinding((LinearLayout) rootView, audioLayout, audioLength, content,
          passengerImage, progressLoader, parentLayout, seekBar, dateText, messageText,
          secondMessageText, voiceMessageText, separatorView);
    }
    // Reached only through a break, with id naming the missing child; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
