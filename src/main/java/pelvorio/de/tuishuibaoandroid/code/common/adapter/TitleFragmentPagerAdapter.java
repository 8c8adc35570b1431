/*
 * Supplies the main screen's pages from a fragment list given by the caller. Titles and icons come
 * from one of two fixed three-entry sets, chosen by isGuide at construction. getPageTitle returns
 * a page's title, and getTabView builds a tab with an icon and a title from the same set. The two
 * sets differ only in their first entry.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * 标题Fragment适配器
 */
public class TitleFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = null;

    private LayoutInflater mInflater;

    private Context mContext;

    /* 一般Tab */
    private static final int[] TITLES = new int[]{
            R.string.three_month_taxfree,
            R.string.mapTab,
            R.string.persionalTab

    };

    /**
     * This array runs parallel to TITLES. The same index gives a tab's icon and its title.
     */
    private static final int[] ICONS = new int[]{
            R.drawable.selector_tab_form,
            R.drawable.selector_tab_map,
            R.drawable.selector_tab_persional
    };

    /* 导购Tab */
    private static final int[] TITLES_GUIDE = new int[]{
            R.string.rollTab,
            R.string.mapTab,
            R.string.persionalTab
    };

    /**
     * This array runs parallel to TITLES_GUIDE. Its second and third entries match ICONS.
     */
    private static final int[] ICONS_GUIDE = new int[]{
            R.drawable.selector_roll_tab,
            R.drawable.selector_tab_map,
            R.drawable.selector_tab_persional
    };

    /**
     * isGuide is set once in the constructor and picks which title and icon arrays every lookup
     * uses.
     */
    boolean isGuide;

    public TitleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, Context context, boolean isGuide) {
        super(fm);
        mFragmentList = fragmentList;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.isGuide = isGuide;
    }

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

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position of 3 or more throws ArrayIndexOutOfBoundsException in either set.
        return isGuide ? mContext.getResources().getString(TITLES_GUIDE[position]) : mContext.getResources().getString(TITLES[position]);
    }

    /**
     * 获取建造tabView
     */
    public View getTabView(int position) {
        // With no parent given, the root layout parameters from tab_with_icon are not applied when
        // inflating.
        View v = mInflater.inflate(R.layout.tab_with_icon, null);
        TextView tv = (TextView) v.findViewById(R.id.title);
        ImageView imageView = (ImageView) v.findViewById(R.id.icon);
        // Title and icon are read from the same set, so they stay paired. For example, with
        // isGuide true, position 0 gets rollTab with selector_roll_tab.
        if (isGuide) {
            tv.setText(mContext.getString(TITLES_GUIDE[position]));
            imageView.setImageResource(ICONS_GUIDE[position]);
        } else {
            tv.setText(mContext.getString(TITLES[position]));
            imageView.setImageResource(ICONS[position]);
        }

        return v;
    }
}
