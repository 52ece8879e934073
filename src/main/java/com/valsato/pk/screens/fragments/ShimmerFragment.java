/*
 * Switches between a pickup content layout and an address shimmer placeholder inside the
 * fragment's view, driven by ProgressVisibility events delivered through an EventBus subscriber.
 * onViewCreated stores the root view and clears the cached children. showShimmer and hideShimmer
 * then look up both children lazily through ensureViews before changing visibility. The fragment
 * also records whether its view was destroyed, and it has a helper that either explains the
 * record-audio permission or sends the user to settings.
 */
package com.valsato.pk.screens.fragments;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.valsato.pk.R;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import progress.ProgressVisibility;

import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment that swaps its pickup layout for an address shimmer on demand.
 */
public class ShimmerFragment extends Fragment {

  private RelativeLayout contentLayout;
  private ShimmerFrameLayout shimmerLayout;
  private View rootView;
  /**
   * Becomes true in onDestroyView and is set back to false only in onCreate. onViewCreated leaves
   * it unchanged.
   */
  private boolean isDestroyed;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isDestroyed = false;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rootView = view;
    // Clearing the cache makes ensureViews search the new root, so a recreated view is never
    // driven through old references.
    contentLayout = null;
    shimmerLayout = null;
  }

  // Looks up the pickup and shimmer views lazily from the root view.
  private boolean ensureViews() {
    // Only the shimmer reference decides whether the lookup runs. If the root has no
    // addressShimmer, the lookup repeats on every call and returns false, so show and hide do
    // nothing.
    if (shimmerLayout == null && rootView != null) {
      contentLayout = rootView.findViewById(R.id.flPickup);
      shimmerLayout = rootView.findViewById(R.id.addressShimmer);
    }
    return shimmerLayout != null;
  }

  protected boolean isActivityActive() {
    return getActivity() != null && ((BaseActivity) getActivity()).isDoubleClick();
  }

  protected void checkAudioPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // If a rationale should be shown, a dialog offers to ask again, and its button calls
      // requestAudioPermission. Otherwise a dialog points the user to settings. Below API 23
      // nothing happens.
      if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
        DialogManager.INSTANCE.showTitledDialog(
            getActivity(),
            getString(R.string.permission_required),
            getString(R.string.permission_msg_audio),
            view -> requestAudioPermission(view));
      } else {
        DialogManager.INSTANCE.showGoToSettingsDialog(
            getActivity(),
            1089,
            getString(R.string.permission_required),
            getString(R.string.permission_msg_audio_settings),
            true);
      }
    }
  }

  private void requestAudioPermission(View view) {
    DialogManager.INSTANCE.dismissCurrentDialog();
    ActivityCompat.requestPermissions(
        getActivity(),
        new String[]{Manifest.permission.RECORD_AUDIO},
        9998);
  }

  public boolean isDestroyed() {
    return isDestroyed;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    isDestroyed = true;
  }

  public void showShimmer() {
    try {
      if (ensureViews()) {
        // Any exception thrown while switching is caught and ignored, so the call just ends with
        // no further effect.
        contentLayout.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
      }
    } catch (Exception ignored) {
    }
  }

  public void hideShimmer() {
    try {
      if (ensureViews()) {
        contentLayout.setVisibility(View.VISIBLE);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
      }
    } catch (Exception ignored) {
    }
  }

  @Subscribe
  public void onEvent(ProgressVisibility visibility) {
    // Any value other than SHOW, null included, hides the shimmer.
    if (visibility == ProgressVisibility.SHOW) {
      showShimmer();
    } else {
      hideShimmer();
    }
  }
}
