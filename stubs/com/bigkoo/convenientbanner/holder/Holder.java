// Stand-in for ConvenientBanner's holder: binds one page view; initView(View) finds the page's views (called on
// creation), updateUI(T) shows one item.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    public Holder(View itemView) {
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
