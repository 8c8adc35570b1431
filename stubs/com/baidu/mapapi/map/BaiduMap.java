// Stand-in for the Baidu map SDK's BaiduMap: keeps the camera (centre and zoom), the overlays added, the location
// data and the listeners; a marker is "clicked" when its icon is tapped on the MapView.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 21f;

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 12f;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private boolean loaded;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update.status != null) {
            if (update.status.target != null) {
                target = update.status.target;
            }
            if (!Float.isNaN(update.status.zoom)) {
                zoom = clampZoom(update.status.zoom);
            }
        } else if (update.bounds != null) {
            fitBounds(update.bounds);
        }
        view.invalidate();
    }

    /** The stand-in moves the camera at once; the duration in milliseconds is not used. */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        animateMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** The callback runs once the MapView has a size; when it already has one, it runs at once. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded && callback != null) {
            callback.onMapLoaded();
        }
    }

    public Projection getProjection() {
        return new Projection(target, zoom, view.getWidth(), view.getHeight());
    }

    /** Removes every overlay. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        view.invalidate();
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        view.invalidate();
    }

    void onLaidOut() {
        if (!loaded) {
            loaded = true;
            if (mapLoadedCallback != null) {
                mapLoadedCallback.onMapLoaded();
            }
        }
    }

    /** Where a marker's icon stands on the view: centred above its position; null without a position or icon. */
    private static Rect iconBox(Marker marker, Projection projection) {
        Bitmap icon = marker.getPosition() == null || marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        if (icon == null) {
            return null;
        }
        Point point = projection.toScreenLocation(marker.getPosition());
        return new Rect(point.x - icon.getWidth() / 2, point.y - icon.getHeight(), point.x + icon.getWidth() / 2, point.y);
    }

    /** Draws each marker's icon in its box, the last added on top. */
    void drawMarkers(Canvas canvas) {
        Projection projection = getProjection();
        for (Overlay overlay : overlays) {
            Rect box = overlay instanceof Marker ? iconBox((Marker) overlay, projection) : null;
            if (box != null) {
                canvas.drawBitmap(((Marker) overlay).getIcon().getBitmap(), box.left, box.top, null);
            }
        }
    }

    /** Hands a tap to the listener when it hits a marker icon's box; the last added is on top. */
    boolean onTap(float x, float y) {
        if (markerClickListener == null) {
            return false;
        }
        Projection projection = getProjection();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Rect box = overlays.get(i) instanceof Marker ? iconBox((Marker) overlays.get(i), projection) : null;
            if (box != null && x >= box.left && x <= box.right && y >= box.top && y <= box.bottom) {
                return markerClickListener.onMarkerClick((Marker) overlays.get(i));
            }
        }
        return false;
    }

    void invalidate() {
        view.invalidate();
    }

    private void fitBounds(LatLngBounds bounds) {
        target = new LatLng((bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
        double spanLat = bounds.northeast.latitude - bounds.southwest.latitude;
        double spanLng = bounds.northeast.longitude - bounds.southwest.longitude;
        if (view.getWidth() > 0 && view.getHeight() > 0 && (spanLat > 0 || spanLng > 0)) {
            double pixelsPerDegree = Math.min(spanLng > 0 ? view.getWidth() / spanLng : Double.MAX_VALUE,
                    spanLat > 0 ? view.getHeight() / spanLat : Double.MAX_VALUE);
            zoom = clampZoom((float) (Math.log(pixelsPerDegree * 360 / Projection.TILE_SIZE) / Math.log(2)));
        }
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
