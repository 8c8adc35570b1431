// Stand-in for ConvenientBanner's holder: binds one page view; a(View) finds the page's views (called on creation),
// a(T) shows one item. The short names are the ones the app overrides.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    public Holder(View itemView) {
        a(itemView);
    }

    protected abstract void a(View itemView);

    public abstract void a(T data);
}
