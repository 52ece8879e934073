// Stand-in for com.huawei.hms.maps.HuaweiMap (Huawei Map Kit): keeps markers, polylines, camera, padding
// and listeners in memory; camera changes are applied at once and reported on the main thread.
package com.huawei.hms.maps;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.Polyline;
import com.huawei.hms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class HuaweiMap {
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), CameraUpdateFactory.MIN_ZOOM, 0f, 0f);
    private float maxZoom = CameraUpdateFactory.MAX_ZOOM;
    private boolean myLocationEnabled;
    private boolean buildingsEnabled = true;
    private boolean loaded;
    private Runnable pendingAnimation;
    private CancelableCallback pendingCallback;

    private OnMapLoadedCallback onMapLoadedCallback;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    HuaweiMap(MapView view) {
        this.view = view;
    }

    private int width() {
        int w = view.getWidth();
        return w > 0 ? w : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    private int height() {
        int h = view.getHeight();
        return h > 0 ? h : Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    float tileSize() {
        return 256f * Resources.getSystem().getDisplayMetrics().density;
    }

    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            view.invalidate();
        }
    };

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, redraw);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, redraw);
        view.invalidate();
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    List<Marker> markers() {
        return markers;
    }

    List<Polyline> polylines() {
        return polylines;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height(), padding, tileSize());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only records the flag; the real map also shows the device's location layer.
        myLocationEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    private CameraPosition resolve(CameraUpdate update) {
        CameraPosition next = update.change.apply(camera, width(), height(), padding, tileSize());
        return next.zoom > maxZoom ? new CameraPosition(next.target, maxZoom, next.tilt, next.bearing) : next;
    }

    /** Later camera moves zoom in no further than this. */
    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    private void cancelPending() {
        if (pendingAnimation != null) {
            main.removeCallbacks(pendingAnimation);
            pendingAnimation = null;
            CancelableCallback callback = pendingCallback;
            pendingCallback = null;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    /** Moves at once; the move listeners hear of it on the main thread. */
    public void moveCamera(CameraUpdate update) {
        cancelPending();
        camera = resolve(update);
        view.invalidate();
        main.post(() -> reportMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION));
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** Runs as one step on the main thread; a later move or animation first cancels it. */
    public void animateCamera(final CameraUpdate update, int durationMs, final CancelableCallback callback) {
        // durationMs is ignored: the camera jumps in one main-thread step, where the real map
        // animates over the given time.
        cancelPending();
        final Runnable[] self = new Runnable[1];
        self[0] = () -> {
            if (pendingAnimation != self[0]) {
                return;
            }
            pendingAnimation = null;
            pendingCallback = null;
            camera = resolve(update);
            view.invalidate();
            if (onCameraMoveStartedListener != null) {
                onCameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            }
            if (onCameraMoveListener != null) {
                onCameraMoveListener.onCameraMove();
            }
            if (callback != null) {
                callback.onFinish();
            }
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        };
        pendingAnimation = self[0];
        pendingCallback = callback;
        main.post(self[0]);
    }

    private void reportMove(int reason) {
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    // Gestures from the stand-in MapView.
    void panBy(float dx, float dy, boolean first) {
        Projection projection = getProjection();
        android.graphics.Point centre = projection.toScreenLocation(camera.target);
        LatLng target = projection.fromScreenLocation(new android.graphics.Point(
                Math.round(centre.x + dx), Math.round(centre.y + dy)));
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        view.invalidate();
        if (first && onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        }
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
    }

    void gestureEnded() {
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    boolean clickMarker(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    void clickMap(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    void markLoaded() {
        if (!loaded) {
            loaded = true;
            if (onMapLoadedCallback != null) {
                main.post(this::deliverLoaded);
            }
        }
    }

    private void deliverLoaded() {
        OnMapLoadedCallback callback = onMapLoadedCallback;
        if (callback != null) {
            callback.onMapLoaded();
        }
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (loaded && callback != null) {
            main.post(this::deliverLoaded);
        }
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }
}
