package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;

public class PersonRollAdapter extends BGARecyclerViewAdapter<String> {

    public PersonRollAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.send_history_detail_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int poistion, String value) {
        // Each value is expected as "name,passport". With any other count of parts the whole value
        // shows as the name. Split drops trailing empty strings, so "Li," yields one part.
        String[] valueArray = value.split(",");
        if (valueArray != null && valueArray.length == 2) {
            String name = valueArray[0];
            String passport = valueArray[1];
            helper.getTextView(R.id.detail_name).setText(TextUtils.isEmpty(name) ? "" : name);
            helper.getTextView(R.id.detail_passport).setText(TextUtils.isEmpty(passport) ? "" : passport);

        } else {
            helper.getTextView(R.id.detail_name).setText(value);
            helper.getTextView(R.id.detail_passport).setText("");
        }
    }
}
