/*
 * Shows stores as markers on a Baidu map around a saved or located point, with a detail overlay
 * for the tapped marker. On create and on each resume, the selected coordinates are read from
 * shared preferences and the map is centred there at zoom 18. On resume the presenter is also
 * asked for up to 200 stores near that point, and onStoresLoaded replaces all markers and records
 * which store each marker stands for. A marker tap looks up its store, recolours the markers,
 * fills the overlay and sets the coordinates that the navigation button hands to MapNativeDialog.
 * Location fixes, when enabled, are saved through LocationPrefs, and only the first one moves the
 * camera.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapNativeDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.ActivityModule3;
import unnamed.ImageLoader;
import unnamed.LocationPrefs;
import unnamed.StoreComponent;
import unnamed.StoreListView;
import unnamed.StorePresenter;

/**
 * Acts as the StoreListView that the injected presenter reports fetched stores to, and drives the
 * map, overlay and location client from the activity lifecycle.
 */
public class StoreAMapActivity extends BaseMvpActivity<StorePresenter> implements StoreListView {
    /**
     * Set in initContentView so anonymous listeners can pass this activity as a Context without
     * writing StoreAMapActivity.this.
     */
    private StoreAMapActivity self;

    @BindView(R.id.store_overlay)
    RelativeLayout storeOverlayView;

    @BindView(R.id.store_overlay_image)
    ImageView overlayThumbnailImageView;

    @BindView(R.id.store_overlay_name)
    TextView overlayStoreNameTextView;
    @BindView(R.id.tv_distance_store)
    TextView overlayStoreDistanceTextView;

    @BindView(R.id.store_overlay_navi_button)
    Button overlayNavigationButton;


    // overlay tag views
    @BindView(R.id.store_detail_tag_diamond)
    ImageView diamondTagView ;

    @BindView(R.id.store_detail_tag_bag)
    ImageView bagTagView ;

    @BindView(R.id.store_detail_tag_baby_care)
    ImageView babyCareTagView ;

    @BindView(R.id.store_detail_tag_chinese)
    ImageView chineseTagView ;

    @BindView(R.id.store_detail_tag_clothes)
    ImageView clothesTagView ;
    @BindView(R.id.store_detail_tag_cosmetic)
    ImageView cosmeticTagView ;
    @BindView(R.id.store_detail_tag_glasses)
    ImageView glassesTagView ;
    @BindView(R.id.store_detail_tag_watch)
    ImageView watchTagView ;
    @BindView(R.id.store_detail_tag_mall)
    ImageView mallTagView ;
    @BindView(R.id.store_detail_tag_shoe)
    ImageView shoeTagView ;
    @BindView(R.id.store_detail_tag_medical)
    ImageView medicalTagView ;
    @BindView(R.id.store_detail_tag_wok)
    ImageView wokTagView ;

    @BindView(R.id.btn_city)
    TextView btnCity;

    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Taken from mMapView in initMap; every marker, camera move and my-location update goes
     * through it.
     */
    BaiduMap baiduMap;
    /**
     * Holds the camera state last built by moveToTarget or by a marker tap.
     */
    MapStatus mapStatus;

    LocationClient locationClient ;
    /**
     * The -1 values last only until loadSavedLocation replaces both, which initContentView does
     * before initMap, so the first moveToTarget already uses the stored point.
     */
    private double selectedLatitude = -1;
    private double selectedLongitude = -1;
    /**
     * Cleared by the first fix, so later fixes, requested every 5000 ms, only move the blue dot
     * and leave the camera where the user put it.
     */
    boolean isFirstLocation = true;
    /**
     * Gates both startLocation in initContentView and the client restart in onResume.
     */
    boolean locationEnabled = false;

