// Stand-in for ConvenientBanner's holder creator: a() gives the page layout, a(View) the holder of an inflated page.
// The short names are the ones the app overrides.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    int a();

    Holder a(View itemView);
}
