/*
 * Single-method callback registered through MapProvider.setOnCameraMoveListener.
 */
package com.valsato.pk.map.callbacks;

public interface CameraMoveListener {
    void onCameraMove();
}
