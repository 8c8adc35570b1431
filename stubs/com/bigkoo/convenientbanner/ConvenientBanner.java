// Stand-in for ConvenientBanner: one page per item, inflated and bound by the holder creator, shown one at a time;
// a(long) turns to the next page every given number of milliseconds, a() stops turning. The short names are the
// ones the app calls (set pages, start turning, stop turning).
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
    public ConvenientBanner<T> a(CBViewHolderCreator creator, List<T> data) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (T item : data) {
            View page = inflater.inflate(creator.a(), this, false);
            Holder<T> holder = creator.a(page);
            holder.a(item);
            addView(page);
        }
        return this;
    }

    public ConvenientBanner<T> a(long turningMs) {
        setFlipInterval((int) turningMs);
        startFlipping();
        return this;
    }

    public void a() {
        stopFlipping();
    }
}
