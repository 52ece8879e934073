// Stand-in for com.google.android.youtube.player.YouTubePlayer (YouTube Android Player API), written from the app's calls.
package com.google.android.youtube.player;

/**
 * Player contract with only the initialization callbacks, styles and playback controls these stubs
 * define.
 */
public interface YouTubePlayer {
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }

    void cueVideo(String videoId);

    void loadVideo(String videoId);

    void play();

    void release();

    void setPlayerStyle(PlayerStyle style);

    void setFullscreen(boolean fullscreen);

    void setShowFullscreenButton(boolean show);

    void setManageAudioFocus(boolean manage);
}
