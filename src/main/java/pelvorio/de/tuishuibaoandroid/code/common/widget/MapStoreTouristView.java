/*
 * Shows stores on a Baidu map as pins whose icons depend on each store's first tag, and shows the
 * tapped store in an item view. Building the view inflates the layout, reads a center point from
 * SharedPreferences, centers the camera at zoom 18, installs the pin click listener and subscribes
 * to StoreListEvent on RxBus. Each event rebuilds the tag-to-icon maps and only then redraws all
 * pins, because drawing reads those maps. haspMap, markersOnMap and overlays hold the same markers
 * from the last draw; the subscription is renewed on attach and dropped on detach.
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

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.common.TagUtil;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.EventCallback;
import unnamed.RxBus;
import unnamed.StoreListEvent;
import unnamed.StringUtils;

public class MapStoreTouristView extends LinearLayout {

    private MapView mapView;
    private BaiduMap mBaiduMap;
    /**
     * Latest list from a StoreListEvent; it stays null until the first event arrives, so the
     * map-loaded callback draws nothing before then.
     */
    private List<StoreModel> storeList;
    private MapStoreTouristItemView mapStoreTouristItemView;
    private Subscription dataChangeSub;
    boolean isFirstLoc = true;

    private double latitude = -1;
    private double longitude = -1;

    /**
     * Markers from the last draw, in store order; the click handler walks this list to reset every
     * other pin's icon.
     */
    private List<Marker> markersOnMap = new ArrayList<>();
    private List<LatLng> positions = new ArrayList<>();
    /**
     * Store of the last tapped pin, found through haspMap.
     */
    private StoreModel currentStore;
    private MapStatus mapStatus;
    /**
     * Maps each drawn marker to its store so a tap can find the store; resetMarker replaces it
     * before every draw.
     */
    private HashMap<Marker, StoreModel> haspMap = new HashMap<>();
    /**
     * Coordinates of the last tapped store, copied on each click.
     */
    Location loc_end = new Location();

    /**
     * Fallback icon for the tapped pin when its store has no tag or its tag has no selected
     * drawable.
     */
    BitmapDescriptor bdRed = BitmapDescriptorFactory
            .fromResource(R.drawable.home_pin_defalut_sel);
    /**
     * Fallback icon for untapped pins, under the same rules as bdRed.
     */
    BitmapDescriptor bdGreen = BitmapDescriptorFactory
            .fromResource(R.drawable.home_pin_defalut_nor);

    /**
     * First tag name to unselected icon, built by initMarkerNor; null until the first
     * StoreListEvent.
     */
    private HashMap<String, BitmapDescriptor> norMarkers;
    /**
     * First tag name to selected icon, built by iniMakerClick; null until the first
     * StoreListEvent.
     */
    private HashMap<String, BitmapDescriptor> clickMarkers;


    public MapStoreTouristView(Context context) {
        super(context);
        initViews(context, null);
    }

    public MapStoreTouristView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public MapStoreTouristView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MapStoreTouristView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    /**
     * Order matters: the coordinates must be read before initMap centers the camera, and initMap
     * must set mBaiduMap before showOverlay registers its listener on it.
     */
    private void initViews(Context context, AttributeSet attrs) {
        View rootView = View.inflate(context, R.layout.map_store_tourist_layout, this);
        mapView = (MapView) rootView.findViewById(R.id.bmapView);
        mapStoreTouristItemView = (MapStoreTouristItemView) rootView.findViewById(R.id.store_tourist_item);
        updateCityAndTags();
        initMap();
        orientation();
        showOverlay();
        observeDataChangeSuc();
    }

    private void initMap() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);

        // If stores arrived before the map finished loading, they are drawn here; otherwise the
        // event handler draws them.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (!StringUtils.isListEmpty(storeList)) {
                    drawOnMap();
                }
            }
        });
        // Centers on the coordinates read by updateCityAndTags.
        moveMapCamera();

    }

    /**
     * Clears every marker, then adds one per store and zooms so all of them fit. A null or empty
     * list only clears the map. The list is also published to StoreAMapActivity.storeList.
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
                MarkerOptions option;
                // Tagless stores get the default pin; a tagged store looks up its first tag's name
                // in norMarkers, which initMarkerNor filled from this same list, so every such
                // name has an entry.
                if (StringUtils.isListEmpty(storeModel.getTags()) || norMarkers.isEmpty()) {
                    // 无tag，使用默认图标
                    option = new MarkerOptions().position(latLng).icon(bdGreen);
                    Marker marker = (Marker) mBaiduMap.addOverlay(option);
                    overlays.add(marker);
                    haspMap.put(marker, storeModel);
                    markersOnMap.add(marker);
                } else {
                    option = new MarkerOptions().position(latLng).
                            icon(norMarkers.get(storeModel.getTags().get(0).getTagName()));
                    Marker marker = (Marker) mBaiduMap.addOverlay(option);
                    overlays.add(marker);
                    haspMap.put(marker, storeModel);
                    markersOnMap.add(marker);
                }
            }
            // overlays was emptied by resetMarker, so only this draw's markers set the bounds.
            zoomToSpanByOverlayList(mBaiduMap, overlays);
        }
    }


    /**
     * Re-reads the saved coordinates and recenters at zoom 18; pins already drawn are left as they
     * are.
     */
    public void changeCity() {
        updateCityAndTags();
        moveMapCamera();
    }

    /**
     * Prefers latSelected/lonSelected and falls back to lat/lon when the selected latitude is 0. A
     * missing key reads as "0", so with latSelected absent the latitude becomes 0.0 and the
     * lat/lon pair is used; if that is absent too the point is (0, 0). new Double throws
     * NumberFormatException for a stored string that is not a number.
     */
    private void updateCityAndTags() {
        SharedPreferences pref = getContext().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        latitude = new Double(pref.getString("latSelected", "0"));
        longitude = new Double(pref.getString("lonSelected", "0"));

        // Only latitude is tested, so the longitude is replaced together with it whenever the
        // selected latitude is 0.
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
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(5000);// 设置发起定位请求的间隔时间为5000ms

    }


    private void showOverlay() {
        // On a tap, every other pin returns to its unselected icon and the tapped one takes its
        // selected icon, both chosen by the store's first tag in the same way as in drawOnMap.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                mapStoreTouristItemView.setClickMarker(marker);
                for (Marker markerOnMap : markersOnMap) {
                    if (markerOnMap != marker) {
                        StoreModel storeM2 = haspMap
                                .get(markerOnMap);

                        if (StringUtils.isListEmpty(storeM2.getTags()) || norMarkers.isEmpty()) {
                            markerOnMap.setIcon(bdGreen);
                        } else {
                            markerOnMap.setIcon(norMarkers.get(storeM2.getTags().get(0).getTagName()));
                        }
                    } else {
                        // currentStore is set only here, when the loop reaches the tapped marker
                        // in markersOnMap.
                        currentStore = haspMap.get(marker);
                        if (StringUtils.isListEmpty(currentStore.getTags()) || clickMarkers.isEmpty()) {
                            marker.setIcon(bdRed);
                        } else {
                            marker.setIcon(clickMarkers.get(currentStore.getTags().get(0).getTagName()));
                        }
                    }

                }
                // Pans to the tapped store's location.
                mapStatus = new MapStatus.Builder()
                        .target(new LatLng(currentStore.getLocation()
                                .getLatitude(), currentStore.getLocation()
                                .getLongitude())).build();
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(mapStatus));
                loc_end.setLatitude(currentStore.getLocation().getLatitude());
                loc_end.setLongitude(currentStore.getLocation()
                        .getLongitude());
                // Shows the tapped store; the event handler hides this view again when a new list
                // arrives.
                mapStoreTouristItemView.setVisibility(View.VISIBLE);
                mapStoreTouristItemView.setStore(currentStore);
                return false;
            }


        });
    }

    /**
     * Each StoreListEvent replaces storeList, rebuilds both icon maps from it and redraws; the
     * maps are built first because drawOnMap and the click handler read them.
     */
    private void observeDataChangeSuc() {
        dataChangeSub = RxBus.getInstance().observeType(StoreListEvent.class).subscribe(new EventCallback<StoreListEvent>() {
            @Override
            public void onEvent(StoreListEvent event) {
                mapStoreTouristItemView.setVisibility(GONE);
                // 更新
                storeList = event.getStores();
                iniMakerClick(storeList);
                initMarkerNor(storeList);
                drawOnMap();

            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already subscribed, so this only subscribes again after an earlier
        // detach ended the subscription.
        if (dataChangeSub == null || dataChangeSub.isUnsubscribed()) {
            observeDataChangeSuc();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the bus subscription so a detached view no longer redraws on events.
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
        // Bounds include each marker's position plus a point a quarter of its icon height above
        // it, so the top of the pin stays on screen; an 80 px icon adds a point 20 px above the
        // marker.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay overlay : overlayList) {
            if (overlay instanceof Marker) {
                Marker marker = ((Marker) overlay);
                builder.include(marker.getPosition());
                // If reading the icon bitmap or projecting the point throws, the exception is
                // printed and that marker counts only with its position.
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
        // Screen y grows downward, so subtracting offsetY gives a point above the marker, which is
        // then converted back to map coordinates.
        Point markerPoint = baiduMap.getProjection().toScreenLocation(latLng);
        return baiduMap.getProjection().fromScreenLocation(new Point(markerPoint.x, markerPoint.y - offsetY));
    }

    /**
     * The same markers as markersOnMap, typed as Overlay for zoomToSpanByOverlayList.
     */
    private List<Overlay> overlays = new ArrayList<>();

    /**
     * Removes all pins from the map and empties the marker bookkeeping. haspMap is always
     * replaced, the three lists only when they are non-empty, and the map is cleared at both the
     * start and the end.
     */
    private void resetMarker() {
        mBaiduMap.clear();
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

    /**
     * Builds the unselected icon for each first tag name: TagUtil's drawable for the tag, or
     * bdGreen when it returns null. Tagless stores add a "noTag" entry. A repeated tag replaces
     * its entry with a new descriptor for the same drawable.
     */
    private void initMarkerNor(List<StoreModel> storeList) {
        norMarkers = new HashMap<>();
        if (!StringUtils.isListEmpty(storeList)) {
            for (StoreModel store : storeList) {
                if (!StringUtils.isListEmpty(store.getTags())) {
                    String tag = store.getTags().get(0).getTagName();
                    if (TagUtil.getInstance().getPinNorTagDrawable(tag) == null) {
                        norMarkers.put(tag, bdGreen);
                    } else {
                        norMarkers.put(tag, BitmapDescriptorFactory
                                .fromResource(TagUtil.getInstance().getPinNorTagDrawable(tag)));
                    }
                } else {
                    norMarkers.put("noTag", bdGreen);
                }

            }
        }
    }

    /**
     * Mirrors initMarkerNor for tapped pins, using TagUtil's selected drawable and bdRed as the
     * fallback.
     */
    private void iniMakerClick(List<StoreModel> storeList) {
        clickMarkers = new HashMap<>();
        if (!StringUtils.isListEmpty(storeList)) {
            for (StoreModel store : storeList) {
                if (!StringUtils.isListEmpty(store.getTags())) {
                    String tag = store.getTags().get(0).getTagName();
                    if (TagUtil.getInstance().getPinSelTagDrawable(tag) == null) {
                        clickMarkers.put(tag, bdRed);
                    } else {
                        clickMarkers.put(tag, BitmapDescriptorFactory
                                .fromResource(TagUtil.getInstance().getPinSelTagDrawable(tag)));
                    }
                } else {
                    clickMarkers.put("noTag", bdRed);
                }

            }
        }
    }
}
