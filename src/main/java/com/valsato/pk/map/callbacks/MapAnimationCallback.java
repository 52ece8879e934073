/*
 * Passed to MapProvider.animateCameraWithCallback; it has separate cancel and finish hooks.
 */
package com.valsato.pk.map.callbacks;

public interface MapAnimationCallback {
    void onCancel();

    void onFinish();
}
