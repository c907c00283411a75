package com.zomato.dining.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;

/**
 * View binding with a {@link ViewPager2}, a Toro video {@link Container},
 * two icons, title / subtitle texts and a {@link LinearLayout} container.
 */
public final class DiningVideoPagerBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Outermost view of this binding, taken from the constructor's first argument.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final ZIconFontTextView closeIcon;

    @NonNull
    public final LinearLayout indicatorContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final Container videoContainer;

    /**
     * Constructor parameter order differs from field order, so callers must pass contentLayout
     * second and videoContainer last. The first argument becomes rootView.
     */
    public DiningVideoPagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ZIconFontTextView backIcon, @NonNull ZIconFontTextView closeIcon, @NonNull LinearLayout indicatorContainer, @NonNull StaticTextView titleText, @NonNull StaticTextView subtitleText, @NonNull ViewPager2 viewPager, @NonNull Container videoContainer) {
        this.rootView = rootLayout;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.indicatorContainer = indicatorContainer;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.videoContainer = videoContainer;
    }
}
