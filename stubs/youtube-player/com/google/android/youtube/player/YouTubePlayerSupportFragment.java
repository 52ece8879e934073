// Stand-in for com.google.android.youtube.player.YouTubePlayerSupportFragment (YouTube Android Player API):
// an androidx fragment whose view shows the stand-in player.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Extends the androidx Fragment, whereas the published class extends the older support-library
 * Fragment.
 */
public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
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
