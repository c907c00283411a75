package com.zomato.dining.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import com.zomato.ui.atomiclib.atom.ZProgressLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

/**
 * View binding for the view pager screen. The root, content and footer layout are all
 * ConstraintLayouts, and there are three FrameLayouts as well.
 */
public final class ViewPagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ZMultiLineButton actionButton;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final ZProgressLoader loader;

    @NonNull
    public final ZLottieAnimationView animation;

    @NonNull
    public final ZTextView text;

    @NonNull
    public final BaseNitroOverlay overlay;

    @NonNull
    public final FrameLayout pagerFrame;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SingleSnippetLayout snippet;

    @NonNull
    public final StaticTextView captionText;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final StaticTextView footerText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ZIconFontTextView closeIcon;

    /**
     * The arguments of the same type can be swapped without a compile error. Keep the order the
     * same as the field assignments below so that each view lands in its own field.
     */
    public ViewPagerBinding(@NonNull ConstraintLayout root, @NonNull ZMultiLineButton actionButton, @NonNull ConstraintLayout content, @NonNull FrameLayout frame, @NonNull ZRoundedImageView image, @NonNull ZProgressLoader loader, @NonNull ZLottieAnimationView animation, @NonNull ZTextView text, @NonNull BaseNitroOverlay overlay, @NonNull FrameLayout pagerFrame, @NonNull ViewPager2 pager, @NonNull RecyclerView recyclerView, @NonNull SingleSnippetLayout snippet, @NonNull StaticTextView captionText, @NonNull FrameLayout bottomFrame, @NonNull StaticTextView footerText, @NonNull ConstraintLayout footerLayout, @NonNull ZIconFontTextView closeIcon) {
        this.root = root;
        this.actionButton = actionButton;
        this.content = content;
        this.frame = frame;
        this.image = image;
        this.loader = loader;
        this.animation = animation;
        this.text = text;
        this.overlay = overlay;
        this.pagerFrame = pagerFrame;
        this.pager = pager;
        this.recyclerView = recyclerView;
        this.snippet = snippet;
        this.captionText = captionText;
        this.bottomFrame = bottomFrame;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.closeIcon = closeIcon;
    }
}
