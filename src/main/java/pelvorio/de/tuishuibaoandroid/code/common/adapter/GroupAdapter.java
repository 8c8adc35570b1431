/*
 * Lists groups with a member count and a name shortened to fit one row.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.GroupModel;

public class GroupAdapter extends BGARecyclerViewAdapter<GroupModel> {

    public GroupAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.cell_group_listview);
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, GroupModel model) {
        String name = model.getGroupName();
        int length = name.length();
        String n;
        // Names over 15 characters keep their first 12 plus "...", so a 20-character name becomes
        // 15 characters; a name of 15 or fewer shows whole. getGroupName must not return null.
        if (length > 15) {
            StringBuilder builder = new StringBuilder();
            builder.append(name.substring(0, 12)).append("...");
            n = builder.toString();
        } else {
            n = name;
        }
        viewHolderHelper.getTextView(R.id.tv_group_size).setText(String.format(mContext.getResources().getString(R.string.group_size), model.getCount()));
        viewHolderHelper.getTextView(R.id.tv_group_name).setText(n);
    }
}
