/*
 * Supplies the store screen's pages from a fragment list given by the caller, with titles from a
 * fixed three-entry string array. It also builds custom tab views that show those titles. The page
 * count is the list size while titles are looked up by position, so the list may hold at most
 * three fragments.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * 店铺适配器
 */
public class StorePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = null;

    private LayoutInflater mInflater;

    private Context mContext;

    /**
     * Titles are matched to fragments by index: entry 0 titles fragment 0, and so on.
     */
    private static final int[] TITLES = new int[]{
            R.string.new_store_tab_all,
            R.string.new_store_tab_point_yj,
            R.string.new_store_tab_point};

    public StorePagerAdapter(FragmentManager fm, List<Fragment> list, Context context) {
        super(fm);
        mFragmentList = list;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * 一共有多少个
     */
    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end returns the first fragment instead of throwing.
        if (position < mFragmentList.size()) {
            return mFragmentList.get(position);
        } else {
            return mFragmentList.get(0);
        }
    }

    /**
     * 设置标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Any position of 3 or more throws ArrayIndexOutOfBoundsException, whatever the list size.
        return mContext.getResources().getString(TITLES[position]);
    }

    /**
     * 获取建造tabView
     */
    public View getTabView(int position) {
        // With no parent given, the root layout parameters from tab_store are not applied when
        // inflating.
        View v = mInflater.inflate(R.layout.tab_store, null);
        TextView tv = (TextView) v.findViewById(R.id.title);
        tv.setText(mContext.getString(TITLES[position]));
        return v;
    }
}
