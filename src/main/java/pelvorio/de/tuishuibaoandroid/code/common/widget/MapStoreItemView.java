/*
 * Shows a popup card for one store picked on a Baidu map. setStore fills the title, address,
 * badges, send state and image. Clicks on the card open the store detail screen, open the
 * name-list screen for sending, or show a navigation dialog. Touching the overlay view resets the
 * marker given to setClickMarker to the default pin and hides the card. setClickMarker must run
 * before the overlay can be touched, because the touch handler uses the marker without a null
 * check.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.ImageLoader;
import unnamed.LocationPrefs;

public class MapStoreItemView extends LinearLayout implements View.OnClickListener {

    private ImageView bg;
    private TextView title;
    private TextView location;
    private TextView commissionBadge;
    private TextView send, nav;
    /**
     * Label shown only for recommended stores, alongside or instead of the commission badge.
     */
    private TextView point;
    private View nullView;
    /**
     * Shown exactly when send is enabled, so the two stay in step in every branch of setStore.
     */
    private TextView roll;


    /**
     * Last store passed to setStore; both activity intents send it as the "store" extra.
     */
    private StoreModel storeModel;
    /**
     * Marker whose icon is reset when the overlay is touched; set only through setClickMarker.
     */
    private Marker marker;
    private RelativeLayout top;

    /**
     * Navigation destination. It starts as an empty Location so it is non-null before setStore,
     * which replaces it with its goal argument.
     */
    private Location loc_end = new Location();

    public MapStoreItemView(Context context) {
        super(context);
        initViews(context,null);
    }

    public MapStoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context,null);
    }

    public MapStoreItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context,attrs);
    }

    /**
     * This constructor needs API 21, since the matching LinearLayout super constructor exists only
     * from Lollipop.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MapStoreItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context,attrs);
    }

    /**
     * 初始化View
     */
    private void initViews(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout to the card and returns the card
        // itself, so the lookups below search its children.
        View view=View.inflate(context, R.layout.map_store_item,this);
        bg=(ImageView) view.findViewById(R.id.image);
        title=(TextView) view.findViewById(R.id.title);
        location=(TextView) view.findViewById(R.id.location);
        commissionBadge=(TextView) view.findViewById(R.id.sy);
        point=(TextView) view.findViewById(R.id.point);
        nav=(TextView) view.findViewById(R.id.map);
        send=(TextView) view.findViewById(R.id.send);
        nullView=view.findViewById(R.id.nullview);

        roll=(TextView) view.findViewById(R.id.roll);
        top=(RelativeLayout)view.findViewById(R.id.top);

        // All three clickable views share one listener; onClick tells them apart by id, so a new
        // clickable view also needs a case there.
        nav.setOnClickListener(this);
        send.setOnClickListener(this);
        top.setOnClickListener(this);

        nullView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.home_pin_defalut_nor));
                MapStoreItemView.this.setVisibility(View.GONE);
                // Returning false leaves the event unconsumed, so the overlay's own touch handling
                // still runs after the card is hidden.
                return false;
            }
        });
    }

    /**
     * goal is kept as the navigation target and is separate from the store's own location.
     */
    public void setStore(StoreModel store, Location goal) {
        loc_end = goal;
        this.storeModel = store;
        title.setText(store.getStoreName());
        location.setText(store.getLocation().getAddress());

        // Recommended and commission shows both the badge and the point. Recommended only shows
        // the point. Commission only shows the badge. Send is enabled only when the commission
        // rate is above 0. A store that is neither hides them and disables send.
        if (store.isRecommended() && store.isCommissionStore()) {
            commissionBadge.setVisibility(View.VISIBLE);
            point.setVisibility(View.VISIBLE);

            // Example: a recommended commission store with rate 0 still shows the badge and point,
            // but send is disabled and roll hidden.
            if (store.getCommissionRate() > 0) {
                send.setEnabled(true);
                roll.setVisibility(View.VISIBLE);
            } else {
                send.setEnabled(false);
                roll.setVisibility(View.GONE);
            }
        } else if (store.isRecommended()) {
            commissionBadge.setVisibility(View.GONE);
            point.setVisibility(View.VISIBLE);
            send.setEnabled(false);
            roll.setVisibility(View.GONE);

        } else if (store.isCommissionStore()) {
            commissionBadge.setVisibility(View.VISIBLE);
            point.setVisibility(View.GONE);

            if (store.getCommissionRate() > 0) {
                send.setEnabled(true);
                roll.setVisibility(View.VISIBLE);
            } else {
                send.setEnabled(false);
                roll.setVisibility(View.GONE);
            }
        } else {
            commissionBadge.setVisibility(View.GONE);
            point.setVisibility(View.GONE);
            send.setEnabled(false);
            roll.setVisibility(View.GONE);
        }

        // A null or empty URL loads the bundled default_store drawable, which is also its error
        // image; a real URL uses loading and load-failure drawables instead.
        if (store.getBackgroundImg() != null
                && !store.getBackgroundImg().equalsIgnoreCase("")) {
            ImageLoader.display(
                    bg,
                    store.getBackgroundImg(),
                    ImageLoadConfig
                            .toBuilder(ImageLoader.defaultConfig)
                            .setPlaceHolderResId(R.drawable.list_img_loading)
                            .setErrorResId(R.drawable.list_img_loadfail)
                            .build(), null);
        } else {
            ImageLoader
                    .display(bg,R.drawable.default_store,
                            ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                                    .setPlaceHolderResId(R.drawable.list_img_none)
                                    .setErrorResId(R.drawable.default_store).build(),
                            null);
        }
    }

    public void setClickMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top:
                Intent intent = new Intent(getContext(), StoreDetailActivity.class);
                intent.putExtra("store", storeModel);
                getContext().startActivity(intent);
                break;
            case R.id.send:
                // Reached only when send is enabled, because a disabled view fires no click; that
                // means a commission store with a rate above 0.
                Intent intent1 = new Intent(getContext(), ChooseNameListActivity.class);
                intent1.putExtra("store",storeModel);
                getContext().startActivity(intent1);
                break;
            case R.id.map:
                // Routes from the location saved in LocationPrefs to loc_end, the goal last passed
                // to setStore.
                new MapNativeDialog(getContext(),
                        LocationPrefs.getSavedLocation(getContext()),
                        loc_end).show();
                break;
            default:
                break;
        }
    }
}
