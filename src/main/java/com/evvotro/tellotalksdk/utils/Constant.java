package com.evvotro.tellotalksdk.utils;

/**
 * Keys of the SDK's bundle arguments and stored settings.
 */
public class Constant {
    /** The bundle that carries a dialog's arguments. */
    public static final String bundle = "bundle";
    /** The id of the running chat. */
    public static final String chatID = "chatID";
    /** The id (jid) of the conversation. */
    public static final String conversationID = "conversationID";
    /** Set while the chat is handed to an agent rather than the chatbot. */
    public static final String isAgentMsg = "isAgentMsg";
}