    /**
     * These two icons are shared by every marker recolour and are recycled in onDestroy, so
     * nothing may use them after that.
     */
    BitmapDescriptor redMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.redlocation);
    BitmapDescriptor greenMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.greenlocation);



    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_maps;
    }


    @Override
    protected void initContentView(final Bundle savedInstanceState) {
        self = this;
        // Must run before initMap, because moveToTarget inside it centres on the coordinates
        // loaded here; it also sets the city label.
        loadSavedLocation();

        initMap();

        if(locationEnabled)
            startLocation();

        // Only keeps the intent's list; markers are drawn solely by onStoresLoaded.
        readStoreList();

        initMarkerClick();

        // Stays hidden until a marker tap fills and shows it; INVISIBLE keeps its layout space
        // reserved.
        storeOverlayView.setVisibility(View.INVISIBLE);

        findViewById(R.id.btn_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user returns, onResume rereads the saved selection, so a newly picked
                // city recentres the map and triggers a new store fetch.
                startActivity(CityActivity.class);
            }
        });
        overlayNavigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination is selectedLocation, which holds the coordinates of the last
                // tapped marker; the start point is read from LocationPrefs.
                new MapNativeDialog(StoreAMapActivity.this,
                        LocationPrefs.getSavedLocation(self), selectedLocation).show();
            }
        });
    }

    @OnClick(R.id.btn_store_list)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_store_list:
                // Closes this map screen.
                finish();

            default:
                break;
        }
    }


    private void initMap(){
        // Looks up the same id that the view binding already assigned to this field.
        mMapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mMapView.getMap();

        // Enables the my-location layer, so setMyLocationData in the listener draws the user's
        // position.
        baiduMap.setMyLocationEnabled(true);

        locationClient = new LocationClient(this);
        // The listener is registered here, but the client does not start until startLocation runs.
        locationClient.registerLocationListener(locationListener);

        moveToTarget();
    }

    private void startLocation(){
        // Requests GPS fixes in Baidu's bd09ll latitude/longitude coordinates, repeating every
        // 5000 ms.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    private void moveToTarget(){
        // Example: with latSelected "52.52" and lonSelected "13.40" saved, the camera animates to
        // that point at zoom 18.
        mapStatus = (new MapStatus.Builder())
                .target(new LatLng(selectedLatitude, selectedLongitude)).zoom(18).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    private void readStoreList(){
        Intent intent = getIntent();
        // Replaces the static storeList; if the "stores" extra is absent,
        // getParcelableArrayListExtra returns null.
        storeList = intent.getParcelableArrayListExtra("stores");
    }
    /**
     * read saved last location
     */
    private void loadSavedLocation(){
        // Reads the app-private "myPref" file; both coordinates are stored as strings and default
        // to "0".
        SharedPreferences sp = getApplicationContext().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        // new Double(String) parses the text, so a stored value that is not a decimal number
        // throws NumberFormatException.
        selectedLatitude = new Double(sp.getString("latSelected", "0"));
        selectedLongitude = new Double(sp.getString("lonSelected", "0"));
        btnCity.setText(sp.getString("citySelected", getResources().getString(R.string.orientation_not_yet)));
        // A selected latitude of exactly 0, including the "0" default when nothing was picked,
        // switches to the last located keys; for example, with no latSelected and lat "48.1", the
        // latitude becomes 48.1 and the label shows the saved city.
        if (selectedLatitude == 0){
            selectedLatitude = new Double(sp.getString("lat", "0"));
            selectedLongitude = new Double(sp.getString("lon", "0"));
            btnCity.setText(sp.getString("city", getResources().getString(R.string.orientation_not_yet)));
        }
    }

    /**
     * Static, so it is shared across instances; set from the intent and replaced by each non-empty
     * fetch.
     */
    static public List<StoreModel> storeList ;

    /**
     * show store overlay when mark clicked, plus other customized show
     */
    private void initMarkerClick(){

        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            // Finds the store through markerStoreMap, which onStoresLoaded fills for every marker
            // it adds to the map.
            @Override
            public boolean onMarkerClick(Marker marker) {

                // For the display of overlay
                final StoreModel storeModel = markerStoreMap.get(marker);

                // Move to marker position
                mapStatus = (new MapStatus.Builder())
                    .target(new LatLng(storeModel.getLocation().getLatitude(), storeModel.getLocation().getLongitude())).build();
                // Centres the camera on the tapped store.
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

                // For navigation button in overlay
                selectedLocation.setLatitude(storeModel.getLocation().getLatitude());
                // selectedLocation is the destination that the overlay's navigation button passes
                // to MapNativeDialog.
                selectedLocation.setLongitude(storeModel.getLocation().getLongitude());
                overlayNavigationButton.setVisibility(View.VISIBLE);

                // The tapped marker turns red and the loop turns every other marker in markers
                // green, so the previous selection loses its red.
                marker.setIcon(redMarkerIcon);
                for (Marker otherMarker : markers) {
                    if (otherMarker != marker)
                        otherMarker.setIcon(greenMarkerIcon);
                }
                storeOverlayView.setVisibility(View.VISIBLE);

                // 设置详情页弹出窗的点击事件
                storeOverlayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The click listener is replaced on each tap, so it always opens the
                        // detail screen for the most recently tapped store.
                        Intent intent = new Intent(self, StoreDetailActivity.class);
                        intent.putExtra("store", storeModel);
                        startActivity(intent);
                    }
                });

                // title and store thumbnail
                if (storeModel.getBackgroundImg() == null || storeModel.getBackgroundImg().equalsIgnoreCase("")) {
                    // With a null or empty background URL, the bundled default_store image is
                    // loaded directly.
                    ImageLoader.loadImageResource(overlayThumbnailImageView, R.drawable.default_store,
                            ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                                    .setPlaceHolderResId(R.drawable.default_store).setErrorResId(R.drawable.default_store).build(),
                            null);
                } else {
                    // Otherwise the image is loaded from the URL, with default_store shown while
                    // loading and on error.
                    ImageLoader.loadImage(overlayThumbnailImageView, storeModel.getBackgroundImg(),
                            ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                                    .setPlaceHolderResId(R.drawable.default_store).setErrorResId(R.drawable.default_store).build(),
                            null);
                }
                overlayStoreNameTextView.setText(storeModel.getStoreName( ));

                // store tags; with none, showTags only resets every tag icon
                showTags(storeOverlayView, storeModel);
                // The distance text comes from LocationPrefs.formatDistanceBetween, which is given
                // the store's coordinates.
                String distanceBetween = LocationPrefs.formatDistanceBetween(self,
                        storeModel.getLocation().getLatitude(), storeModel.getLocation().getLongitude());
                overlayStoreDistanceTextView.setText(distanceBetween);

                return false;
            }
        });
    }

    private void fetchStores() {
        // Builds the query for presenter.loadStores: an empty search term, the country text from
        // the R.string.germany resource, and the selected point as the search centre.
        Map<String, String> params = new HashMap<>();
        params.put("q", "");
        params.put("country", String.valueOf(this.getResources().getString(R.string.germany)));
        params.put("latitude", String.valueOf(selectedLatitude));
        params.put("longitude", String.valueOf(selectedLongitude));
        // Requests only the first page, with at most 200 stores.
        params.put("page", String.valueOf(0));
        params.put("pageSize", String.valueOf(200));
        // This activity is passed as the view; the result list is handled in onStoresLoaded.
        mPresenter.loadStores(params, this);
    }


    @Override
    protected void injectComponent() {
        // Builds the component from the application component and ActivityModule3, then injects
        // this activity's fields.
        StoreComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule3())
                .build()
                .inject(this);
        // Attaches this activity as the presenter's view.
        mPresenter.setView(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's lifecycle calls forwarded to it.
        mMapView.onResume();
        // Reloading first means the fetch and the camera move both use a city just chosen in
        // CityActivity.
        loadSavedLocation( );
        fetchStores();
        moveToTarget();
        if (locationEnabled) {
            // When no client exists, one is created and started; otherwise the existing client is
            // stopped and started again to refresh updates.
            if (locationClient == null) {
                locationClient = new LocationClient(this);
                locationClient.registerLocationListener(locationListener);
                startLocation();
            } else {
                // refresh
                locationClient.stop();
                locationClient.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location updates keep running while another screen of this app is in front, and stop
        // only when no foreground process belongs to this app.
        if (!isAppForeground() && locationClient != null) {
            locationClient.stop();
        }
    }

    /**
     * 判断是否是前台运行
     */
    public boolean isAppForeground() {
        // Scans the running processes and returns true as soon as one marked IMPORTANCE_FOREGROUND
        // has this app's process name; otherwise it returns false.
        ActivityManager am = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> tasks = am
                .getRunningAppProcesses();
        boolean isAppForeground = false;
        for (ActivityManager.RunningAppProcessInfo app : tasks) {
            if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (app.processName.equals(getApplicationInfo().processName)) {
                    isAppForeground = true;
                    break;
                }
            }
        }
        return isAppForeground;
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shutdown order: stop location, disable the layer, destroy the map, then null mMapView so
        // the listener's guard ignores any late fix.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        // Releases the shared marker bitmaps; markers must not be recoloured after this point.
        greenMarkerIcon.recycle();
        redMarkerIcon.recycle();
    }


    /**
     * show tags on overlay
     */
    private void showTags(View view , StoreModel storeModel ){
        // reset invisible
        diamondTagView.setVisibility(View.GONE);
        bagTagView.setVisibility(View.GONE);
        watchTagView.setVisibility(View.GONE);
        clothesTagView.setVisibility(View.GONE);
        glassesTagView.setVisibility(View.GONE);
        shoeTagView.setVisibility(View.GONE);
        mallTagView.setVisibility(View.GONE);
        cosmeticTagView.setVisibility(View.GONE);
        babyCareTagView.setVisibility(View.GONE);
        mallTagView.setVisibility(View.GONE);
        cosmeticTagView.setVisibility(View.GONE);
        medicalTagView.setVisibility(View.GONE);
        wokTagView.setVisibility(View.GONE);
        chineseTagView.setVisibility(View.GONE);

        // Converts 18 dp to device pixels; at density 2.0 this gives 36 px, the width set on each
        // icon that is shown.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, view.getResources().getDisplayMetrics());
        // Each tag id from 1 to 13 switches on an icon and sets its width, and requestLayout
        // applies the new width. Ids outside that range are ignored, and a repeated id sets the
        // same icon again; for example, ids 2 and 5 show the bag and glasses icons.
        for (Tag tag : storeModel.getTags()){
            if(tag.getTagId() == 1){
                diamondTagView.setVisibility(View.VISIBLE);
                diamondTagView.getLayoutParams().width = iconSize;
                diamondTagView.requestLayout();
            }
            if(tag.getTagId() == 2){
                bagTagView.setVisibility(View.VISIBLE);
                bagTagView.getLayoutParams().width = iconSize;
                bagTagView.requestLayout();
            }
            if(tag.getTagId() == 3){
                watchTagView.setVisibility(View.VISIBLE);
                watchTagView.getLayoutParams().width = iconSize;
                watchTagView.requestLayout();
            }
            if(tag.getTagId() == 4){
                clothesTagView.setVisibility(View.VISIBLE);
                clothesTagView.getLayoutParams().width = iconSize;
                clothesTagView.requestLayout();
            }
            if(tag.getTagId() == 5){
                glassesTagView.setVisibility(View.VISIBLE);
                glassesTagView.getLayoutParams().width = iconSize;
                glassesTagView.requestLayout();
            }
            if(tag.getTagId() == 6){
                shoeTagView.setVisibility(View.VISIBLE);
                shoeTagView.getLayoutParams().width = iconSize;
                shoeTagView.requestLayout();
            }
            if(tag.getTagId() == 7){
                mallTagView.setVisibility(View.VISIBLE);
                mallTagView.getLayoutParams().width = iconSize;
                mallTagView.requestLayout();
            }
            if(tag.getTagId() == 8){
                cosmeticTagView.setVisibility(View.VISIBLE);
                cosmeticTagView.getLayoutParams().width = iconSize;
                cosmeticTagView.requestLayout();
            }
            if(tag.getTagId() == 9){
                babyCareTagView.setVisibility(View.VISIBLE);
                babyCareTagView.getLayoutParams().width = iconSize;
                babyCareTagView.requestLayout();
            }
            if(tag.getTagId() == 10){
                mallTagView.setVisibility(View.VISIBLE);
                mallTagView.getLayoutParams().width = iconSize;
                mallTagView.requestLayout();
            }
            if(tag.getTagId() == 11){
                medicalTagView.setVisibility(View.VISIBLE);
                medicalTagView.getLayoutParams().width = iconSize;
                medicalTagView.requestLayout();
            }
            if(tag.getTagId() == 12){
                wokTagView.setVisibility(View.VISIBLE);
                wokTagView.getLayoutParams().width = iconSize;
                wokTagView.requestLayout();
            }
            if(tag.getTagId() == 13){
                chineseTagView.setVisibility(View.VISIBLE);
                chineseTagView.getLayoutParams().width = iconSize;
                chineseTagView.requestLayout();
            }
        }
    }

    /**
     * Filled with the tapped store's coordinates on every marker tap, and read by the navigation
     * button.
     */
    Location selectedLocation = new Location();

    @Override
    public void onStoresLoaded(List<StoreModel> fetchedStores) {
        // On a null or empty result, a toast is shown and the existing markers and storeList stay
        // as they were.
        if (fetchedStores == null || fetchedStores.isEmpty()) {
            showToast(R.string.no_store_to_show);
        } else {
            // A local icon for this batch, which hides the field of the same name inside this
            // branch.
            BitmapDescriptor greenMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.greenlocation);
            storeList = fetchedStores;
                // Old markers are removed from the map before the lookup collections are cleared,
                // so no stale marker stays visible or mapped.
                for (Marker oldMarker : markers) {
                    oldMarker.remove();
                }
                markerStoreMap.clear();
                latLngs.clear();
                markers.clear();
                // Each store gets one green marker, which is added to both markerStoreMap and
                // markers so the tap handler can find its store and recolour the others.
                for (StoreModel store : fetchedStores) {
                    LatLng latLng = new LatLng(store.getLocation().getLatitude(), store.getLocation().getLongitude());
                    latLngs.add(latLng);
                    // add a new marker
                    MarkerOptions option = new MarkerOptions()
                            .position(latLng)
                            .icon(greenMarkerIcon);
                    Marker marker = (Marker) baiduMap.addOverlay(option);
                    markerStoreMap.put(marker, store);
                    markers.add(marker);
                }
            greenMarkerIcon.recycle();
        }
    }

    /**
     * 定位SDK监听函数
     */
    public MyLocationListener locationListener = new MyLocationListener();

    /**
     * Positions of the current markers, in the same order as markers.
     */
    final List<LatLng> latLngs = new ArrayList<LatLng>();
    /**
     * Maps each marker on the map to its store; it is rebuilt on each non-empty fetch.
     */
    private HashMap<Marker, StoreModel> markerStoreMap = new HashMap<>( );
    /**
     * Every marker currently on the map; the tap handler walks it to reset colours.
     */
    private List<Marker> markers = new ArrayList<>( );
    /**
     * custom listener for map related
     */
    public class MyLocationListener implements BDLocationListener {

        /**
         * Ignores null fixes and fixes that arrive after onDestroy has nulled mMapView.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            // Every fix is saved with its city, so loadSavedLocation can fall back to it when no
            // city was selected.
            LocationPrefs.saveLocation(getApplicationContext(),
                    location.getCity(), location.getLatitude(), location.getLongitude());
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // Moves the my-location dot; the accuracy circle uses the fix's radius.
            baiduMap.setMyLocationData(locData);
            // Only the first fix recentres the camera at zoom 18.
            if (isFirstLocation) {
                isFirstLocation = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            }
        }
    }
}
