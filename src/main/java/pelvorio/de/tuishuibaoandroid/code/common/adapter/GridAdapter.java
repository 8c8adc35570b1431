/*
 * Shows members in a grid, each with a name, an avatar and a checkbox, all ticked by default.
 * Tapping a row flips its tick, reports the position to the callback, and records unticked members
 * by position and by avatar URL. The position list is read back on every bind to restore the tick
 * on recycled views.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.callback.userPositionCallBack;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;

/**
 * Member picker grid. Every member starts checked. Unticked members are tracked by position and URL,
 * and changes are reported to the callback by position.
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView memberProfileTextView;
        public ImageView memberProfileImageView;
        public CheckBox selectedPeople;

        public ViewHolder(View itemView) {
            super(itemView);
            this.memberProfileTextView = (TextView) itemView.findViewById(R.id.grid_text);
            this.memberProfileImageView = (ImageView) itemView.findViewById(R.id.grid_image);
            this.selectedPeople = (CheckBox) itemView.findViewById(R.id.selected_people);
        }
    }

    private userPositionCallBack cb;
    private List<String> memberProfileUrlList;
    /**
     * Holds the URLs of unticked members; the check state itself is kept by position.
     */
    private List<String> unSelectedMemberProfileUrlList = new ArrayList<>();
    /**
     * Positions of unticked members; onBindViewHolder reads this list to set each checkbox.
     */
    private List<Integer> unSelectedPositionList = new ArrayList<>();
    private List<String> nameList;
    private Context context;

    /**
     * The URL list must be at least as long as the name list, since names set the item count and
     * both lists are read at the same position.
     */
    public GridAdapter(Context context, List<String> memberProfileUrlList, List<String> nameList, userPositionCallBack cb) {
        this.context = context;
        this.memberProfileUrlList = memberProfileUrlList;
        this.nameList = nameList;
        this.cb = cb;
    }

    @Override
    public GridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_single_member, parent, false);
        GridAdapter.ViewHolder vh = new GridAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final GridAdapter.ViewHolder holder, final int position) {
        Log.e("unSelectedList", "" + unSelectedMemberProfileUrlList.size());
        // Rows are recycled, so the check state is reapplied from the position list on every bind.
        if (unSelectedPositionList.contains(position)) {
            holder.selectedPeople.setChecked(false);
        } else {
            holder.selectedPeople.setChecked(true);
        }
        // A null name, or the literal "nullnull" in any letter case, shows a fixed placeholder
        // name.
        if (nameList.get(position) == null || nameList.get(position).equalsIgnoreCase("nullnull")) {
            holder.memberProfileTextView.setText("无名");
        } else {
            holder.memberProfileTextView.setText(nameList.get(position));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox is toggled by hand here, and the position list is updated so the state
                // survives rebinding.
                if (holder.selectedPeople.isChecked()) {
                    holder.selectedPeople.setChecked(false);
                    // Unticking tells the callback first, then adds the position and URL once
                    // each, so repeated taps add no duplicates.
                    cb.removeUser(position);
                    if (!unSelectedPositionList.contains(position)) {
                        unSelectedPositionList.add(position);
                    }
                    // Members sharing one avatar URL share one entry here: unticking two such
                    // members stores the URL once, and reticking either of them removes it.
                    if (!unSelectedMemberProfileUrlList.contains(memberProfileUrlList.get(position))) {
                        unSelectedMemberProfileUrlList.add(memberProfileUrlList.get(position));
                    }
                } else {
                    holder.selectedPeople.setChecked(true);
                    cb.addUser(position);
                    // Integer.valueOf makes this remove the value position; remove(int) would
                    // remove by index and could drop a different entry or throw.
                    unSelectedPositionList.remove(Integer.valueOf(position));
                    if (unSelectedMemberProfileUrlList.contains(memberProfileUrlList.get(position))) {
                        unSelectedMemberProfileUrlList.remove(memberProfileUrlList.get(position));
                    }
                }
            }
        });
        // A disabled checkbox can't be toggled by tapping it directly, so only the row listener
        // changes its state.
        holder.selectedPeople.setEnabled(false);
        // Avatars load only for a non-empty URL, with the default user icon as placeholder.
        if (memberProfileUrlList.get(position) != null && !memberProfileUrlList.get(position).equals("")) {
            ImageLoader.load(holder.memberProfileImageView, memberProfileUrlList.get(position), ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                    .setPlaceHolderResId(R.drawable.default_user_icon)
                    .setRetrieveOnly(true)
                    .build(), null);
        }
    }

    @Override
    public int getItemCount() {
        // The item count comes from the name list.
        return nameList.size();
    }
}
