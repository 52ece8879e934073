/*
 * Looks up nine views of a chat screen by resource ID and stores each, cast to its expected type,
 * into a field of the given ChatActivityNew, and unbind later sets those same fields back to null.
 * The constructor must run after the activity's content view is set, since every lookup is
 * required and fails when its ID is absent from the view tree.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public class ChatActivityNew_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ChatActivityNew target;

  @UiThread
  public ChatActivityNew_ViewBinding(ChatActivityNew target) {
    // Uses the window's decor view as the search root, so any view inflated into the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivityNew_ViewBinding(ChatActivityNew target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.messageEdit = Utils.findRequiredViewAsType(source, R.id.messageEdit, "field 'messageEdit'", FontEditText.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.voiceMsgLayout = Utils.findRequiredViewAsType(source, R.id.voiceMsgLayout, "field 'voiceMsgLayout'", FrameLayout.class);
    target.chatSendButton = Utils.findRequiredViewAsType(source, R.id.chatSendButton, "field 'chatSendButton'", AppCompatImageView.class);
    target.ivToggleKeyboard = Utils.findRequiredViewAsType(source, R.id.ivToggleKeyboard, "field 'ivToggleKeyboard'", AppCompatImageView.class);
    target.messagesContainer = Utils.findRequiredViewAsType(source, R.id.messagesContainer, "field 'messagesContainer'", RecyclerView.class);
    target.rvPreDefinedChat = Utils.findRequiredViewAsType(source, R.id.rvPreDefinedChat, "field 'rvPreDefinedChat'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.whatsappBtn = Utils.findRequiredViewAsType(source, R.id.whatsappBtn, "field 'whatsappBtn'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call reaches the check above and throws
    // instead of clearing again.
    this.target = null;

    target.messageEdit = null;
    target.chronometer = null;
    target.voiceMsgLayout = null;
    target.chatSendButton = null;
    target.ivToggleKeyboard = null;
    target.messagesContainer = null;
    target.rvPreDefinedChat = null;
    target.loader = null;
    target.whatsappBtn = null;
  }
}
