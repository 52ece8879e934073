/*
 * Abstract map contract that callers drive through callback setters, marker creation and camera
 * calls, so a concrete subclass can wrap a particular map library. Most callbacks are listener
 * interfaces from the callbacks package. A few are Kotlin Function0 or Function1 lambdas: the
 * retry and map-ready actions, the marker filter and the location callback. Every camera change
 * takes a ValsatoMapCameraUpdate, and it can be applied at once, animated over a duration, or
 * animated with a MapAnimationCallback.
 */
package com.valsato.pk.map;

import android.location.Location;

import com.valsato.pk.map.callbacks.CameraIdleListener;
import com.valsato.pk.map.callbacks.CameraMoveListener;
import com.valsato.pk.map.callbacks.CameraMoveStartedListener;
import com.valsato.pk.map.callbacks.LatLngListener;
import com.valsato.pk.map.callbacks.LocationListener;
import com.valsato.pk.map.callbacks.MapAnimationCallback;
import com.valsato.pk.map.callbacks.MapLoadedListener;
import com.valsato.pk.map.callbacks.MarkerClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

/**
 * Provider-neutral map contract: positions are exchanged as ValsatoLatLng and camera changes as
 * MapCameraUpdate.
 */
public abstract class MapProvider {

    public abstract void setOnCameraIdleListener(@NotNull CameraIdleListener cameraIdleListener);

    public abstract void setOnRetryAction(@NotNull kotlin.jvm.functions.Function0<Unit> retryAction);

    public abstract void setOnCameraMoveListener(@NotNull CameraMoveListener cameraMoveListener);

    public abstract void setOnCameraMoveStartedListener(@NotNull CameraMoveStartedListener cameraMoveStartedListener);

    public abstract void setOnLatLngListener(@NotNull LatLngListener latLngListener);

    public abstract void setOnMapLoadedListener(@NotNull MapLoadedListener mapLoadedListener);

    public abstract void setOnMapReadyAction(@NotNull kotlin.jvm.functions.Function0<Unit> mapReadyListener);

    public abstract void setOnMarkerClickListener(@Nullable MarkerClickListener markerClickListener);

    /**
     * The wildcard lower bound accepts a lambda typed for MapMarker or any supertype of it. The
     * filter returns a boxed Boolean for each marker it is given.
     */
    public abstract void setMarkerFilter(@NotNull kotlin.jvm.functions.Function1<? super MapMarker, Boolean> markerFilter);

    public abstract void setOnLocationListener(@NotNull LocationListener locationListener);

    public abstract void setOnLocationCallback(@NotNull kotlin.jvm.functions.Function1<? super Location, Unit> onLocationCallback);

    @NotNull
    public abstract MapMarker addMarker(@NotNull ValsatoMapMarkerOptions markerOptions);

    public abstract void moveCamera(@NotNull ValsatoMapCameraUpdate cameraUpdate);

    public abstract void animateCamera(@NotNull ValsatoMapCameraUpdate cameraUpdate, int duration);

    /**
     * Takes the same arguments as animateCamera plus a MapAnimationCallback, which has separate
     * onCancel and onFinish hooks.
     */
    public abstract void animateCameraWithCallback(@NotNull ValsatoMapCameraUpdate cameraUpdate, int duration, @NotNull MapAnimationCallback mapAnimationCallback);

    @NotNull
    public abstract ValsatoLatLng getCenter();

    /**
     * Arguments are in the order left, top, right, bottom.
     */
    public abstract void setPadding(int left, int top, int right, int bottom);

    public abstract boolean isWithinBounds(@NotNull ValsatoLatLng latLng);

    public abstract void applyCameraUpdate(@NotNull ValsatoMapCameraUpdate mapCameraUpdate);
}
