/*
 * Shows the tourist version of the map store card. Its views are bound by ButterKnife from
 * map_store_tourist_item. setStore fills the title, address, coupon label, image, distance and tag
 * icons, and tapping the bottom area opens the store detail screen. Touching the overlay hides the
 * card and sets the marker back to the normal pin for the store's first tag, or to the default
 * pin. That touch handler reads the marker from setClickMarker and the store from setStore, so
 * both must be set before the card is shown.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.common.TagUtil;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;
import unnamed.LocationPrefs;
import unnamed.StringUtils;
import com.zhy.view.flowlayout.TagAdapter;

public class MapStoreTouristItemView extends LinearLayout {

    /**
     * These fields are package-private rather than private because the binding class assigns them
     * directly.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.null_view)
    View nullView;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.disaccount)
    TextView disaccount;


    private Marker marker;
    private StoreModel storeModel;
    /**
     * Created once in initViews so the tag adapter can inflate each icon without looking up an
     * inflater again.
     */
    private LayoutInflater inflate;

    public MapStoreTouristItemView(Context context) {
        super(context);
        initViews(context, null);
    }

    public MapStoreTouristItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public MapStoreTouristItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MapStoreTouristItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    /**
     * 初始化View
     */
    private void initViews(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.map_store_tourist_item, this);
        // Binding must follow inflation, since the views are found among this layout's children;
        // the bound fields stay null until then.
        ButterKnife.bind(this);

        inflate = LayoutInflater.from(getContext());

        bottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), StoreDetailActivity.class);
                // Unlike the non-tourist card, this intent adds where=1 next to the store extra.
                intent.putExtra("where",1);
                intent.putExtra("store", storeModel);
                getContext().startActivity(intent);
            }
        });

        nullView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MapStoreTouristItemView.this.setVisibility(View.GONE);
                // The first getPinNorTagDrawable call only tests for null, so a first tag with no
                // pin drawable falls back to the default pin. For example, tags [A, B] use A's
                // pin, and an empty list uses home_pin_defalut_nor.
                if (!StringUtils.isListEmpty(storeModel.getTags()) && TagUtil.getInstance().getPinNorTagDrawable(storeModel.getTags().get(0).getTagName()) != null) {
                    marker.setIcon(BitmapDescriptorFactory.fromResource(TagUtil.getInstance().getPinNorTagDrawable(storeModel.getTags().get(0).getTagName())));
                } else {
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.home_pin_defalut_nor));
                }
                return false;
            }
        });
    }

    public void setClickMarker(Marker marker) {
        this.marker = marker;
    }

    public void setStore(StoreModel store) {
        bindView(store);
    }

    private void bindView(StoreModel store) {
        this.storeModel = store;
        title.setText(store.getStoreName());
        location.setText(store.getLocation().getAddress());

        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the coupon
        // label.
        if (!TextUtils.isEmpty(store.getCoupons())) {
            disaccount.setVisibility(VISIBLE);
        } else {
            disaccount.setVisibility(GONE);
        }

        if (store.getBackgroundImg() != null
                && !store.getBackgroundImg().equalsIgnoreCase("")) {
            ImageLoader.display(
                    image,
                    store.getBackgroundImg(),
                    ImageLoadConfig
                            .toBuilder(ImageLoader.defaultConfig)
                            .setPlaceHolderResId(R.drawable.list_img_loading)
                            .setErrorResId(R.drawable.list_img_loadfail)
                            .build(), null);
        } else {
            ImageLoader
                    .display(image, R.drawable.default_store,
                            ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                                    .setPlaceHolderResId(R.drawable.list_img_none)
                                    .setErrorResId(R.drawable.default_store).build(),
                            null);
        }


        // A distance of exactly 0 hides the label. Any other value is formatted by
        // LocationPrefs.formatDistance and put into the tourist_store_km format string.
        if (store.getDistance() == 0) {
            distance.setVisibility(GONE);
        } else {
            distance.setVisibility(VISIBLE);
            distance.setText(String.format(getContext().getResources().getString(R.string.tourist_store_km), LocationPrefs.formatDistance(getContext(), store.getDistance())));
        }

        // Each bind with a non-empty tag list sets a new adapter that shows one icon per tag; an
        // empty list hides the layout.
        if (StringUtils.isListEmpty(store.getTags())) {
            flowlayout.setVisibility(GONE);
        } else {
            flowlayout.setVisibility(VISIBLE);
            flowlayout.setAdapter(new TagAdapter<Tag>(store.getTags()) {
                @Override
                public View getView(FlowLayout parent, int position, Tag tag) {
                    // attachToRoot is false because the flow layout adds the returned view itself;
                    // the store_tag_layout root must be an ImageView for the cast to work.
                    ImageView imageView = (ImageView) inflate.inflate(R.layout.store_tag_layout, flowlayout, false);
                    imageView.setImageResource(TagUtil.getInstance().getTagNolDrawable(tag.getTagName()));
                    return imageView;
                }
            });
        }
    }
}
