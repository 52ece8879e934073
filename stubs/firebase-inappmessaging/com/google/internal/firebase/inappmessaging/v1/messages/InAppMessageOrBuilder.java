// Stand-in for the protobuf-lite interface com.google.internal.firebase.inappmessaging.v1.messages.InAppMessageOrBuilder.
package com.google.internal.firebase.inappmessaging.v1.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InAppMessageOrBuilder extends MessageLiteOrBuilder {
}
