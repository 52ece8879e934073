/*
 * Read-only view of the response shared by the built message and its builder: the message list and
 * the expiration time.
 */
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.messages.InAppMessage;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface MessagesResponseOrBuilder extends MessageLiteOrBuilder {
  int getMessagesCount();

  long getExpirationEpochTimestampMillis();

  InAppMessage getMessages(final int index);

  List<InAppMessage> getMessagesList();
}
