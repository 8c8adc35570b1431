/*
 * Adapts a MapStoreTouristV2Activity to BaiduMap's marker-click interface, forwarding each clicked
 * Marker to the activity and returning its boolean result to the map unchanged.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;


import pelvorio.de.tuishuibaoandroid.code.activity.MapStoreTouristV2Activity;

public final class MapStoreMarkerClickListener implements BaiduMap.OnMarkerClickListener {
  /**
   * The activity stays referenced for as long as the map keeps this listener.
   */
  private final MapStoreTouristV2Activity activity;

  private MapStoreMarkerClickListener(MapStoreTouristV2Activity activity) {
    this.activity = activity;
  }

  public static BaiduMap.OnMarkerClickListener create(MapStoreTouristV2Activity activity) {
    return new MapStoreMarkerClickListener(activity);
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    return activity.onMarkerClick(marker);
  }
}
