// Part of the YouTube player stand-in: the player state and the view that shows it (video id, cued/playing).
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

final class PlayerCore implements YouTubePlayer {
    private String videoId;
    private boolean playing;
    private boolean released;
    private boolean fullscreen;
    private boolean showFullscreenButton = true;
    private boolean manageAudioFocus = true;
    private PlayerStyle style = PlayerStyle.DEFAULT;
    private TextView label;

    FrameLayout createView(Context context) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        frame.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        refresh();
        return frame;
    }

    void detachView() {
        label = null;
    }

    private void refresh() {
        if (label == null) return;
        if (released) label.setText("");
        else if (videoId == null) label.setText("\u25B6");
        else label.setText((playing ? "\u275A\u275A " : "\u25B6 ") + videoId);
    }

    private void checkAlive() {
        if (released) throw new IllegalStateException("This YouTubePlayer has been released");
    }

    /**
     * Initialisation succeeds for any non-blank key, with wasRestored false, and fails only with
     * INVALID_API_KEY, while the real API goes through the YouTube app's service and can also fail
     * in other ways, such as SERVICE_MISSING.
     */
    static void initialize(final Provider provider, final PlayerCore core, String key, final OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (key == null || key.trim().isEmpty()) {
                listener.onInitializationFailure(provider, YouTubeInitializationResult.INVALID_API_KEY);
            } else {
                listener.onInitializationSuccess(provider, core, false);
            }
        });
    }

    @Override
    public void cueVideo(String videoId) {
        checkAlive();
        this.videoId = videoId;
        this.playing = false;
        refresh();
    }

    /**
     * No video is fetched or played; loading only records the id and marks it playing for the
     * label.
     */
    @Override
    public void loadVideo(String videoId) {
        checkAlive();
        this.videoId = videoId;
        this.playing = true;
        refresh();
    }

    @Override
    public void play() {
        checkAlive();
        playing = videoId != null;
        refresh();
    }

    @Override
    public void release() {
        released = true;
        playing = false;
        refresh();
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
        checkAlive();
        this.style = style;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        checkAlive();
        this.fullscreen = fullscreen;
    }

    @Override
    public void setShowFullscreenButton(boolean show) {
        checkAlive();
        this.showFullscreenButton = show;
    }

    @Override
    public void setManageAudioFocus(boolean manage) {
        checkAlive();
        this.manageAudioFocus = manage;
    }
}
