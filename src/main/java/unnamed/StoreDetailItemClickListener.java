/*
 * Adapts a recycler item click into a call on StoreDetailV2Activity, for use as the adapter's
 * click listener.
 */
package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.DefaultAdapter;

public final class StoreDetailItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    /**
     * A strong reference, so the listener keeps the activity reachable for as long as the adapter
     * holds it.
     */
    private final StoreDetailV2Activity detailActivity;

    private StoreDetailItemClickListener(StoreDetailV2Activity detailActivity) {
        this.detailActivity = detailActivity;
    }

    public static DefaultAdapter.OnRecyclerViewItemClickListener create(StoreDetailV2Activity detailActivity) {
        return new StoreDetailItemClickListener(detailActivity);
    }

    @Override
    public void onItemClick(View view, int i, Object item, int type) {
        // Forwards the view, position, item and type unchanged to onLikeItemClick.
        detailActivity.onLikeItemClick(view, i, item, type);
    }
}
