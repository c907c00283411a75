/*
 * Runs page-scroll animations for a scaled duration. Construction swaps the pager's private
 * scroller for a DurationScroller, and setScrollDurationFactor later changes the multiplier that
 * scroller applies to each startScroll.
 */
package com.zomato.ui.lib.organisms.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerCustomDuration extends WrapContentViewPager{
  public DurationScroller scroller = null;

  public ViewPagerCustomDuration(Context context) {
    super(context);
    initScroller();
  }

  public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
    super(context, attrs);
    initScroller();
  }

  // Replaces the pager's internal scroller and interpolator fields (looked up by name).
  public final void initScroller() {
    // sInterpolator is static, hence get(null), and reusing it keeps the stock easing curve. Any
    // reflection failure is swallowed, which leaves scroller null, so the pager keeps its default
    // scroller and setScrollDurationFactor does nothing.
    try {
      Field scroller = ViewPager.class.getDeclaredField("mScroller");
      scroller.setAccessible(true);
      Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
      interpolator.setAccessible(true);

      this.scroller = new DurationScroller(getContext(),
          (Interpolator) interpolator.get(null));
      scroller.set(this, this.scroller);
    } catch (Exception ignored) { }
  }

  public void setScrollDurationFactor(double scrollFactor) {
    if (scroller != null) {
      scroller.durationFactor = scrollFactor;
    }
  }

  public class DurationScroller extends Scroller {
    /**
     * Defaults to 1.0, which leaves durations unchanged.
     */
    public double durationFactor = 1.0;

    public DurationScroller(Context context) {
      super(context);
    }

    public DurationScroller(Context context, Interpolator interpolator) {
      super(context, interpolator);
    }

    public DurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
      super(context, interpolator, flywheel);
    }

    /**
     * Scales the requested duration and truncates to int. For example, 250 ms with factor 2.0
     * becomes 500, and 333 ms with factor 0.5 becomes 166.
     */
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
      super.startScroll(startX, startY, dx, dy, (int) (duration * durationFactor));
    }
  }
}
