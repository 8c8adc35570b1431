// Stand-in for ConvenientBanner: one page per item, inflated and bound by the holder creator, shown one at a time;
// startTurning(long) turns to the next page every given number of milliseconds, stopTurning() stops turning.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

public class ConvenientBanner<T> extends ViewFlipper {

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the pages with one page per item. */
    @SuppressWarnings("unchecked")
    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> data) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (T item : data) {
            View page = inflater.inflate(creator.getLayoutId(), this, false);
            Holder<T> holder = creator.createHolder(page);
            holder.updateUI(item);
            addView(page);
        }
        return this;
    }

    public ConvenientBanner<T> startTurning(long turningMs) {
        setFlipInterval((int) turningMs);
        startFlipping();
        return this;
    }

    public void stopTurning() {
        stopFlipping();
    }
}
