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

import ej.l_2;
import ej.m_2;

import kotlin.t2_2;

/**
 * Provider-neutral map contract: positions are exchanged as ValsatoLatLng and camera changes as
 * MapCameraUpdate.
 */
public abstract class MapProvider {

    public abstract void setOnCameraIdleListener(@l_2 CameraIdleListener cameraIdleListener);

    public abstract void setOnRetryAction(@l_2 if_.a<t2_2> retryAction);

    public abstract void setOnCameraMoveListener(@l_2 CameraMoveListener cameraMoveListener);

    public abstract void setOnCameraMoveStartedListener(@l_2 CameraMoveStartedListener cameraMoveStartedListener);

    public abstract void setOnLatLngListener(@l_2 LatLngListener latLngListener);

    public abstract void setOnMapLoadedListener(@l_2 MapLoadedListener mapLoadedListener);

    public abstract void setOnMapReadyAction(@l_2 if_.a<t2_2> mapReadyListener);

    public abstract void setOnMarkerClickListener(@m_2 MarkerClickListener markerClickListener);

    public abstract void setMarkerFilter(@l_2 if_.l_2<? super MapMarker, Boolean> markerFilter);

    public abstract void setOnLocationListener(@l_2 LocationListener locationListener);

    public abstract void setOnLocationCallback(@l_2 if_.l_2<? super Location, t2_2> onLocationCallback);

    /**
     * Adds a marker built from markerOptions and returns it as a MapMarker.
     */
    @l_2
    public abstract MapMarker addMarker2(@l_2 MapMarkerOptions markerOptions);

    public abstract void moveCamera(@l_2 MapCameraUpdate cameraUpdate);

    public abstract void animateCamera(@l_2 MapCameraUpdate cameraUpdate, int duration);

    /**
     * Same as animateCamera, plus a MapAnimationCallback for a cancelled or finished animation.
     */
    public abstract void animateCameraWithCallback(@l_2 MapCameraUpdate cameraUpdate, int duration, @l_2 MapAnimationCallback mapAnimationCallback);

    @l_2
    public abstract ValsatoLatLng getCenter2();

    /**
     * Padding is given in left, top, right, bottom order.
     */
    public abstract void setPadding(int left, int top, int right, int bottom);

    /**
     * Reports whether latLng falls within the map's bounds.
     */
    public abstract boolean isWithinBounds(@l_2 ValsatoLatLng latLng);

    public abstract void applyCameraUpdate(@l_2 MapCameraUpdate mapCameraUpdate);
}
