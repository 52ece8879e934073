/*
 * Single-method callback registered through MapProvider.setOnCameraIdleListener.
 */
package com.valsato.pk.map.callbacks;

public interface CameraIdleListener {
    void onCameraIdle();
}
