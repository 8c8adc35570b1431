/*
 * Binds StoreModel rows with a checkbox for choosing stores, an address line, and labels shown or
 * hidden by the recommended and commission flags. The checked state lives in each model, so a
 * choice survives row recycling. selectAll marks every store and then redraws.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.StringUtils;

public class SendToStorelAdapter extends BGARecyclerViewAdapter<StoreModel> {

    public SendToStorelAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.activity_send_to_store_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final StoreModel model) {
        helper.getConvertView().setTag(model);
        CheckBox ck = (CheckBox) helper.getView(R.id.check);
        ck.setText(model.getStoreName());
        // The box is set from the model on every bind, because a recycled row's box would
        // otherwise keep the previous store's state.
        ck.setChecked(model.isChecked());
        ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both calls flip from the same old model value, so the view and the model end up
                // equal; setting the model first would give the box the opposite value.
                ck.setChecked(!model.isChecked());
                model.setChecked(!model.isChecked());
            }
        });
        helper.getTextView(R.id.location).setText(model.getLocation().getAddress());
        // Recommended-only rows hide the sy and roll labels. When neither flag is set, they are
        // hidden as well.
        if (model.isRecommended() && model.isCommissionStore()){
            // Taken together, the sy and roll labels are visible exactly when isCommissionStore is
            // true, whatever isRecommended returns.
            helper.getTextView(R.id.sy).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.roll).setVisibility(View.VISIBLE);
        }else if (model.isRecommended()){
            helper.getTextView(R.id.sy).setVisibility(View.GONE);
            helper.getTextView(R.id.roll).setVisibility(View.GONE);
        }else if (model.isCommissionStore()){
            helper.getTextView(R.id.sy).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.roll).setVisibility(View.VISIBLE);
        }else {
            helper.getTextView(R.id.sy).setVisibility(View.GONE);
            helper.getTextView(R.id.roll).setVisibility(View.GONE);
        }
        helper.getTextView(R.id.point).setVisibility(View.GONE);
    }

    public void selectAll(){
        List<StoreModel> stores = getData();
        // If StringUtils.isListEmpty reports the list as empty, nothing is changed and no redraw
        // is requested.
        if (!StringUtils.isListEmpty(stores)){
            for (StoreModel m : stores){
                m.setChecked(true);
            }
            notifyDataSetChanged();
        }
    }
}
