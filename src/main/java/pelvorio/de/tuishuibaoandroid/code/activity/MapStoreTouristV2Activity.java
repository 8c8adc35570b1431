/*
 * Shows the stores passed in the launching Intent as markers on a Baidu map, first centred on the
 * passed city's point, and slides up an info card for the marker that is tapped. initContentView
 * builds the per-tag pin icons, starts the location client and sets up the map, in that order.
 * Markers are added only once the map's loaded callback fires, so markerStoreMap stays null until
 * then. Each marker maps back to its StoreBean through markerStoreMap, and a tap puts the
 * previously selected marker back to its normal icon before giving the new one its selected icon.
 * The location listener caches the latest fix and stops the client, and locateMe either recentres
 * on that fix or restarts locating.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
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
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.TagUtil;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapNativeDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.ImageLoader;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.LocationPrefs;
import unnamed.MapStoreMarkerClickListener;
import unnamed.StringUtils2;
import com.zhy.view.flowlayout.TagAdapter;

public class MapStoreTouristV2Activity extends BaseCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.bmapView)
    MapView mapView;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_discount)
    ImageView ivDiscount;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tfl)
    TagFlowLayout tfl;
    @BindView(R.id.tv_shop_desc)
    TextView tvShopDesc;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_shop_distance)
    TextView tvShopDistance;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_navigation)
    TextView tvNavigation;

    /**
     * Read from the Intent and possibly null; the loops in initTagIcons and addStoreMarkers are
     * guarded by isListEmpty.
     */
    private List<StoreBean> storeList;
    private CityBean cityBean;
    private StoreBean selectedStore;
    /**
     * The marker now showing a selected icon; it is null until the first tap, so the first tap has
     * nothing to restore.
     */
    private Marker selectedMarker;
    private BDLocation currentLocation;
    /**
     * Created in addStoreMarkers only when storeList is non-empty; onMarkerClick uses it to find
     * the store behind a marker.
     */
    private HashMap<Marker, StoreBean> markerStoreMap;
    /**
     * Keyed by each store's first tag name, or "noTag" when a store has no usable first tag. A tag
     * name shared by several stores is simply written again with the same resource.
     */
    private HashMap<String, BitmapDescriptor> pinNorIcons;
    private HashMap<String, BitmapDescriptor> pinSelIcons;
    private BaiduMap baiduMap;
    /**
     * Collects every store marker so that zoomToMarkers can fit the camera around all of them.
     */
    private List<Overlay> overlays = new ArrayList<>();
    // Default marker icons for map.
    BitmapDescriptor defaultPinNorIcon = BitmapDescriptorFactory.fromResource(R.drawable.home_pin_nor );
    BitmapDescriptor defaultPinSelIcon = BitmapDescriptorFactory.fromResource(R.drawable.home_pin_defalut_sel_v2 );
    public LocationClient locationClient = null;
    private LocationReceiver locationReceiver = new LocationReceiver();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_store_touri_v2;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The card stays hidden until showStoreInfo runs for a tapped marker.
        rlStore.setVisibility(View.GONE);
        storeList = (List<StoreBean>) getIntent().getSerializableExtra("intent_store_bean_list");
        cityBean = (CityBean) getIntent().getSerializableExtra("intent_city_bean");
        if (cityBean != null) {
            titleBar.setTitle(cityBean.getCnName());
        }
        // The icon maps must be filled before the map-loaded callback calls addStoreMarkers, which
        // reads pinNorIcons.
        initTagIcons();
        startLocation();
        initMap();
    }

    /**
     * Finds the normal and selected pin for each store's first tag through TagUtil, and uses the
     * defaults when TagUtil returns null for that tag. For example, stores tagged [food] and []
     * produce the keys food and noTag. Both maps stay empty when storeList is null or empty.
     */
    private void initTagIcons() {
        pinNorIcons = new HashMap<>();
        pinSelIcons = new HashMap<>();

        if (!StringUtils.isListEmpty(storeList)) {
            for (StoreBean store : storeList) {
                if (!StringUtils.isListEmpty(store.getTags()) && store.getTags().get(0) != null) {
                    String tagName = store.getTags().get(0).getTagName();
                    if (TagUtil.getInstance().getPinNorTagDrawable(tagName) == null) {
                        pinNorIcons.put(tagName, defaultPinNorIcon);
                    } else {
                        pinNorIcons.put(tagName, BitmapDescriptorFactory.fromResource(TagUtil.getInstance().getPinNorTagDrawable(tagName)));
                    }
                    if (TagUtil.getInstance().getPinSelTagDrawable(tagName) == null) {
                        pinSelIcons.put(tagName, defaultPinSelIcon);
                    } else {
                        pinSelIcons.put(tagName, BitmapDescriptorFactory.fromResource(TagUtil.getInstance().getPinSelTagDrawable(tagName)));
                    }
                } else {
                    pinNorIcons.put("noTag", defaultPinNorIcon);
                    pinSelIcons.put("noTag", defaultPinSelIcon);
                }
            }
        }
    }

    // 初始化定位
    private void startLocation() {
        // The listener is registered before start() so that the first fix reaches
        // LocationReceiver. A scan span of 1000 ms asks for repeated fixes, but the receiver stops
        // the client after the first non-null one.
        locationClient = new LocationClient(getApplicationContext());
        // 注册定位监听
        locationClient.registerLocationListener(locationReceiver);
        // 定位参数设置
        LocationClientOption option = new LocationClientOption();
        // 定位模式：精度优先
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 定位间隔
        option.setScanSpan(1000);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        // 设置wifi强制刷新时间
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        // 设置定位参数
        locationClient.setLocOption(option);
        locationClient.start();
    }

    //定位
    private void locateMe() {

        // Relies on the fix cached by LocationReceiver. With no fix yet, it restarts the client,
        // which the receiver stopped after its last fix, and shows a waiting message.
        if (currentLocation != null) {
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(currentLocation.getRadius())
                    // 方向信息，顺时针0-360
                    .direction(100).latitude(currentLocation.getLatitude())
                    .longitude(currentLocation.getLongitude()).build();
            // 设置定位数据
            baiduMap.setMyLocationData(locData);

            // Uses the same zoom level 18 that initMap uses for the city centre.
            MapStatus mapStatus = new MapStatus.Builder().target(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())).zoom(18).build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        } else {
            locationClient.restart();
            showLoading("无法定位到您当前位置,请稍后再试");
        }

    }

    private void initMap() {
        // 获取BaiduMap对象
        baiduMap = mapView.getMap();
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 地图加载完成回调函数
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {

            // Markers and the fit-to-bounds animation run only after the map has loaded, so that
            // later animation replaces the city-centre view set below.
            @Override
            public void onMapLoaded() {
                // 添加商家标注
                addStoreMarkers();
            }
        });
        //设置地图中心的经纬度
        if (StringUtils.isNotEmpty(cityBean) && StringUtils.isNotEmpty(cityBean.getLocation()) && StringUtils.isNotEmpty(cityBean.getLocation().getPoint())) {
            // LatLng takes latitude first, so the point's Y is used as latitude and its X as
            // longitude.
            MapStatus mapStatus = new MapStatus.Builder().target(new LatLng(cityBean.getLocation().getPoint().getY(),
                    cityBean.getLocation().getPoint().getX())).zoom(18).build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        }
        // 点击标注事件监听
        baiduMap.setOnMarkerClickListener(MapStoreMarkerClickListener.create(this));
    }

    //点击标注事件的处理
    public boolean onMarkerClick(Marker marker) {
        if (StringUtils.isNotEmpty(selectedMarker)) {
            StoreBean storeBean = markerStoreMap.get(selectedMarker);
            if (StringUtils.isNotEmpty(storeBean)) {
                //切换标注未选中时图标
                if (StringUtils.isListEmpty(storeBean.getTags()) || storeBean.getTags().get(0) == null || pinNorIcons.isEmpty() ){
                    selectedMarker.setIcon(defaultPinNorIcon);
                } else {
                    selectedMarker.setIcon(pinNorIcons.get(storeBean.getTags().get(0).getTagName()));
                }
            }
        }

        selectedStore = markerStoreMap.get(marker);

        //切换标注选中时图标
        if (StringUtils.isNotEmpty(pinSelIcons)) {
            if (StringUtils.isListEmpty(selectedStore.getTags()) || selectedStore.getTags().get(0) == null || pinSelIcons.isEmpty()) {
                marker.setIcon(defaultPinSelIcon);
            } else {
                marker.setIcon(pinSelIcons.get(selectedStore.getTags().get(0).getTagName()));
            }
        }
        showStoreInfo(selectedStore);
        selectedMarker = marker;
        return false;
    }

    /**
     * 添加商家标注
     */
    private void addStoreMarkers() {
        // A store whose first tag is missing gets defaultPinNorIcon directly rather than the noTag
        // entry; both hold the same descriptor.
        if (!StringUtils.isListEmpty(storeList)) {
            markerStoreMap = new HashMap<>();
            for (StoreBean store : storeList) {
                // Each store's location must be non-null here, because it is dereferenced without
                // a check.
                LatLng point = new LatLng(store.getLocation().getLatitude(), store.getLocation().getLongitude());
                //添加标注
                if (StringUtils.isListEmpty(store.getTags()) || store.getTags().get(0) == null || pinNorIcons.isEmpty()) {
                    MarkerOptions option = new MarkerOptions().position(point).icon(defaultPinNorIcon);
                    Marker storeMarker = (Marker) baiduMap.addOverlay(option);
                    overlays.add(storeMarker);
                    markerStoreMap.put(storeMarker, store);
                } else {
                    MarkerOptions option = new MarkerOptions().position(point).icon(pinNorIcons.get(store.getTags().get(0).getTagName()));
                    Marker storeMarker = (Marker) baiduMap.addOverlay(option);
                    overlays.add(storeMarker);
                    markerStoreMap.put(storeMarker, store);
                }
            }
            // Runs once after all markers are added; with an empty list, zoomToMarkers leaves the
            // camera where it is.
            zoomToMarkers(baiduMap,overlays);
        }
    }

    /**
     * 缩放地图，使所有Overlay都在合适的视野内
     * 注： 该方法只对Marker类型的overlay有效
     *
     * @param map 地图Map对象
     * @param overlays 要展示的overlays列表
     */
    public void zoomToMarkers(BaiduMap map, List<Overlay> overlays) {
        // A null map, a null list or an empty list leaves the current camera unchanged.
        if(map == null || overlays == null || overlays.size() <= 0){
            return ;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for(Overlay overlay : overlays){
            // 如果是Marker，则将其位置用builder.include()方法包含进去
            if(overlay instanceof Marker){
                Marker marker = (Marker) overlay;
                builder.include(marker.getPosition());

                // 获取点符anchor对应地理坐标位置
                try {
                    // Besides the anchor, the bounds also include a point a quarter of the icon's
                    // bitmap height above it. For example, an 80 px icon adds a point 20 px up. If
                    // reading the bitmap fails, only that extra point is skipped.
                    int height = marker.getIcon().getBitmap().getHeight();
                    builder.include(offsetByPixels(map, marker.getPosition(), (int)(height/4F)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Animates to the combined bounds over 500 ms.
        map.animateMapStatus(
                MapStatusUpdateFactory.newLatLngBounds(builder.build()),500
        );

    }

    /**
     * 像素偏差：将坐标在屏幕上向上偏移px个像素
     */
    public LatLng offsetByPixels(BaiduMap map, LatLng p, int px){
        // Screen y grows downward, so subtracting px moves the point up. For example, screen
        // (300,500) with px 20 becomes (300,480), which is then converted back to a LatLng.
        Projection projection = map.getProjection();
        Point screenLocation = projection.toScreenLocation(p);
        Point modifyScreenLocation = new Point(screenLocation.x, screenLocation.y - px);
        return map.getProjection().fromScreenLocation(modifyScreenLocation);
    }

    /**
     * A null store leaves the card untouched.
     */
    public void showStoreInfo(StoreBean store) {
        if (store != null) {
            if (StringUtils2.isNotEmpty(store.getBackgroundImg())) {
                ImageLoader.loadImage(ivImg, store.getBackgroundImg(), R.drawable.list_img_loadfail);
            } else {
                ivImg.setBackground(AppUtils.getDrawable(this, R.drawable.list_img_none));
            }
            tvShopName.setText(store.getStoreName());
            tvShopDesc.setText(store.getDescriptionForUser());
            if (store.getLocation() != null) {
                tvShopAddress.setText(store.getLocation().getAddress());
            }

            if (StringUtils2.isNotEmpty(store.getCoupons()) || StringUtils2.isNotEmpty(store.getCouponsImg())) {
                ivDiscount.setVisibility(View.VISIBLE);
            } else {
                ivDiscount.setVisibility(View.GONE);
            }
            if (store.getTags() != null) {
                List<StoreBean.TagsBean> tagsBeanList = new ArrayList<>();
                // At most three tags are shown; a store with five tags shows tags 0 to 2.
                if (store.getTags().size() > 3) {
                    tagsBeanList.addAll(store.getTags().subList(0, 3));
                } else {
                    tagsBeanList.addAll(store.getTags());
                }
                tfl.setAdapter(new TagAdapter(tagsBeanList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object tag) {
                        return createTagView(parent, position, (StoreBean.TagsBean) tag);
                    }

                    public View createTagView(FlowLayout parent, int position, StoreBean.TagsBean tag) {
                        View view = AppUtils.inflateView(MapStoreTouristV2Activity.this, R.layout.item_tag_store_list);
                        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
                        // Styles cycle by position mod 3, so with at most three tags each tag gets
                        // a different style.
                        switch (position % 3) {
                            case 0:
                                tvTag.setBackgroundResource(R.drawable.shape_ff7f4d_null_4);
                                tvTag.setTextColor(Color.parseColor("#ff7f4d"));
                                break;
                            case 1:
                                tvTag.setBackgroundResource(R.drawable.shape_4990e2_null_4);
                                tvTag.setTextColor(Color.parseColor("#4990e2"));
                                break;
                            case 2:
                                tvTag.setBackgroundResource(R.drawable.shape_fc3149_null_4);
                                tvTag.setTextColor(Color.parseColor("#fc3149"));
                                break;
                            default:
                                break;
                        }
                        tvTag.setText(tag.getTagName());
                        return view;
                    }
                });
            }
            // The distance goes into tvDistance with formatDecimal(2, ...). getDistanceBetween
            // must be non-null, because doubleValue unboxes it.
            tvShopDistance.setVisibility(View.GONE);
            tvDistance.setText("距离您" + StringUtils2.formatDecimal(2, store.getDistanceBetween().doubleValue()) + "km");
            rlStore.setVisibility(View.VISIBLE);
            // 商铺介绍动画
            AnimationSet set = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
            // The 300 ms duration overrides whatever duration the animation resource sets.
            set.setDuration(300);
            rlStore.setAnimation(set);
        }
    }

    @OnClick({R.id.iv_location, R.id.ll_store, R.id.tv_navigation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_location:
                locateMe();
                // The locate button also hides the card, even though selectedStore keeps its
                // value.
                rlStore.setVisibility(View.GONE);
                break;
            case R.id.tv_navigation:
                // Navigation needs a selected store that has a location. The saved location and
                // the store's coordinates are passed to MapNativeDialog.
                if (StringUtils.isNotEmpty(selectedStore) && StringUtils.isNotEmpty(selectedStore.getLocation())) {
                    Location location = new Location();
                    location.setLatitude(selectedStore.getLocation().getLatitude());
                    location.setLongitude(selectedStore.getLocation().getLongitude());
                    MapNativeDialog mapNativeDialog = new MapNativeDialog(this,
                            LocationPrefs.getSavedLocation(getApplicationContext()), location);
                    mapNativeDialog.show();
                } else {
                    showMessage("未找到商店地址");
                }
                break;
            case R.id.ll_store:
                Intent intent = new Intent(this, StoreDetailV2Activity.class);
                // Passes whatever selectedStore holds at this point to the detail screen.
                intent.putExtra("intent_store_bean", selectedStore);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Locating stops only when no process of this app is in the foreground, so moving to
        // another screen of the app keeps the client running.
        if (!isAppInForeground() && locationClient != null) {
            // 停止定位
            locationClient.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            // 停止定位
            locationClient.stop();
        }
        // mapView.onDestroy runs only if initMap assigned baiduMap. Nulling baiduMap afterwards
        // stops this block from running a second time.
        if (baiduMap != null) {
            mapView.onDestroy();
            baiduMap.setMyLocationEnabled(false);
            baiduMap = null;
        }
        // The shared default descriptors are recycled here, after the map that used them has been
        // destroyed.
        if (defaultPinSelIcon != null) {
            defaultPinSelIcon.recycle();
            defaultPinSelIcon = null;
        }
        if (defaultPinNorIcon != null) {
            defaultPinNorIcon.recycle();
            defaultPinNorIcon = null;
        }
    }

    /**
     * Scans the running processes for one with foreground importance whose name matches this app's
     * process name; if no process matches, it returns false.
     */
    public boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each non-null fix replaces currentLocation and stops the client, so every start or restart
     * produces at most one cached fix.
     */
    class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                currentLocation = location;
                locationClient.stop();
            }
        }
    }
}
