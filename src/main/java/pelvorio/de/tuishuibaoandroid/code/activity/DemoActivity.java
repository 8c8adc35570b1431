/*
 * A minimal MVP activity skeleton that returns 0 as its layout id, does no view setup, and only
 * builds its component with DemoModule, injects itself and registers itself as the presenter's
 * view.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;

import unnamed.DemoComponentImpl;
import unnamed.DemoModule;
import unnamed.EmptyView;
import unnamed.SettingsPresenter;

public class DemoActivity extends BaseMvpActivity<SettingsPresenter> implements EmptyView {

    /**
     * 获取布局文件ID
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * 初始化ContentView
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {

    }

    /**
     * 注入组件，并把View交给presenter
     */
    @Override
    protected void injectComponent() {
        // The component must be built and injected before mPresenter is used on the next line.
        DemoComponentImpl.builder()
                .setBaseComponent(getApplicationComponent())
                .setDemoModule(new DemoModule())
                .build()
                .inject(this);

        //注入View接口
        mPresenter.setView(this);
    }
}
