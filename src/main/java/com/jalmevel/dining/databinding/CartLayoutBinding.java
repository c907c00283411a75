package com.jalmevel.dining.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * View binding for the cart layout; the root is a FrameLayout and the bottom bar is an included
 * layout with its own binding.
 */
public final class CartLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final CartIncludeBinding bottomBar;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ZIconFontTextView closeIcon;

    @NonNull
    public final StaticTextView footerText;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final StaticTextView titleText;

    /**
     * The parameter order differs from the field order, so arguments are matched by name at each
     * call, not by position.
     */
    public CartLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout buttonRow,
            @NonNull ZIconFontTextView backIcon,
            @NonNull ConstraintLayout headerLayout,
            @NonNull StaticTextView titleText,
            @NonNull ZIconFontTextView closeIcon,
            @NonNull StaticTextView subtitleText,
            @NonNull StaticTextView footerText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull com.jalmevel.dining.databinding.CartIncludeBinding bottomBar,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.buttonRow = buttonRow;
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.pager = pager;
    }
}
