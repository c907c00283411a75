package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.atom.ZScratchViewV2;

/**
 * View binding for a scratch card layout; every field is a non-null view handed in by the
 * constructor and never reassigned.
 */
public final class ScratchCardBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final ZLottieAnimationView animationView;

    @NonNull
    public final CardView bottomCardView;

    @NonNull
    public final ZRoundedImageView cardImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final BaseNitroOverlay nitroOverlay;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout scratchContainer;

    @NonNull
    public final ZScratchViewV2 scratchView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ZTextView shimmerText;

    @NonNull
    public final ZTextView subtitle2Text;

    @NonNull
    public final ZTextView subtitleText;

    @NonNull
    public final ZTextView subtitleTop;

    @NonNull
    public final ZIconFontTextView subtitleIcon;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final ZIconFontTextView titleIcon;

    @NonNull
    public final ZTextView titleTop;

    @NonNull
    public final CardView topCardView;

    @NonNull
    public final ZTextView overlayTitle;

    @NonNull
    public final ZTextView overlayTitle2;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order differs from the field order, so callers must pass views positionally as
     * listed here, not by field layout.
     */
    public ScratchCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull CardView topCardView, @NonNull ZButton actionButton, @NonNull CardView bottomCardView, @NonNull ZIconFontTextView titleIcon, @NonNull ZIconFontTextView subtitleIcon, @NonNull ConstraintLayout contentLayout, @NonNull ZLottieAnimationView animationView, @NonNull BaseNitroOverlay nitroOverlay, @NonNull FrameLayout overlayContainer, @NonNull ZRoundedImageView cardImage, @NonNull ZTextView overlayTitle, @NonNull ZTextView overlayTitle2, @NonNull FrameLayout scratchContainer, @NonNull ZScratchViewV2 scratchView, @NonNull ZTextView titleText, @NonNull ZTextView subtitleText, @NonNull ZTextView subtitle2Text, @NonNull ZTextView titleTop, @NonNull ZTextView subtitleTop, @NonNull ZTextView shimmerText, @NonNull View separatorView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.topCardView = topCardView;
        this.actionButton = actionButton;
        this.bottomCardView = bottomCardView;
        this.titleIcon = titleIcon;
        this.subtitleIcon = subtitleIcon;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.nitroOverlay = nitroOverlay;
        this.overlayContainer = overlayContainer;
        this.cardImage = cardImage;
        this.overlayTitle = overlayTitle;
        this.overlayTitle2 = overlayTitle2;
        this.scratchContainer = scratchContainer;
        this.scratchView = scratchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.subtitle2Text = subtitle2Text;
        this.titleTop = titleTop;
        this.subtitleTop = subtitleTop;
        this.shimmerText = shimmerText;
        this.separatorView = separatorView;
    }
}
