package com.google.android.gms.maps;

import android.location.Location;

import androidx.annotation.NonNull;

/** A source of locations that can be activated with a listener and deactivated again. */
public interface d_2 {
  /** Listener that receives location updates. */
  interface a {
    /** Called when there's an update to the location. */
    void onLocationChanged(@NonNull Location location);
  }

  /**
   * Activates this provider.
   *
   * @param listener receives the new locations.
   */
  void a(@NonNull a listener);

  /** Deactivates this provider. */
  void deactivate();
}
