// Stand-in for TwinklingRefreshLayout's IHeaderView: the view shown above the content while refreshing.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {

    View getView();
}
