/*
 * Displays one store passed in the launching intent: images in a banner, name, address, phone,
 * description, opening hours and a support line. A button opens a map-choice dialog for
 * navigation. initContentView reads the StoreModel first, because every later step reads
 * storeModel. Which description and support text appear, and whether the send layout shows,
 * depends on the isGuide flag in preferences. Taps on back, send and the phone number arrive
 * through onClick.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapNativeDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.ImageLoader;
import unnamed.OpeningHoursParser;
import unnamed.LocationPrefs;
import unnamed.PreferenceUtils;
import unnamed.StringUtils;

public class StoreDetailActivity extends BaseCompatActivity {

    private int where = 0;

    @BindView(R.id.layout)
    LinearLayout sendLayout;


    @BindView(R.id.support_layout)
    RelativeLayout supportLayout;
    @BindView(R.id.support_line)
    ImageView supportLine;

    @OnClick({R.id.back, R.id.send, R.id.store_detail_telephone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send:
                Intent intent = new Intent(StoreDetailActivity.this, ChooseNameListActivity.class);
                // The whole StoreModel is forwarded under the same "store" key this screen reads.
                intent.putExtra("store", storeModel);
                startActivity(intent);
                break;
            case R.id.store_detail_telephone:
                dialPhone(storeTelephoneTextView.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call; an empty number
     * does nothing.
     */
    private void dialPhone(String telephone) {
        if (!TextUtils.isEmpty(telephone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @BindView(R.id.support)
    TextView support;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.store_detail_name)
    TextView storeNameTextView;
    @BindView(R.id.store_detail_address_street)
    TextView storeAddressStreetTextView;
    @BindView(R.id.store_detail_telephone)
    TextView storeTelephoneTextView;
    @BindView(R.id.label_store_detail_time)
    TextView storeOpenHourTextView;
    @BindView(R.id.store_detail_description)
    TextView storeDescriptionTextView;
    @BindView(R.id.opentime_wrapper)
    RelativeLayout opentimeWrapper;
    @BindView(R.id.tv_navigation)
    TextView navigationTextView;

    /**
     * Set once by readIntentExtras; the bind and init methods assume it is non-null.
     */
    StoreModel storeModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        readIntentExtras();
        bindStoreInfo();
        initOpenTime();
        initNavigation();
    }

    private void initBanner(List<String> totalList) {
        // With no images the banner keeps its layout visibility. One image disables auto-play so a
        // single page does not cycle onto itself, and more than one image enables it.
        if (!StringUtils.isListEmpty(totalList)) {
            if (totalList.size() == 1) {
                banner.setAutoPlayAble(false);
            } else {
                banner.setAutoPlayAble(true);
            }
            banner.setVisibility(View.VISIBLE);
            banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    // Each page loads its URL with a loading placeholder and a failure image.
                    ImageLoader.loadImage(itemView, model, ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                            .setCropType(1)
                            .setPlaceHolderResId(R.drawable.home_img_loading)
                            .setErrorResId(R.drawable.home_img_loadfail)
                            .build(), null);
                }
            });
            banner.setData(totalList, null);
        }
    }

    /**
     * Requires extras carrying a StoreModel Parcelable under "store". The banner is filled here
     * because it only needs the image list.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        storeModel = bundle.getParcelable("store");
        where = bundle.getInt("where");
        initBanner(storeModel.getImgUrlList());
    }

    private void initNavigation() {
        // The destination is copied from the store when the screen opens, while the start point is
        // read from saved preferences at each tap.
        final Location location = new Location();
        location.setLatitude(storeModel.getLocation().getLatitude());
        location.setLongitude(storeModel.getLocation().getLongitude());
        navigationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapNativeDialog mapChoiceDialog = new MapNativeDialog(StoreDetailActivity.this, LocationPrefs.getSavedLocation(getApplicationContext()), location);
                mapChoiceDialog.show();
            }
        });
    }


    private void bindStoreInfo() {
        storeNameTextView.setText(storeModel.getStoreName());

        storeAddressStreetTextView.setText(storeModel.getLocation().getAddress());


        if (TextUtils.isEmpty(storeModel.getTelephone())) {
            storeTelephoneTextView.setVisibility(View.GONE);
        } else {
            storeTelephoneTextView.setText(storeModel.getTelephone());
            storeTelephoneTextView.setVisibility(View.VISIBLE);
        }


        // Non-guides see the user-facing description; guides see the plain description.
        if (!PreferenceUtils.getBoolean(this, "myPref", "isGuide", false)) {
            storeDescriptionTextView.setText(storeModel.getDescriptionForUser());
        } else {
            storeDescriptionTextView.setText(storeModel.getDescription());
        }

        // For non-guides the support row shows the coupon text, or is hidden when there is none,
        // and the send layout is always hidden.
        if (!PreferenceUtils.getBoolean(this, "myPref", "isGuide", false)) {
            if (TextUtils.isEmpty(storeModel.getCoupons())) {
                supportLayout.setVisibility(View.GONE);
                supportLine.setVisibility(View.GONE);
            } else {
                supportLayout.setVisibility(View.VISIBLE);
                supportLine.setVisibility(View.VISIBLE);
                support.setText(storeModel.getCoupons());
            }
            sendLayout.setVisibility(View.GONE);
        } else {
            // Guides get support text by flags. Recommended plus commission gives the combined
            // string and shows send, recommended alone hides send, and commission alone shows
            // send. A store with neither flag keeps the layout's defaults.
            if (storeModel.isRecommended() && storeModel.isCommissionStore()) {
                support.setText(R.string.store_detail_point_yj_sup);
                sendLayout.setVisibility(View.VISIBLE);
            } else if (storeModel.isRecommended()) {
                sendLayout.setVisibility(View.GONE);
                support.setText(R.string.store_detail_point);
            } else if (storeModel.isCommissionStore()) {
                sendLayout.setVisibility(View.VISIBLE);
                support.setText(R.string.store_detail_yj_sup);
            }
        }
    }


    private void initOpenTime() {
        String openTime = storeModel.getOpenTime();
        // Null or blank text hides the row; for example "  " trims to empty.
        if (openTime == null || openTime.trim().equals("")) {
            opentimeWrapper.setVisibility(View.GONE);
        } else {
            opentimeWrapper.setVisibility(View.VISIBLE);
            // The parsed hours fill the format string in Monday-to-Sunday order, so its
            // placeholders must follow that order.
            OpeningHoursParser.OpeningHours openingHours = OpeningHoursParser.parseOpeningHours(openTime);
            storeOpenHourTextView.setText(String.format(getResources()
                    .getString(R.string.store_detail_time_value), openingHours.getMon(), openingHours.getTue(), openingHours.getWed(), openingHours.getThu(), openingHours.getFri(), openingHours.getSat(), openingHours.getSun()));
        }


    }
}
