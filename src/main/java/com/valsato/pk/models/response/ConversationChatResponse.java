/*
 * Gson fills data with the conversation's messages. When the reply has no data key, the list is
 * null rather than empty.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.ChatMessage;
import java.util.ArrayList;

/**
 * The messages of a chat conversation, oldest first.
 */
public class ConversationChatResponse extends BaseResponse {

    private ArrayList<ChatMessage> data;

    public ArrayList<ChatMessage> getData() {
        return data;
    }

    public void setData(ArrayList<ChatMessage> data) {
        this.data = data;
    }
}
