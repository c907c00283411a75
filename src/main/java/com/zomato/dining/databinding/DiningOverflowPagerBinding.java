package com.zomato.dining.databinding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator;

/**
 * View binding with a {@link HorizontalScrollView} strip, a {@link ViewPager2}
 * with an overflow indicator, two {@link SingleSnippetLayout}s and a button.
 */
public final class DiningOverflowPagerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2OverflowIndicator pageIndicator;

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final SingleSnippetLayout firstSnippet;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final LinearLayout tabContainer;

    /**
     * Binding of an included info row, stored as a DiningInfoRowBinding rather than a view.
     */
    @NonNull
    public final DiningInfoRowBinding includedInfoBinding;

    @NonNull
    public final SingleSnippetLayout secondSnippet;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The two SingleSnippetLayout arguments are separated by other parameters. Swapping first and
     * second still compiles.
     */
    public DiningOverflowPagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ViewPager2OverflowIndicator pageIndicator, @NonNull ZButton actionButton, @NonNull SingleSnippetLayout firstSnippet, @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout tabContainer, @NonNull DiningInfoRowBinding includedInfoBinding, @NonNull SingleSnippetLayout secondSnippet, @NonNull ViewPager2 viewPager) {
        this.rootView = rootLayout;
        this.pageIndicator = pageIndicator;
        this.actionButton = actionButton;
        this.firstSnippet = firstSnippet;
        this.scrollView = scrollView;
        this.tabContainer = tabContainer;
        this.includedInfoBinding = includedInfoBinding;
        this.secondSnippet = secondSnippet;
        this.viewPager = viewPager;
    }
}
