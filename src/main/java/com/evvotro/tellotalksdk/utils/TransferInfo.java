package com.evvotro.tellotalksdk.utils;

/**
 * A running upload or download of a message's file; a message carries one while its file moves.
 */
public interface TransferInfo {
    /**
     * Percent done, 0 to 100.
     */
    int getProgress();
}
