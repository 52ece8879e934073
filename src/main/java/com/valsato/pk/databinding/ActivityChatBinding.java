/*
 * Looks up and holds every view of the chat screen layout. inflate builds activity_chat without
 * attaching it, adds it to the parent only when asked, and then hands the root to bind. bind looks
 * up eleven required children by ID, in a fixed order. The first one that is absent stops the
 * search and raises a NullPointerException that names its resource. The public fields carry
 * different names from the layout IDs, so the constructor's parameters map one to the other, for
 * example chatSendButton to sendButton.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final AppCompatImageView toggleKeyboardButton;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FontEditText messageEdit;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final RecyclerView preDefinedChatList;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FrameLayout voiceMsgLayout;

  /**
   * Parameter names follow the layout IDs and field names do not. Keep the argument order in bind
   * aligned with this signature when adding views.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView chatSendButton,
      @NonNull Chronometer chronometer, @NonNull AppCompatImageView ivToggleKeyboard,
      @NonNull ProgressBar loader, @NonNull FontEditText messageEdit,
      @NonNull RecyclerView messagesContainer, @NonNull RecyclerView rvPreDefinedChat,
      @NonNull LinearLayout textLayout, @NonNull View toolbarLine, @NonNull LinearLayout topLayout,
      @NonNull FrameLayout voiceMsgLayout) {
    this.root = rootView;
    this.sendButton = chatSendButton;
    this.chronometer = chronometer;
    this.toggleKeyboardButton = ivToggleKeyboard;
    this.loader = loader;
    this.messageEdit = messageEdit;
    this.messagesList = messagesContainer;
    this.preDefinedChatList = rvPreDefinedChat;
    this.textLayout = textLayout;
    this.toolbarLine = toolbarLine;
    this.topLayout = topLayout;
    this.voiceMsgLayout = voiceMsgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it supplies layout params only. Attaching happens
    // separately so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    // The labeled block returns on success, so the code after it runs only when a lookup failed.
    missingId: {
      id = R.id.chatSendButton;
      AppCompatImageView chatSendButton = ViewBindings.findChildViewById(rootView, id);
      if (chatSendButton == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ivToggleKeyboard;
      AppCompatImageView ivToggleKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleKeyboard == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.messageEdit;
      FontEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.messagesContainer;
      RecyclerView messagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.rvPreDefinedChat;
      RecyclerView rvPreDefinedChat = ViewBindings.findChildViewById(rootView, id);
      if (rvPreDefinedChat == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.voiceMsgLayout;
      FrameLayout voiceMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceMsgLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityChatBinding((LinearLayout) rootView, chatSendButton, chronometer,
          ivToggleKeyboard, loader, messageEdit, messagesContainer, rvPreDefinedChat, textLayout,
          toolbarLine, topLayout, voiceMsgLayout);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
