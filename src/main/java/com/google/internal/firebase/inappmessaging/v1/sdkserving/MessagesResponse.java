/*
 * Holds a response as an immutable protobuf-lite message with two fields: a repeated list of
 * InAppMessage entries (field 1) and an expiration timestamp in epoch milliseconds (field 2).
 * Every static parse method delegates to GeneratedMessageLite with the shared DEFAULT_INSTANCE as
 * the prototype. dynamicMethod hands the runtime the parser, default instance, builders and field
 * layout it asks for. The private mutators change fields directly and are reached only through
 * MessagesResponseBuilder, which calls copyOnWrite first so an already built message is not
 * changed. The message list starts as a shared read-only empty list and is copied into a mutable
 * one on the first write.
 */
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.messages.InAppMessage;
import com.google.internal.firebase.inappmessaging.v1.messages.InAppMessageOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MessagesResponse extends GeneratedMessageLite<MessagesResponse, MessagesResponse.MessagesResponseBuilder> implements com.google.internal.firebase.inappmessaging.v1.sdkserving.MessagesResponseOrBuilder {
  /**
   * Wire field numbers used when encoding; the messages list is field 1 and the timestamp is field
   * 2.
   */
  public static final int EXPIRATION_EPOCH_TIMESTAMP_MILLIS_FIELD_NUMBER = 2;
  public static final int MESSAGES_FIELD_NUMBER = 1;
  /**
   * Built lazily in the GET_PARSER case of dynamicMethod; volatile so another thread never sees a
   * partly built parser.
   */
  private static volatile Parser<MessagesResponse> PARSER;
  /**
   * Shared empty prototype used by every parse call, builder and the parser; assigned once in the
   * static block below.
   */
  private static final MessagesResponse DEFAULT_INSTANCE;
  /**
   * Zero by default and after clearExpirationEpochTimestampMillis.
   */
  private long expirationEpochTimestampMillis_;
  /**
   * Starts as the shared read-only empty list; ensureMessagesIsMutable swaps in a mutable copy
   * before any change.
   */
  private Internal.ProtobufList<InAppMessage> messages_ = GeneratedMessageLite.emptyProtobufList();

  static {
    // Registering the default instance lets GeneratedMessageLite find it by class.
    MessagesResponse defaultInstance;
    defaultInstance = new MessagesResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(MessagesResponse.class, defaultInstance);
  }

  /**
   * Private, so instances come only from the static block, NEW_MUTABLE_INSTANCE during parsing, or
   * a builder.
   */
  private MessagesResponse() {
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * in turn from one stream; returns null if the stream is already at its end.
   */
  public static MessagesResponse parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(MessagesResponse.DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this message.
   */
  public static MessagesResponse parseFromByteString(final ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(MessagesResponse.DEFAULT_INSTANCE, data);
  }

  public static MessagesResponse parseFromByteString(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(MessagesResponse.DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static MessagesResponse parseFromCodedStream(final CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(MessagesResponse.DEFAULT_INSTANCE, input);
  }

  public static MessagesResponse parseFromCodedStream(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(MessagesResponse.DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Treats the whole remaining stream as one message; use parseDelimitedFrom when a stream holds
   * several.
   */
  public static MessagesResponse parseFromStream(final InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(MessagesResponse.DEFAULT_INSTANCE, input);
  }

  public static MessagesResponse parseFromStream(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(MessagesResponse.DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MessagesResponse parseFromByteBuffer(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(MessagesResponse.DEFAULT_INSTANCE, byteBuffer);
  }

  public static MessagesResponse parseFromByteBuffer(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(MessagesResponse.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static MessagesResponse parseFromBytes(final byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(MessagesResponse.DEFAULT_INSTANCE, data);
  }

  public static MessagesResponse parseFromBytes(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(MessagesResponse.DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Returns the same parser that GET_PARSER builds on first use.
   */
  public static Parser<MessagesResponse> parser() {
    return MessagesResponse.DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Shifts later entries down by one; an index outside 0..count-1 throws
   * IndexOutOfBoundsException.
   */
  private void removeMessages(final int index) {
    this.ensureMessagesIsMutable();
    this.messages_.remove(index);
  }

  /**
   * Any long is accepted, including zero and negative values; there is no range check.
   */
  private void setExpirationEpochTimestampMillis(final long expirationEpochTimestampMillis_) {
    this.expirationEpochTimestampMillis_ = expirationEpochTimestampMillis_;
  }

  /**
   * The getClass() call is a null check: a null message throws NullPointerException before the
   * list is touched. The index must already exist, since this replaces rather than inserts.
   */
  private void setMessages(final int index, final InAppMessage inAppMessage) {
    inAppMessage.getClass();
    this.ensureMessagesIsMutable();
    this.messages_.set(index, inAppMessage);
  }

  /**
   * AbstractMessageLite.addAll appends in iteration order and throws NullPointerException on a
   * null element.
   */
  private void addAllMessages(final Iterable<? extends InAppMessage> iterable) {
    this.ensureMessagesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(iterable, this.messages_);
  }

  /**
   * Inserts and shifts later entries right; index may equal the count to append. Example: list [A,
   * B] with addMessages(1, C) becomes [A, C, B].
   */
  private void addMessages(final int index, final InAppMessage inAppMessage) {
    inAppMessage.getClass();
    this.ensureMessagesIsMutable();
    this.messages_.add(index, inAppMessage);
  }

  /**
   * Appends at the end; null is rejected by the getClass() check.
   */
  private void addMessages(final InAppMessage inAppMessage) {
    inAppMessage.getClass();
    this.ensureMessagesIsMutable();
    this.messages_.add(inAppMessage);
  }

  /**
   * Resets to 0, the same value read when the field was never set.
   */
  private void clearExpirationEpochTimestampMillis() {
    this.expirationEpochTimestampMillis_ = 0L;
  }

  /**
   * Replaces the reference instead of clearing in place, so a list already returned by
   * getMessagesList keeps its entries.
   */
  private void clearMessages() {
    this.messages_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void ensureMessagesIsMutable() {
    // Replace a read-only list with a mutable copy before changing it
    final Internal.ProtobufList<InAppMessage> messages = this.messages_;
    // False for the shared empty list and for the list of a built message, so the first write
    // after either copies; later writes reuse that copy.
    if (!messages.isModifiable()) {
      this.messages_ = GeneratedMessageLite.mutableCopy(messages);
    }
  }

  /**
   * All fields are empty or zero; the same object serves as the parsing prototype.
   */
  public static MessagesResponse getDefaultInstance() {
    return MessagesResponse.DEFAULT_INSTANCE;
  }

  /**
   * The builder starts from the default instance, so the list is empty and the timestamp is 0.
   */
  public static MessagesResponseBuilder newBuilder() {
    return (MessagesResponseBuilder)MessagesResponse.DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * The builder starts as a copy of messagesResponse; later builder calls do not change the given
   * message.
   */
  public static MessagesResponseBuilder newBuilder(final MessagesResponse messagesResponse) {
    return (MessagesResponseBuilder)MessagesResponse.DEFAULT_INSTANCE.createBuilder(messagesResponse);
  }

  public static MessagesResponse parseDelimitedFrom(final InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(MessagesResponse.DEFAULT_INSTANCE, input);
  }

  @Override
  public int getMessagesCount() {
    return this.messages_.size();
  }

  @Override
  public long getExpirationEpochTimestampMillis() {
    return this.expirationEpochTimestampMillis_;
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0..getMessagesCount()-1.
   */
  @Override
  public InAppMessage getMessages(final int index) {
    return this.messages_.get(index);
  }

  /**
   * Returns the backing list itself, not a copy; on a built message it cannot be modified.
   */
  @Override
  public List<InAppMessage> getMessagesList() {
    return this.messages_;
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object firstArg, final Object secondArg) {
    switch (method) {
      default: {
        throw new UnsupportedOperationException();
      }
      // Always reports initialized, so the memoize setter has nothing to store and returns null.
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case GET_DEFAULT_INSTANCE: {
        return MessagesResponse.DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the unsynchronized read covers the common case, and the second
        // read inside the lock stops two threads from each creating a parser.
        Parser<MessagesResponse> parser = MessagesResponse.PARSER;
        if (parser == null) {
          synchronized (MessagesResponse.class) {
            parser = MessagesResponse.PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MessagesResponse>(MessagesResponse.DEFAULT_INSTANCE);
              MessagesResponse.PARSER = parser;
            }
          }
        }
        return parser;
      }
      case BUILD_MESSAGE_INFO: {
        // The runtime looks up these private fields by name in this order, with InAppMessage as
        // the element type of messages_, so renaming either field or reordering the array breaks
        // parsing and serialization.
        return GeneratedMessageLite.newMessageInfo(MessagesResponse.DEFAULT_INSTANCE, "", new Object[] { "messages_", InAppMessage.class, "expirationEpochTimestampMillis_" });
      }
      case NEW_BUILDER: {
        return new MessagesResponseBuilder();
      }
      case NEW_MUTABLE_INSTANCE: {
        // Fresh empty instance that the parser fills in.
        return new MessagesResponse();
      }
    }
  }

  /**
   * In this lite message each entry is itself the OrBuilder view, so this returns the same object
   * as getMessages(index).
   */
  public InAppMessageOrBuilder getMessagesOrBuilder(final int index) {
    return this.messages_.get(index);
  }

  public List<? extends InAppMessageOrBuilder> getMessagesOrBuilderList() {
    return this.messages_;
  }

  /**
   * Each mutator calls copyOnWrite first, which copies the wrapped instance if build() has already
   * handed it out, then forwards to that instance's private mutator; getters read the instance
   * directly.
   */
  public static final class MessagesResponseBuilder extends GeneratedMessageLite.Builder<MessagesResponse, MessagesResponseBuilder> implements com.google.internal.firebase.inappmessaging.v1.sdkserving.MessagesResponseOrBuilder {
    @Override
    public int getMessagesCount() {
      return ((MessagesResponse)super.instance).getMessagesCount();
    }

    public MessagesResponseBuilder addAllMessages(final Iterable<? extends InAppMessage> allMessages) {
      super.copyOnWrite();
      ((MessagesResponse)super.instance).addAllMessages(allMessages);
      return this;
    }

    public MessagesResponseBuilder addMessages(final int index, final InAppMessage.Builder builder) {
      // builder.build() takes a snapshot now, so later changes to that InAppMessage builder do not
      // reach this list.
      super.copyOnWrite();
      ((MessagesResponse)super.instance).addMessages(index, builder.build());
      return this;
    }

    @Override
    public long getExpirationEpochTimestampMillis() {
      return ((MessagesResponse)super.instance).getExpirationEpochTimestampMillis();
    }

    public MessagesResponseBuilder addMessages(final int index, final InAppMessage inAppMessage) {
      super.copyOnWrite();
      ((MessagesResponse)super.instance).addMessages(index, inAppMessage);
      return this;
    }

    public MessagesResponseBuilder addMessages(final InAppMessage.Builder builder) {
      super.copyOnWrite();
      ((MessagesResponse)super.instance).addMessages(builder.build());
      return this;
    }

    public MessagesResponseBuilder addMessages(final InAppMessage inAppMessage) {
      super.copyOnWrite();
      ((MessagesResponse)super.instance).addMessages(inAppMessage);
      return this;
    }

    public MessagesResponseBuilder clearExpirationEpochTimestampMillis() {
      super.copyOnWrite();
      ((MessagesResponse)super.instance).clearExpirationEpochTimestampMillis();
      return this;
    }

    public MessagesResponseBuilder clearMessages() {
      super.copyOnWrite();
      ((MessagesResponse)super.instance).clearMessages();
      return this;
    }

    @Override
    public InAppMessage getMessages(final int index) {
      return ((MessagesResponse)super.instance).getMessages(index);
    }

    public MessagesResponseBuilder removeMessages(final int index) {
      super.copyOnWrite();
      ((MessagesResponse)super.instance).removeMessages(index);
      return this;
    }

    public MessagesResponseBuilder setExpirationEpochTimestampMillis(final long expirationEpochTimestampMillis) {
      // Example: setExpirationEpochTimestampMillis(5000L) followed by build() gives a message
      // whose getExpirationEpochTimestampMillis() returns 5000.
      super.copyOnWrite();
      ((MessagesResponse)super.instance).setExpirationEpochTimestampMillis(expirationEpochTimestampMillis);
      return this;
    }

    public MessagesResponseBuilder setMessages(final int index, final InAppMessage.Builder builder) {
      super.copyOnWrite();
      ((MessagesResponse)super.instance).setMessages(index, builder.build());
      return this;
    }

    public MessagesResponseBuilder setMessages(final int index, final InAppMessage inAppMessage) {
      super.copyOnWrite();
      ((MessagesResponse)super.instance).setMessages(index, inAppMessage);
      return this;
    }

    @Override
    public List<InAppMessage> getMessagesList() {
      // Wrapped as unmodifiable so callers cannot edit the instance's list and skip copyOnWrite.
      return Collections.unmodifiableList(((MessagesResponse)super.instance).getMessagesList());
    }

    private MessagesResponseBuilder() {
      // Starts from the default instance; reached through newBuilder and the NEW_BUILDER case.
      super(MessagesResponse.DEFAULT_INSTANCE);
    }
  }
}
