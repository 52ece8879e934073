// Stand-in for the protobuf-lite message com.google.internal.firebase.inappmessaging.v1.messages.InAppMessage:
// declares no fields, so parsed content is kept as unknown fields and written back unchanged.
package com.google.internal.firebase.inappmessaging.v1.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class InAppMessage extends GeneratedMessageLite<InAppMessage, InAppMessage.Builder> implements InAppMessageOrBuilder {
    private static final InAppMessage DEFAULT_INSTANCE;
    private static volatile Parser<InAppMessage> PARSER;

    static {
        InAppMessage defaultInstance = new InAppMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InAppMessage.class, defaultInstance);
    }

    private InAppMessage() {
    }

    public static InAppMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<InAppMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InAppMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<InAppMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (InAppMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<InAppMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InAppMessage, Builder> implements InAppMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
