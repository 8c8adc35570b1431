/*
 * Shows one store passed in through the intent and lets the user act on it. initContentView reads
 * the StoreBean and, if it is present, populateViews fills the text, banner, business hours,
 * features, brands, coupon and phone rows. It also asks the presenter for the collection status
 * and similar stores. Those answers come back later through setViewData, picked by a string key.
 * One onClick switch handles taps. Scrolling fades the title bar in, and the banner turns only
 * between onResume and onPause. populateViews uses mPresenter and gson, so injectComponent has to
 * have run first.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.StoreLikeAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ChangeListenerScrollView;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapNativeDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.ActivityModule3;
import unnamed.AppUtils;
import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.LocationPrefs;
import unnamed.StoreComponent;
import unnamed.StoreDetailItemClickListener;
import unnamed.StoreListPresenter;
import unnamed.StoreMapView;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.gson.Gson;

/**
 * 商店详情页面
 */

public class StoreDetailV2Activity extends BaseMvpActivity<StoreListPresenter> implements StoreMapView,ChangeListenerScrollView.ScrollViewChangeListener{
    //轮播图
    @BindView(R.id.banner)
    ConvenientBanner banner;
    //标题 商店名
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    //商店简介
    @BindView(R.id.tv_store_desc)
    TextView tvStoreDesc;
    //收藏角标
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    //地址
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    //导航
    @BindView(R.id.tv_navigation)
    TextView tvNavigation;
    //店家特色
    @BindView(R.id.tv_store_feature)
    TextView tvStoreFeature;
    //品牌
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    //优惠
    @BindView(R.id.iv_discount)
    ImageView ivDiscount;
    //营业时间
    @BindView(R.id.tv_business_time)
    TextView tvBusinessTime;
    @BindView(R.id.iv_business_time)
    ImageView ivBusinessTime;
    @BindView(R.id.ll_business_time)
    LinearLayout llBusinessTime;
    @BindView(R.id.tv_business_time_detail)
    TextView tvBusinessTimeDetail;
    //电话
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.ll_store_feature)
    LinearLayout llStoreFeature;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    //相似商店
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    @BindView(R.id.scrollView)
    ChangeListenerScrollView scrollView;
    @BindView(R.id.line_tel)
    TextView lineTel;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    /**
     * Read from the intent extra. When it is null, no view is populated and no presenter call is
     * made.
     */
    private StoreBean storeBean;
    //营业时间是否展开
    private boolean businessHoursExpanded;
    //相似商店
    private List<StoreBean> likeStores;
    private StoreLikeAdapter likeAdapter;
    //收藏状态
    private Boolean collected;

    @Inject
    public Gson gson;

    /**
     * Index 0 is Monday and index 6 is Sunday. The order serves twice: as the keys looked up in
     * the openTime JSON and as the target of the Calendar day mapping in showBusinessHours.
     */
    private final String[] weekDays = new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};

    @Override
    protected void injectComponent() {
        // Injection fills mPresenter and gson. The presenter can only be given this view after
        // inject has run.
        StoreComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule3())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_detail_v2;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The same key is used by onLikeItemClick, so a similar store opens in a new instance of
        // this screen.
        storeBean = getIntent().getParcelableExtra("intent_store_bean");
        if (storeBean != null) {
            scrollView.setScrollViewChangeListener(this);
            populateViews();
        }
    }

    private void populateViews() {
        //收藏状态
        mPresenter.fetchCollectionStatus(storeBean.getStoreId(), this);

        //相似商店
        likeStores = new ArrayList<>();
        // likeStores must exist before the adapter is built, because the adapter wraps this same
        // list and setViewData later appends into it.
        setupLikeList();
        mPresenter.fetchLikedStores(storeBean.getStoreId(), this);

        //banner
        setupBanner();

        //营业时间
        showBusinessHours();
        tvStoreName.setText(storeBean.getStoreName());
        tvStoreDesc.setText(storeBean.getDescriptionForUser());
        // With no location the address text is left as the layout defines it.
        if (storeBean.getLocation() != null) {
            tvStoreAddress.setText(storeBean.getLocation().getAddress());
        }
        //特色
        showFeatures();
        //品牌
        showBrands();
        //优惠
        showCoupons();
        //电话
        if (StringUtils2.isNotEmpty(storeBean.getTelephone())) {
            tvTel.setText(storeBean.getTelephone());
        } else {
            // With no phone number, both the row and its divider line are hidden.
            llTel.setVisibility(View.GONE);
            lineTel.setVisibility(View.GONE);
        }
    }

    private void setupLikeList() {
        likeAdapter = new StoreLikeAdapter(likeStores);
        // Two-column grid; nested scrolling is off so the list moves with the outer scroll view
        // instead of scrolling on its own.
        AppUtils.setupRecyclerView(rvLike, new GridLayoutManager(this, 2));
        rvLike.setNestedScrollingEnabled(false);
        rvLike.setAdapter(likeAdapter);

        likeAdapter.setOnItemClickListener(StoreDetailItemClickListener.create(this));
    }

    /**
     * position indexes likeStores, the list the adapter shows, so the tapped item's StoreBean is
     * passed to a fresh detail screen.
     */
    public void onLikeItemClick(View view, int i, Object o, int position) {
        Intent intent = new Intent(this, StoreDetailV2Activity.class);
        intent.putExtra("intent_store_bean", likeStores.get(position));
        startActivity(intent);
    }

    private void setupBanner() {
        // The banner gets pages only when there is at least one image URL; onResume still starts
        // turning it either way.
        if (storeBean.getImgUrlList() != null && storeBean.getImgUrlList().size() != 0) {
            banner.setPages(new CBViewHolderCreator() {

                @Override
                public int getLayoutId() {
                    return R.layout.item_banner;
                }

                @Override
                public Holder createHolder(View itemView) {
                    // Each page's item view is the ImageView itself. updateUI loads the URL with
                    // the fail and empty placeholders.
                    return new Holder<String>(itemView) {
                        ImageView bannerImage;

                        @Override
                        protected void initView(View itemView) {
                            bannerImage = (ImageView) itemView;
                        }

                        @Override
                        public void updateUI(String data) {
                            ImageLoader.load(bannerImage, data, R.drawable.home_img_loadfail, R.drawable.home_img_none);
                        }
                    };
                }
            }, storeBean.getImgUrlList());
        }
    }

    /***
     * 显示营业截至的时间
     */
    @SuppressWarnings("unchecked")
    private void showBusinessHours() {
        if (!StringUtils2.isBlank(storeBean.getOpenTime())) {
            // openTime is parsed as a JSON object keyed by day abbreviation, each value a time
            // range such as "09:00-18:00" (the form isOpenNow expects).
            Map<String, String> businessHoursMap = gson.fromJson(storeBean.getOpenTime(), HashMap.class);
            String businessHoursText = "";
            //拼接一周的营业时间
            for (String dayOfWeek : weekDays) {
                // A newline is added only before entries after the first non-blank one, so blank
                // days leave no empty lines. For example {"Mon":"09:00-18:00","Wed":"休息"} gives
                // "Mon: 09:00-18:00\nWed: 休息"; Tuesday is skipped, while 休息 is not blank and so is
                // listed.
                if (StringUtils2.isBlank(businessHoursText)) {
                    businessHoursText += StringUtils2.isBlank(businessHoursMap.get(dayOfWeek)) ? "" :
                            dayOfWeek + ": " + businessHoursMap.get(dayOfWeek);
                } else {
                    businessHoursText += StringUtils2.isBlank(businessHoursMap.get(dayOfWeek)) ? "" :
                            "\n" + dayOfWeek + ": " + businessHoursMap.get(dayOfWeek);
                }
            }
            //营业时间展开文字
            tvBusinessTimeDetail.setText(businessHoursText);

            // Calendar.DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Sunday maps to index 6 and
            // the rest to value-2, so Monday (2) becomes 0 and Saturday (7) becomes 5.
            int currentDayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            String todayBusinessHours = businessHoursMap.get(weekDays[currentDayOfWeek == 1 ? 6 : (currentDayOfWeek - 2)]);
            // The store shows as open only if today has hours, they are not "休息" after trimming,
            // and the current time falls inside the range.
            if (StringUtils2.isNotEmpty(todayBusinessHours) && !StringUtils2.equalsTrimmed("休息", todayBusinessHours) && isOpenNow(todayBusinessHours)) {
                tvBusinessTime.setText("营业中： 今天" + todayBusinessHours);
            } else {
                tvBusinessTime.setText("未营业");
            }
        }
    }


    /***
     * 显示店家特色
     */
    private void showFeatures() {
        if (storeBean.getFeatureList() != null && storeBean.getFeatureList().size() != 0) {
            String features = "";
            // Each feature becomes a "· " bullet on its own line; the newline is only added once
            // text exists.
            for (String feature : storeBean.getFeatureList()) {
                if (StringUtils2.isBlank(features)) {
                    features += "· " + feature;
                } else {
                    features += "\n· " + feature;
                }
            }
            tvStoreFeature.setText(features);
        } else {
            llStoreFeature.setVisibility(View.GONE);
            tvStoreFeature.setVisibility(View.GONE);
        }
    }

    /***
     * 显示品牌
     */
    private void showBrands() {
        if (storeBean.getBrands() != null && storeBean.getBrands().size() != 0) {
            String brands = "";
            // Brands with blank names are skipped and the rest are joined with "、". If every name
            // is blank, the row is hidden just as for an empty list.
            for (StoreBean.BrandsBean brandsBean : storeBean.getBrands()) {
                if (!StringUtils2.isBlank(brandsBean.getBrandName())) {
                    if (StringUtils2.isBlank(brands)) {
                        brands += brandsBean.getBrandName();
                    } else {
                        brands += "、" + brandsBean.getBrandName();
                    }
                }
            }
            if (StringUtils2.isBlank(brands)) {
                llBrand.setVisibility(View.GONE);
                tvBrand.setVisibility(View.GONE);
            } else {
                tvBrand.setText(brands);
            }
        } else {
            llBrand.setVisibility(View.GONE);
            tvBrand.setVisibility(View.GONE);
        }
    }

    /***
     * 显示优惠信息
     */
    private void showCoupons() {
        // The coupon image shows only when both the coupon text and the image URL are non-blank.
        if (StringUtils2.isBlank(storeBean.getCoupons())) {
            llDiscount.setVisibility(View.GONE);
            ivDiscount.setVisibility(View.GONE);
        } else {
            tvDiscount.setText(storeBean.getCoupons());
            if (StringUtils2.isBlank(storeBean.getCouponsImg())) {
                ivDiscount.setVisibility(View.GONE);
            } else {
                ImageLoader.load(ivDiscount, storeBean.getCouponsImg());
            }
        }
    }


    /***
     * 根据当天的营业时间判断是否正在营业
     */
    private boolean isOpenNow(String todayBusinessHours) {
        boolean isOpen = false;
        // Only a single "start-end" pair is handled; anything splitting into other than two parts
        // counts as closed.
        String[] startEndArr = todayBusinessHours.split("-");
        if (startEndArr.length == 2) {
            // Each half is prefixed with today's date and parsed as "yyyy-MM-dd HH:mm". A range
            // crossing midnight, such as "22:00-02:00", gives an end before its start and never
            // counts as open.
            Date startTime = DateFormatUtils.parse(DateFormatUtils.currentDate(DateFormatUtils.datePattern) + " " + startEndArr[0], "yyyy-MM-dd HH:mm");
            Date endTime = DateFormatUtils.parse(DateFormatUtils.currentDate(DateFormatUtils.datePattern) + " " + startEndArr[1], "yyyy-MM-dd HH:mm");
            Date now = new Date();
            // Both bounds are exclusive. For "09:00-18:00", a time of exactly 09:00:00 or later
            // than 18:00 gives false.
            if (startTime.before(now) && now.before(endTime)) {
                isOpen = true;
            }
        }
        return isOpen;
    }

    /**
     * The StoreMapView callbacks from here through getMapStoreListByCitySuc, plus
     * getTransformedLocation, have empty bodies. This screen reacts only through setViewData.
     */
    @Override
    public void getStoreListByCitySuc(List<StoreModel> data) {

    }

    @Override
    public void getStoreListByCityFail(Throwable data) {

    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> data) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable data) {

    }

    @Override
    public void getMapStoreCitiesFail(Throwable data) {

    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> data) {

    }

    @Override
    public void setViewData(String key, Object data) {
        // Null data is ignored for every key, so a missing collection status leaves collected
        // null.
        if (data != null) {
            switch (key) {
                case "store_detail_v2_get_store_like":
                    List<StoreBean> likeList = (List<StoreBean>) data;
                    if (likeList.size() > 0) {
                        // The adapter shares likeStores, so appending and then notifying is enough
                        // to show the new items; an empty result changes nothing.
                        likeStores.addAll(likeList);
                        likeAdapter.notifyDataSetChanged();
                    }
                    break;
                case "store_detail_v2_get_is_collection":
                    // The icon follows whichever value is last delivered under this key.
                    collected = (Boolean) data;
                    if (collected) {
                        ivCollect.setImageResource(R.drawable.home_icon_collect_sel);
                    } else {
                        ivCollect.setImageResource(R.drawable.home_icon_collect_nor);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel location) {

    }

    @OnClick({R.id.tv_navigation, R.id.ll_business_time, R.id.ll_tel, R.id.iv_collect, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_navigation:
                if (StringUtils.isNotEmpty(storeBean) && StringUtils.isNotEmpty(storeBean.getLocation())) {
                    // Navigation runs from the location saved in LocationPrefs to the store's
                    // coordinates, shown in MapNativeDialog.
                    Location toLocation = new Location();
                    toLocation.setLatitude(storeBean.getLocation().getLatitude());
                    toLocation.setLongitude(storeBean.getLocation().getLongitude());
                    new MapNativeDialog(StoreDetailV2Activity.this, LocationPrefs.getSavedLocation(getApplicationContext()), toLocation).show();
                } else {
                    showMessage("未找到商店地址");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_business_time:
                // Toggles the per-day hours text and swaps the arrow icon to match.
                if (businessHoursExpanded) {
                    businessHoursExpanded = false;
                    ivBusinessTime.setImageResource(R.drawable.home_icon_open_nor);
                    tvBusinessTimeDetail.setVisibility(View.GONE);
                } else {
                    businessHoursExpanded = true;
                    ivBusinessTime.setImageResource(R.drawable.home_icon_open_sel);
                    tvBusinessTimeDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_tel:
                // Dials the number placed in tvTel by populateViews; the row is hidden when there
                // is no number.
                AppUtils.callPhone(tvTel.getText().toString());
                break;
            case R.id.iv_collect:
                if (collected == null) {
                    break;
                }
                // Requests the opposite of the current state. The icon is not changed here, only
                // in setViewData.
                mPresenter.updateCollection(storeBean.getStoreId(), !collected, this);
                break;
            default:
                break;
        }
    }


    @Override
    public void onScrollViewChanged(ChangeListenerScrollView scrollView, int x, int y, int oldx, int oldy) {
        // alpha = y/600, so y=0 hides the bar, y=300 gives 0.5 and y=620 gives about 1.03. Past
        // 650 nothing is updated, so a fast fling that jumps beyond it keeps the last alpha set
        // below it.
        if (y < 650) {
            float alp = (float) (y * (1.0 / 600.0));
            titleBar.setAlpha(alp);
            if (alp == 0) {
                titleBar.setVisibility(View.GONE);
            } else {
                titleBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开始轮播
        banner.startTurning(5000L);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //结束轮播
        banner.stopTurning();
    }
}
