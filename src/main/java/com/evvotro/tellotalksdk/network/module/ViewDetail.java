package com.evvotro.tellotalksdk.network.module;

/**
 * The parsed "viewDet" object of a chat message; ChatMessage2 only carries it.
 */
public class ViewDetail {
}
