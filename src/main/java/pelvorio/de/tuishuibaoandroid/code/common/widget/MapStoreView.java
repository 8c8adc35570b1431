/*
 * Shows stores on a Baidu map as identical pins and shows the tapped store, with its coordinates,
 * in an item view. Building the view reads a center point from SharedPreferences, centers the
 * camera at zoom 18, installs the pin click listener and subscribes to StoreListEvent on RxBus.
 * Each event replaces the store list and redraws every pin after resetMarker empties haspMap,
 * markersOnMap and overlays, which hold the markers of the last draw. The subscription is renewed
 * on attach and dropped on detach.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.EventCallback;
import unnamed.RxBus;
import unnamed.StoreListEvent;
import unnamed.StringUtils;

public class MapStoreView extends LinearLayout {

    private MapView mapView;
    private RelativeLayout nullView;
    private BaiduMap mBaiduMap;
    /**
     * Latest list from a StoreListEvent; it stays null until the first event arrives.
     */
    private List<StoreModel> storeList;
    private MapStoreItemView mapStoreItemView;
    private Subscription dataChangeSub;
    boolean isFirstLoc = true;

    private double latitude = -1;
    private double longitude = -1;

    /**
     * Markers of the last draw; the click handler walks this list to return the other pins to
     * bdGreen.
     */
    private List<Marker> markersOnMap = new ArrayList<>();
    private List<LatLng> positions = new ArrayList<>();
    private StoreModel currentStore;
    private MapStatus mapStatus;
    /**
     * Maps each drawn marker to its store so a tap can find the store; resetMarker replaces it
     * before every draw.
     */
    private HashMap<Marker, StoreModel> haspMap = new HashMap<>();
    /**
     * Coordinates of the last tapped store, passed to the item view together with the store.
     */
    Location loc_end = new Location();

    /**
     * Icon of the tapped pin.
     */
    BitmapDescriptor bdRed = BitmapDescriptorFactory
            .fromResource(R.drawable.home_pin_defalut_sel);
    /**
     * Icon of every untapped pin.
     */
    BitmapDescriptor bdGreen = BitmapDescriptorFactory
            .fromResource(R.drawable.home_pin_defalut_nor);


    public MapStoreView(Context context) {
        super(context);
        initViews(context, null);
    }

    public MapStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public MapStoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MapStoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    /**
     * Order matters: the coordinates must be read before initMap centers the camera, and initMap
     * must set mBaiduMap before showOverlay registers its listener on it.
     */
    private void initViews(Context context, AttributeSet attrs) {
        View rootView = View.inflate(context, R.layout.map_store_layout, this);
        mapView = (MapView) rootView.findViewById(R.id.bmapView);
        mapStoreItemView = (MapStoreItemView) rootView.findViewById(R.id.store_item);

        updateCityAndTags();
        initMap();
        orientation();
        showOverlay();
        observeDataChangeSuc();
    }

    private void initMap() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);

        // Draws stores that arrived before the map finished loading.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (!StringUtils.isListEmpty(storeList)) {
                    drawOnMap();
                }
            }
        });
        moveMapCamera();

    }

    /**
     * Clears markers and hides the item view, then adds one marker per store and zooms to fit
     * them. A null or empty list only clears. The list is also published to
     * StoreAMapActivity.storeList.
     */
    private void drawOnMap() {
        resetMarker();
        if (!StringUtils.isListEmpty(storeList)) {
            StoreAMapActivity.storeList = storeList;
            markersOnMap.clear();
            for (StoreModel storeModel : storeList) {
                LatLng latLng = new LatLng(
                        storeModel.getLocation().getLatitude(), storeModel
                        .getLocation().getLongitude());
                positions.add(latLng);
                // Every store starts with the same icon; the click handler switches the tapped one
                // to bdRed.
                MarkerOptions option = new MarkerOptions().position(latLng).icon(bdGreen);
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                overlays.add(marker);
                haspMap.put(marker, storeModel);
                markersOnMap.add(marker);
            }
            // overlays was emptied by resetMarker, so only this draw's markers set the bounds.
            zoomToSpanByOverlayList(mBaiduMap, overlays);
        }
    }


    /**
     * Recenters on the saved coordinates at zoom 18 without redrawing pins.
     */
    public void changeCity() {
        updateCityAndTags();
        moveMapCamera();
    }

    /**
     * Uses latSelected/lonSelected unless the selected latitude is 0, then falls back to lat/lon.
     * A missing key reads as "0", so with neither pair stored the point is (0, 0); a stored string
     * that is not a number makes new Double throw NumberFormatException.
     */
    private void updateCityAndTags() {
        SharedPreferences pref = getContext().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        latitude = new Double(pref.getString("latSelected", "0"));
        longitude = new Double(pref.getString("lonSelected", "0"));

        if (latitude == 0) {
            latitude = new Double(pref.getString("lat", "0"));
            longitude = new Double(pref.getString("lon", "0"));
        }

    }

    private void moveMapCamera() {
        mapStatus = new MapStatus.Builder()
                .target(new LatLng(latitude, longitude)).zoom(18).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(mapStatus));
    }

    private void orientation() {

    }


    private void showOverlay() {
        // A tap looks up the store, pans to it, records its coordinates in loc_end, turns the
        // tapped pin bdRed and every other pin bdGreen, and then shows the item view.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                mapStoreItemView.setClickMarker(marker);
                currentStore = haspMap.get(marker);
                mapStatus = new MapStatus.Builder()
                        .target(new LatLng(currentStore.getLocation()
                                .getLatitude(), currentStore.getLocation()
                                .getLongitude())).build();
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(mapStatus));
                loc_end.setLatitude(currentStore.getLocation().getLatitude());
                loc_end.setLongitude(currentStore.getLocation()
                        .getLongitude());
                // The tapped pin is set first, and the loop below skips it while resetting the
                // rest.
                marker.setIcon(bdRed);
                for (Marker markerOnMap : markersOnMap) {
                    if (markerOnMap != marker) {
                        markerOnMap.setIcon(bdGreen);
                    }
                }
                mapStoreItemView.setVisibility(View.VISIBLE);
                mapStoreItemView.setStore(currentStore, loc_end);
                return false;
            }
        });
    }

    /**
     * Each event hides the item view, replaces storeList and redraws every pin.
     */
    private void observeDataChangeSuc() {
        dataChangeSub = RxBus.getInstance().observeType(StoreListEvent.class).subscribe(new EventCallback<StoreListEvent>() {
            @Override
            public void onEvent(StoreListEvent event) {
                mapStoreItemView.setVisibility(GONE);
                // 更新
                storeList = event.getStores();
                drawOnMap();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already subscribed, so this only subscribes again after a detach ended
        // the subscription.
        if (dataChangeSub == null || dataChangeSub.isUnsubscribed()) {
            observeDataChangeSuc();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the bus subscription so the detached view stops redrawing on events.
        if (dataChangeSub != null && !dataChangeSub.isUnsubscribed()) {
            dataChangeSub.unsubscribe();
        }
        super.onDetachedFromWindow();
    }

    /*
     * 根据overlayList中的Marker的位置获取一个缩放级别, 使得所有marker都显示在屏幕内
	 * baiduMap   BaiduMap实例
	 * overlayList   Overlay列表
	 */
    public void zoomToSpanByOverlayList(BaiduMap baiduMap,
                                        List<Overlay> overlayList) {
        if (baiduMap == null)
            return;
        if (overlayList == null) {
            return;
        }
        if (overlayList.size() <= 0)
            return;
        // Each marker adds its position and a point a quarter of its icon height above it, keeping
        // the pin top on screen; a 60 px icon adds a point 15 px higher.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay overlay : overlayList) {
            if (overlay instanceof Marker) {
                Marker marker = ((Marker) overlay);
                builder.include(marker.getPosition());
                // If reading the icon or projecting throws, the exception is printed and that
                // marker counts only with its position.
                try {
                    int maxHeight = marker.getIcon().getBitmap().getHeight();
                    builder.include(getPaddingLatLng(baiduMap, marker.getPosition(), maxHeight / 4));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Animates to the fitted bounds over 500 ms.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()), 500);


    }

    /**
     * 根据原LatLng，得到向上偏移offsetY距离后的点坐标
     * offsetY 偏离像素 注意 像素受屏幕密度影响 在两个手机上需要根据分辨率 适当调整大小
     */
    public LatLng getPaddingLatLng(BaiduMap baiduMap, LatLng latLng, int offsetY) {
        // Without a projection no screen conversion is possible, so null is returned.
        Projection projection = baiduMap.getProjection();
        if (projection == null) {
            return null;
        }
        // Screen y grows downward, so y minus offsetY lies above the marker.
        Point markerPoint = projection.toScreenLocation(latLng);
        return baiduMap.getProjection().fromScreenLocation(new Point(markerPoint.x, markerPoint.y - offsetY));
    }

    /**
     * Same markers as markersOnMap, typed as Overlay for the bounds fit.
     */
    private List<Overlay> overlays = new ArrayList<>();

    /**
     * Hides the item view, removes every mapped marker and clears the map; haspMap is always
     * replaced, the lists only when they are non-empty.
     */
    private void resetMarker() {
        mapStoreItemView.setVisibility(GONE);
        if (haspMap != null) {
            for (Marker marker : haspMap.keySet()) {
                marker.remove();
            }
        }
        if (haspMap != null) {
            haspMap.clear();
            haspMap = null;
            haspMap = new HashMap<Marker, StoreModel>();
        }

        if (!StringUtils.isListEmpty(overlays)) {
            overlays.clear();
            overlays = null;
            overlays = new ArrayList<>();
        }

        if (!StringUtils.isListEmpty(positions)) {
            positions.clear();
            positions = null;
            positions = new ArrayList<>();
        }

        if (!StringUtils.isListEmpty(markersOnMap)) {
            markersOnMap.clear();
            markersOnMap = null;
            markersOnMap = new ArrayList<>();
        }
        mBaiduMap.clear();
    }
}
