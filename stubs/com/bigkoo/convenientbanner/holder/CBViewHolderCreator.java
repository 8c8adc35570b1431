// Stand-in for ConvenientBanner's holder creator: getLayoutId() gives the page layout, createHolder(View) the holder
// of an inflated page.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    int getLayoutId();

    Holder createHolder(View itemView);
}
