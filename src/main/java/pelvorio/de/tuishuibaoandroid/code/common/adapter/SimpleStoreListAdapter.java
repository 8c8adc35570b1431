/*
 * A ListView adapter that inflates listview_simple_store_cell rows showing each StoreModel's name
 * and address, taken from a list held by reference. Each getView call also reloads the user id and
 * the api key from the myPref shared preferences into fields.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public class SimpleStoreListAdapter extends BaseAdapter {

    private final String LOG_TAG = SimpleStoreListAdapter.class.getSimpleName();
    SimpleStoreListAdapter adapter = this;

    private List<StoreModel> stores;
    private Activity activity;
    private LayoutInflater inflater;

    SharedPreferences mPrefs;
    private Long userId; // 当前用户Id 从sharedPreference
    private String apiKey;

    public SimpleStoreListAdapter(List<StoreModel> stores, Activity activity){
        this.stores = stores;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view shows nothing instead of failing on size().
        return (this.stores != null) ? this.stores.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.stores.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        mPrefs = activity.getSharedPreferences("myPref", Context.MODE_PRIVATE);
        // Absent keys give 0 for the user id and an empty string for the api key.
        userId = mPrefs.getLong("userId",0l);
        apiKey = mPrefs.getString("apiKey","");

        // The inflater is fetched on first use and then kept.
        if (inflater == null) {
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // Recycled rows skip inflation and only have their texts replaced.
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.listview_simple_store_cell, null);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.list_store_cell_title);
        TextView tvAddress = (TextView) convertView.findViewById(R.id.list_store_address);
        final StoreModel store = this.stores.get(position);

        tvTitle.setText(store.getStoreName());
        // Any exception while reading the location is swallowed, and the address text is
        // cleared.
        try {
            tvAddress.setText(store.getLocation().getAddress());
        } catch (Exception e) {
            tvAddress.setText("");
        }

        return convertView;
    }
}
