/*
 * Shows one sent name list: its validity period, the store it went to, that store's type and the
 * tourist names it holds. All of it comes from the NameListModel parcelable that
 * SendHistoryActivity puts under namelist_item. initContentView reads it once and fills the text
 * views, then initRecyclerView hands the names to the adapter. No presenter or network call is
 * involved.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.PersonRollAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.DateFormatUtils;

public class SendHistoryDetailActivity extends BaseCompatActivity {
    @BindView(R.id.date)
    TextView dateView;
    @BindView(R.id.shop_name)
    TextView shopNameView;
    @BindView(R.id.shop_address)
    TextView shopAddressView;
    @BindView(R.id.shop_type)
    TextView shopTypeView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private NameListModel nameListItem;
    private PersonRollAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_history_detail;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The extra must be present with a store and a store location, because the next lines
        // dereference them directly; otherwise this throws NullPointerException.
        nameListItem = getIntent().getParcelableExtra("namelist_item");
        // Both dates use the dot pattern and fill the roll_fragment_item_left template, valid-from
        // first and valid-to second.
        dateView.setText(String.format(getResources().getString(R.string.roll_fragment_item_left),DateFormatUtils.format(nameListItem.getValidFrom(),DateFormatUtils.SIMPLE_DATE_FORMAT_DOT),DateFormatUtils.format(nameListItem.getValidTo(),DateFormatUtils.SIMPLE_DATE_FORMAT_DOT)));
        StoreModel store = nameListItem.getStore();
        shopNameView.setText(String.format(getResources().getString(R.string.send_history_detail_shop),store.getStoreName()));
        shopAddressView.setText(String.format(getResources().getString(R.string.send_history_detail_address),store.getLocation().getAddress()));
        // Two flags pick the type text. With both set it is the point_sy string, with only
        // recommended it is point, and with only commission it is sy. For example, recommended
        // true and commission false shows point. With neither set, the view keeps its layout text.
        if(store.isRecommended() && store.isCommissionStore()){
            shopTypeView.setText(String.format(getResources().getString(R.string.send_history_detail_shop_type),getResources().getString(R.string.send_history_detail_point_sy)));
        }else if(store.isRecommended()){
            shopTypeView.setText(String.format(getResources().getString(R.string.send_history_detail_shop_type),getResources().getString(R.string.send_history_detail_point)));
        }else if(store.isCommissionStore()){
            shopTypeView.setText(String.format(getResources().getString(R.string.send_history_detail_shop_type),getResources().getString(R.string.send_history_detail_sy)));
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new PersonRollAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Uses common_line_height, not the item line height that the history list uses.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,getResources().getColor(R.color.common_bg), getResources().getDimensionPixelOffset(R.dimen.common_line_height),0,0,0));
        // The list is filled once from the model, and nothing reloads it afterwards.
        adapter.setData(nameListItem.getTouristNames());
    }

    @OnClick({R.id.left_icon})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.left_icon: finish();break;
        }
    }
}
