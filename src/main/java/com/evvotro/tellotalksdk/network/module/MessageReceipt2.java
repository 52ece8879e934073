package com.evvotro.tellotalksdk.network.module;

import java.util.Date;

/**
 * A delivery or read receipt for one message, sent to the server and echoed back by it: an
 * {@link AckRequest} (messageId, ackType, messageTime, profileId) with the receipt kinds.
 */
public class MessageReceipt2 extends AckRequest {
    /**
     * The receipt kinds, with the text the server reads.
     */
    public enum Status {
        DELIVERED("Delivered"), READ("Read");

        public final String value;

        Status(String value) {
            this.value = value;
        }
    }

    public MessageReceipt2(String messageId, String ackType, Date messageTime, String profileId) {
        super(messageId, ackType, messageTime, profileId);
    }
}
