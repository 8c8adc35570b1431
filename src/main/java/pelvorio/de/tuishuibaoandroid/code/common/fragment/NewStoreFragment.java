/*
 * Runs a store screen with three store-list child fragments in a pager, tab buttons with one
 * visible underline each, and a map overlay that the right title icon shows or hides. The current
 * city comes from preferences at start. It is then replaced by CityEvent messages on RxBus, and
 * those messages update the title and reload the map stores. The presenter fetches the city list
 * when the fragment resumes. Results come back through setViewData and the StoreMapView callbacks,
 * which send store lists and converted locations back out on RxBus. The city check in judge runs
 * once, the first time the fragment becomes visible, and both bus subscriptions end in
 * onDestroyView.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.StorePagerAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapStoreView;
import pelvorio.de.tuishuibaoandroid.code.common.widget.NoScrollViewPager;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.ActivityModule3;
import unnamed.CityDataUtils;
import unnamed.CityEvent;
import unnamed.EventCallback;
import unnamed.LocationEvent;
import unnamed.PreferenceUtils;
import unnamed.RxBus;
import unnamed.StoreComponent;
import unnamed.StoreListEvent;
import unnamed.StoreListPresenter;
import unnamed.StoreMapView;
import unnamed.StringPairEvent;
import unnamed.StringUtils;

public class NewStoreFragment extends BaseMvpFragment<StoreListPresenter> implements
    ViewPager.OnPageChangeListener, StoreMapView {


  /**
   * Each tab has one of these underline images, and changeTab keeps exactly one visible for tabs 0
   * to 2.
   */
  @BindView(R.id.all_line)
  ImageView allLine;

  @BindView(R.id.sy_jf_line)
  ImageView syjfLine;

  @BindView(R.id.jf_line)
  ImageView jfLine;

  @BindView(R.id.all)
  RelativeLayout all;

  @BindView(R.id.sy_jf)
  RelativeLayout sy_jf;

  @BindView(R.id.jf)
  RelativeLayout jf;

  @BindView(R.id.title_bar)
  TitleBar titleBar;

  @BindView(R.id.viewpager)
  NoScrollViewPager viewPager;

  @BindView(R.id.map_store)
  MapStoreView mapStoreView;

  @BindView(R.id.right_icon)
  ImageView rightIcon;

  /**
   * Page index last chosen through changeTab; it is only written, never read, in this class.
   */
  private int curTab;


  /**
   * Sorted city list from the all-cities result; it stays null until the first result arrives and
   * is passed whole to the city picker.
   */
  private List<CityBean> cityList;
  // city list
  private List<String> cities;
  private Map<String, String> cityMap;
  /**
   * City in use; it starts from the "city" preference (empty when unset) and is overwritten by
   * every CityEvent, including ones this fragment posts itself.
   */
  private String curCity;
  /**
   * Previously selected city from the "citySelected" preference, null when unset; judge and the
   * dialog's negative button fall back to it.
   */
  private String lastCity;
  /**
   * Makes judge run only on the first time the fragment becomes visible.
   */
  private boolean hasDone = false;
  private Subscription cityChangeSub;
  private Subscription positionSub;
  /**
   * True while the map overlay is shown; the right icon toggles it through changeTitleBarStatus.
   */
  private boolean isInMap = false;

  @Override
  protected void injectComponent() {
    // The component injects mPresenter, so setView below must come after it or mPresenter would
    // still be null.
    StoreComponent.builder()
        .setAppComponent(getApplicationComponent())
        .setModule(new ActivityModule3())
        .build()
        .inject(this);

    mPresenter.setView(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.new_store_fragment;
  }

  @Override
  protected void initContentView(Bundle savedInstanceState) {
    // The preference defaults differ: "" for the current city and null for the selected one;
    // TextUtils.isEmpty treats both as empty.
    curCity = PreferenceUtils.getString(getContext(), "myPref", "city", "");
    lastCity = PreferenceUtils.getString(getContext(), "myPref",
        "citySelected", null);
    titleBar.setLeftSubTextwithIcon(
        TextUtils.isEmpty(lastCity) ? "\u57ce\u5e02" : lastCity,
        R.drawable.dropdown);

    // The pager and the bus subscriptions are set up after the title, since the CityEvent handler
    // rewrites that same title.
    initFragments();

    observeCityChangeSuc();
    observePositionTransform();
  }

  private void observePositionTransform() {
    // Each StringPairEvent is joined as "first,second", for example "116.3" and "39.9" become
    // "116.3,39.9", and sent to the presenter with two fixed strings; the answer comes back
    // through getTransformedLocation.
    positionSub = RxBus.getInstance().observeType(StringPairEvent.class).subscribe(new EventCallback<StringPairEvent>() {
      @Override
      public void onEvent(StringPairEvent event) {
        String pos = event.getFirst() + "," + event.getSecond();
        mPresenter.fetchTransformedLocation(pos, "baidu", "JSON");
      }
    });
  }

  private void initFragments() {
    List<Fragment> fragments = new ArrayList<>(3);
    AllStoreFragment f1 = new AllStoreFragment();
    PointAndYjStoreFragment f2 = new PointAndYjStoreFragment();
    PointStoreFragment f3 = new PointStoreFragment();

    fragments.add(f1);
    fragments.add(f2);
    fragments.add(f3);

    StorePagerAdapter adapter = new StorePagerAdapter(getChildFragmentManager(), fragments,
        getContext());
    viewPager.setAdapter(adapter);
    // The offscreen limit equals the page count, 3 here, so all three child fragments stay alive
    // when the tab changes.
    viewPager.setOffscreenPageLimit(adapter.getCount());
    viewPager.setCurrentItem(0);
    viewPager.setOnPageChangeListener(this);
    viewPager.setNoScroll(true);
  }


  /**
   * One handler serves six ids: three tabs, search, the city label and the map toggle.
   */
  @OnClick({R.id.all, R.id.search, R.id.sy_jf, R.id.jf, R.id.left_subtext, R.id.right_icon})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.all:
        changeTab(0);
        break;
      case R.id.search:
        go2Search();
        break;

      case R.id.sy_jf:
        changeTab(1);
        break;

      case R.id.jf:
        changeTab(2);
        break;

      case R.id.left_subtext:
        go2CityList();
        break;

      case R.id.right_icon:
        // Passes the opposite of the current map state, so each tap flips between the map and the
        // list.
        changeTitleBarStatus(!isInMap);
        break;
    }
  }

  /**
   * The parameter shadows the field; an index outside 0 to 2 changes no underline but is still
   * passed to the pager.
   */
  private void changeTab(int curTab) {
    this.curTab = curTab;
    if (curTab == 0) {
      allLine.setVisibility(View.VISIBLE);
      syjfLine.setVisibility(View.GONE);
      jfLine.setVisibility(View.GONE);

    } else if (curTab == 1) {
      allLine.setVisibility(View.GONE);
      syjfLine.setVisibility(View.VISIBLE);
      jfLine.setVisibility(View.GONE);

    } else if (curTab == 2) {
      allLine.setVisibility(View.GONE);
      syjfLine.setVisibility(View.GONE);
      jfLine.setVisibility(View.VISIBLE);
    }

    viewPager.setCurrentItem(curTab);
  }


  private void go2Search() {
    Intent intent = new Intent(getContext(), SearchShopActivity.class);
    // The search screen gets curCity as it is, which is "" when no city is known yet.
    intent.putExtra("city", curCity);
    startActivity(intent);
  }



  //跳到城市列表
  private void go2CityList() {
    Intent intent = new Intent(getContext(), SelectCityV2Activity.class);
    // cityList is null here until the first city result arrives, so the picker may receive a null
    // extra.
    intent.putExtra("city", (Serializable) cityList);
    startActivity(intent);
  }


  /**
   * observeCityChangeSuc listens for this same event type, so posting here also refreshes this
   * fragment's title and map.
   */
  private void postCity() {
    CityEvent event = new CityEvent();
    event.setName(curCity);
    RxBus.getInstance().post(event);
  }

  //监听城市变化成功
  private void observeCityChangeSuc() {
    cityChangeSub = RxBus.getInstance().observeType(CityEvent.class).subscribe(
        new EventCallback<CityEvent>() {
          @Override
          public void onEvent(CityEvent event) {
            // A null or empty name shows the placeholder label, and loadMapData then skips the
            // fetch.
            curCity = event.getName();
            titleBar
                .setLeftSubTextwithIcon(
                    TextUtils.isEmpty(curCity) ? "\u57ce\u5e02" : curCity,
                    R.drawable.dropdown);

            // The map view is told about the change before new stores are requested, and those
            // stores arrive later through getMapStoreListByCitySuc.
            mapStoreView.changeCity();
            loadMapData();
          }
        });
  }

  private void loadMapData() {
    // No request is made without a city; the stores come back through getMapStoreListByCitySuc.
    if (!TextUtils.isEmpty(curCity)) {
      mPresenter.fetchMapStoreListByCity("", curCity, 0, 200, "", (BaseActivity) getActivity());
    }
  }

  private void changeTitleBarStatus(boolean isInMap) {
    // Entering the map reloads stores for the current city; leaving it only hides the map and
    // swaps the icon back.
    if (isInMap) {
      this.isInMap = true;
      rightIcon.setImageResource(R.drawable.home_icon_list);
      mapStoreView.setVisibility(View.VISIBLE);
      loadMapData();
    } else {
      this.isInMap = false;
      rightIcon.setImageResource(R.drawable.home_icon_map);
      mapStoreView.setVisibility(View.GONE);
    }
  }

  public void getStoreCitiesFail(Throwable throwable) {

  }

  @Override
  public void getStoreListByCitySuc(List<StoreModel> newlist) {

  }

  @Override
  public void getStoreListByCityFail(Throwable throwable) {

  }

  public void getStoresSuc(List<StoreModel> storeModels) {

  }

  public void getStoresFail(Throwable throwable) {

  }

  /**
   * Both buttons end by posting a CityEvent: the positive one keeps curCity, and the negative one
   * first reverts to lastCity.
   */
  private void showDialog(String msg) {
    CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
    builder.setMessage(msg);
    builder.setPositiveButton(getResources().getString(R.string.city_change),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            postCity();
            dialog.dismiss();
          }
        });

    builder.setNegativeButton(getResources().getString(R.string.city_do_nothing),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            curCity = lastCity;
            postCity();
            dialog.dismiss();
          }
        });

    builder.create().show();
  }

  private void showTipsDailog(String msg) {
    CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(getContext());
    builder.setMessage(msg);
    builder.setPositiveButton(R.string.common_iknow, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });

    builder.create().show();
  }

  /**
   * Decides which city to use when the fragment is first shown. With both cities empty, it shows a
   * tip. With only lastCity set, it adopts lastCity and posts nothing. Otherwise curCity is looked
   * up by exact Chinese name. If found, it is posted directly when no earlier city exists, or
   * confirmed through a dialog when one does. If not found, a tip names it when there is no
   * earlier city; otherwise lastCity is restored and posted. For example, curCity "A", lastCity
   * "B" and "A" in the list lead to the confirm dialog. An empty cityList makes the
   * found/not-found step do nothing.
   */
  private void judge() {
    boolean isFind = false;
    if (TextUtils.isEmpty(curCity) && TextUtils.isEmpty(lastCity)) {
      //此时没有有效的城市,提示选择城市
      showTipsDailog(getResources().getString(R.string.city_tips1));
    } else if (TextUtils.isEmpty(curCity) && !TextUtils.isEmpty(lastCity)) {
      curCity = lastCity;
    } else {
      if (!StringUtils.isListEmpty(cityList)) {
        for (CityBean c : cityList) {
          if (c.getCnName().equals(curCity)) {
            isFind = true;
            break;
          }
        }

        if (isFind) {
          if (TextUtils.isEmpty(lastCity)) {
            postCity();
          } else {
            showDialog(String.format(getContext().getResources().getString(R.string.city_tips3), curCity));
          }
        } else {
          if (TextUtils.isEmpty(lastCity)) {
            showTipsDailog(String.format(getContext().getResources().getString(R.string.city_tips2),
                    curCity));
          } else {
              curCity = lastCity;
            postCity();
          }
        }
      }
    }
  }

  @Override
  public void setViewData(String type, Object data) {
    // Null results are dropped before the type switch, so no case has to handle them.
    if (data == null) {
      return;
    }

    switch (type) {
      // Only the all-cities result is handled; any other type key is ignored.
      case "tourist_store_fragment_v2_city_all":

        cityList = CityDataUtils.sortCities((List) data);

        // Posts curCity once, at its first exact name match; an unknown or empty city posts
        // nothing.
        if (!StringUtils.isListEmpty(cityList) && !TextUtils.isEmpty(curCity)) {
          for (CityBean c : cityList) {
            if (c.getCnName().equals(curCity)) {
              postCity();
              break;
            }
          }
        }
        break;
    }
  }

  public void getStoreCitiesSuc2(List<CityModel> cities) {

  }

  @Override
  public void getTouristStoreTListSuc(List<StoreModel> touristStoreList) {

  }

  @Override
  public void getTouristStoreTListFail(Throwable throwable) {

  }

  public void getTagsSuc(List<Tag> tagList) {

  }

  public void getTagsFail(Throwable throwable) {

  }

  @Override
  public void getMapStoreCitiesFail(Throwable throwable) {

  }

  @Override
  public void getMapStoreListByCitySuc(List<StoreModel> list) {
    // Map store results are not shown here; they are rebroadcast for whoever listens for
    // StoreListEvent.
    StoreListEvent event = new StoreListEvent();
    event.setStores(list);
    RxBus.getInstance().post(event);
  }

  @Override
  public void getTransformedLocation(GaoDeLocationModel pos) {
    // Expects getLocations() to hold longitude then latitude separated by a comma, for example
    // "116.39,39.90" gives longitude 116.39 and latitude 39.90; only the first two parts are read.
    String[] ss = pos.getLocations().split(",");
    LocationEvent event = new LocationEvent();
    Location loc = new Location();
    loc.setLongitude(Double.parseDouble(ss[0]));
    loc.setLatitude(Double.parseDouble(ss[1]));
    event.setLocation(loc);

    RxBus.getInstance().post(event);
  }

  @Override
  public void onPageScrolled(int i, float v, int i1) {

  }

  @Override
  public void onPageSelected(int i) {

  }

  @Override
  public void onPageScrollStateChanged(int i) {

  }

  @Override
  public void onDestroyView() {
    // Both subscriptions are ended before super.onDestroyView and nulled, so a later call skips
    // them.
    if (cityChangeSub != null) {
      cityChangeSub.unsubscribe();
      cityChangeSub = null;
    }
    if (positionSub != null) {
      positionSub.unsubscribe();
      positionSub = null;
    }
    super.onDestroyView();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The first time the fragment becomes visible, judge runs, and hasDone stops it from running
    // again for this instance.
    if (isVisibleToUser && !hasDone) {
      hasDone = true;
      judge();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The default of 0 makes a first run always look older than a day. Otherwise the city list is
    // refreshed when it is empty or more than Constants.ONE_DAY has passed, for example when the
    // screen resumes two days after the saved time. The time is saved before the fetch, so an
    // attempt resets the one-day wait whether or not it succeeds.
    long time = PreferenceUtils.getLong(getContext(), "myPref",
            "key_sp_refresh_by_day", 0L);
    //城市列表为空或距上次刷新超过一天时,刷新城市数据
    if (StringUtils.isListEmpty(cityList) || System.currentTimeMillis() - time > Constants.ONE_DAY) {
      PreferenceUtils.putLong(getContext(), "myPref",
              "key_sp_refresh_by_day",
              System.currentTimeMillis());
      mPresenter.fetchAllCities((BaseActivity) getActivity());
    }
  }

}
