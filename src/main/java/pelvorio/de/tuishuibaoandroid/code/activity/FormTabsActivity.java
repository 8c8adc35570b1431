/*
 * Builds a three-page tab screen: three form fragments in a fixed order feed a FormPagerAdapter,
 * the ViewPager shows them, and the TabLayout takes its tabs from the pager and then gets each
 * tab's custom view from the same adapter.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.FormPagerAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormFinishFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormHandleFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormNotFinishFragment;

/**
 * The user's tax-free forms by status: one tab each for the unfinished, the handled and the finished forms.
 */
public class FormTabsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_form_tabs;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The order added here is the order of the pages and of the indexes passed to getTabView:
        // 0 unfinished, 1 handled, 2 finished.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new FormNotFinishFragment());
        fragmentList.add(new FormHandleFragment());
        fragmentList.add(new FormFinishFragment());

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        FormPagerAdapter formPagerAdapter = new FormPagerAdapter(getSupportFragmentManager(), fragmentList, this);
        viewPager.setAdapter(formPagerAdapter);
        // With the limit equal to the page count (3), every page stays within reach of the current
        // one, so all three fragments are kept rather than rebuilt when the user switches tabs.
        viewPager.setOffscreenPageLimit(formPagerAdapter.getCount());
        tabLayout.setupWithViewPager(viewPager);
        // The tabs exist only after setupWithViewPager has created them from the adapter, so this
        // loop must come after that call.
        for (int i = 0; i < formPagerAdapter.getCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(formPagerAdapter.getTabView(i));
        }
    }
}
