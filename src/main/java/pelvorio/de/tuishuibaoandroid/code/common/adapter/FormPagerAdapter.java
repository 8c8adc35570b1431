/*
 * Supplies a fixed list of fragments to a view pager and gives each of the three pages a title
 * from a string table, either as plain text or as an inflated tab view.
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

public class FormPagerAdapter extends FragmentPagerAdapter {

    /**
     * Title ids by page position; getPageTitle and getTabView accept only positions 0 to 2.
     */
    private static final int TITLES[] = {R.string.new_form_fragment_not_done, R.string.new_form_fragment_handle, R.string.new_form_fragment_finish};
    private LayoutInflater mInflater;
    private List<Fragment> mFragmentList = null;
    private Context mContext;

    public FormPagerAdapter(FragmentManager fm, List<Fragment> fl, Context context) {
        super(fm);
        mFragmentList = fl;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // get item count - equal to number of tabs
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end falls back to the first fragment instead of throwing.
        if (position < mFragmentList.size()) {
            return mFragmentList.get(position);
        } else {
            return mFragmentList.get(0);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TITLES[position]);
    }

    public View getTabView(int position) {
        // Inflated without a parent, so the tab layout's root layout parameters are not applied.
        View tab = mInflater.inflate(R.layout.tab_form, null);
        ((TextView) tab.findViewById(R.id.title)).setText(mContext.getString(TITLES[position]));
        return tab;
    }
}
