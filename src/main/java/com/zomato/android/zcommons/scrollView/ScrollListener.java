/*
 * Callback that receives a view's new horizontal and vertical scroll offsets.
 */
package com.zomato.android.zcommons.scrollView;

public interface ScrollListener {
   void onScrollPositionChanged(int scrollX, int scrollY);
}
