// Stand-in for com.google.android.youtube.player.YouTubePlayerFragment (YouTube Android Player API): a
// platform fragment whose view shows the stand-in player.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Platform fragment passing initialization, view creation, view detach and final release to its
 * own PlayerCore.
 */
public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    private final PlayerCore core = new PlayerCore();

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        PlayerCore.initialize(this, core, developerKey, listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return core.createView(inflater.getContext());
    }

    @Override
    public void onDestroyView() {
        core.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        core.release();
        super.onDestroy();
    }
}
