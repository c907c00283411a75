/*
 * Pairs a ViewPagerViewHolder root with the ViewPager2 it contains; both non-null references are
 * set once in the constructor, and getRoot returns the root.
 */
package com.zomato.ui.atomiclib.databinding;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.atomiclib.utils.viewpager.viewholder.ViewPagerViewHolder;

public final class ViewPagerBinding implements androidx.viewbinding.a_2 {

    @NonNull
    private final ViewPagerViewHolder rootView;
    @NonNull
    public final ViewPager2 viewPager;

    public ViewPagerBinding(@NonNull ViewPagerViewHolder rootView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @NonNull
    public ViewPagerViewHolder getRoot() {
        return rootView;
    }
}
