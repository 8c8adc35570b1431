// Stand-in for QuickSideBar's touch listener: the letter under the finger and whether the bar is being touched.
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {

    void onLetterChanged(String letter, int position, float y);

    void onTouching(boolean touching);
}
