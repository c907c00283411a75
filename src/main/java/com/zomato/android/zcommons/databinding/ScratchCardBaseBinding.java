/*
 * Abstract base for a data-binding class that holds the views of a scratch-card screen as public
 * final fields. It extends androidx.databinding.d_2 and forwards the component and root view to
 * that class's constructor. A subclass supplies every view, as ScratchCardBindingImpl does from
 * its slot array. DEFAULT_VALUE is a constant 0 assigned in the static initializer.
 */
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

public abstract class ScratchCardBaseBinding extends androidx.databinding.d_2 {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final ZButton mainButton;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    public final ZTextView subtitle2;

    @NonNull
    public final ZTextView subtitle2Top;

    @NonNull
    public final ZTextView subtitleTop;

    @NonNull
    public final ZTextView title;

    @NonNull
    public final ZTextView titleTop;

    @NonNull
    public final ZButton bottomButton;

    @NonNull
    public final FrameLayout bottomButtonContainer;

    @NonNull
    public final RecyclerView bottomCardRecycler;

    @NonNull
    public final CardView bottomCardView;

    @NonNull
    public final ZTextView bottomSheetTitle;

    @NonNull
    public final ZRoundedImageView cardBackgroundImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ZIconFontTextView closeIcon;

    @NonNull
    public final ZIconFontTextView closeIconTop;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ZLottieAnimationView lottieView;

    /**
     * Typed as the overlay package's BaseNitroOverlay; the subclass fills it from slot 29, the
     * last slot.
     */
    @NonNull
    public final BaseNitroOverlay nitroOverlay;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final ZRoundedImageView overlayImage;

    @NonNull
    public final ZTextView overlayTitle;

    @NonNull
    public final ZTextView overlayTitle2;

    @NonNull
    public final FrameLayout scratchCardSnippet;

    @NonNull
    public final ZScratchViewV2 scratchView;

    /**
     * The only field typed as plain View; ScratchCardBindingImpl fills it from slot 14.
     */
    @NonNull
    public final View separatorView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The argument order is bottom-sheet views first, then mainButton, card views, overlay views,
     * scratch views, text views and finally separatorView, which differs from the field
     * declaration order. A subclass must match this list position by position, since many
     * neighbouring parameters share a type and a swap would compile without error. For example,
     * ScratchCardBindingImpl passes slot 19, mapped from R.id.button, as mainButton and slot 0 as
     * rootLayout.
     */
    public ScratchCardBaseBinding(androidx.databinding.a_2 component, View view, ZButton bottomButton, FrameLayout bottomButtonContainer, RecyclerView bottomCardRecycler, CardView bottomCardView, ZTextView bottomSheetTitle, ZButton mainButton, ZRoundedImageView cardBackgroundImage, CardView cardView, ZIconFontTextView closeIcon, ZIconFontTextView closeIconTop, ConstraintLayout rootLayout, ZLottieAnimationView lottieView, BaseNitroOverlay nitroOverlay, FrameLayout overlayContainer, ZRoundedImageView overlayImage, ZTextView overlayTitle, ZTextView overlayTitle2, FrameLayout scratchCardSnippet, ZScratchViewV2 scratchView, ZTextView subtitle, ZTextView subtitle2, ZTextView subtitle2Top, ZTextView subtitleTop, ZTextView title, ZTextView titleTop, View separatorView) {
        // super must run first; the component and view are handed to the d_2 base unchanged.
        super(component, view);
        // Each field is stored as passed, with no null checks, so the @NonNull markings rely on
        // the caller.
        this.bottomButton = bottomButton;
        this.bottomButtonContainer = bottomButtonContainer;
        this.bottomCardRecycler = bottomCardRecycler;
        this.bottomCardView = bottomCardView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.mainButton = mainButton;
        this.cardBackgroundImage = cardBackgroundImage;
        this.cardView = cardView;
        this.closeIcon = closeIcon;
        this.closeIconTop = closeIconTop;
        this.rootLayout = rootLayout;
        this.lottieView = lottieView;
        this.nitroOverlay = nitroOverlay;
        this.overlayContainer = overlayContainer;
        this.overlayImage = overlayImage;
        this.overlayTitle = overlayTitle;
        this.overlayTitle2 = overlayTitle2;
        this.scratchCardSnippet = scratchCardSnippet;
        this.scratchView = scratchView;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.subtitle2Top = subtitle2Top;
        this.subtitleTop = subtitleTop;
        this.title = title;
        this.titleTop = titleTop;
        this.separatorView = separatorView;
    }
}
