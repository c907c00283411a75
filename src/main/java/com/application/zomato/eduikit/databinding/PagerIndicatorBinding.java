/*
 * Pairs a ViewPager2 with a GenericIndicatorView. The constructor stores clickableViewPager as
 * pager and indicatorView as indicator, and no root is kept.
 */
package com.application.zomato.eduikit.databinding;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.application.zomato.eduikit.indicator.GenericIndicatorView;

public final class PagerIndicatorBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final GenericIndicatorView indicator;

    public PagerIndicatorBinding(@NonNull ViewPager2 clickableViewPager,
            @NonNull GenericIndicatorView indicatorView) {
        this.pager = clickableViewPager;
        this.indicator = indicatorView;
    }

}
