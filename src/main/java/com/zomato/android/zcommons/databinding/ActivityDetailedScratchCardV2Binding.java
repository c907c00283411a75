/*
 * Builds the detailed scratch card screen's view binding: it inflates the layout or takes a view
 * tree already inflated, looks up twenty-nine child views by id, and keeps them in final fields
 * together with the root. Both inflate methods end in bind. bind searches under the root in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws, naming
 * the first id in that order that was not found. getRoot hands back the root that bind was given,
 * which bind casts to a CoordinatorLayout.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.android.zcommons.overlay.NitroOverlayData;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.lib.atom.ZScratchViewV2;

import ticketnew.android.ui.R;

/**
 * View binding for activity_detailed_scratch_card_v2, the layout of DetailedScratchCardActivityV2;
 * every field is a non-null view found by bind and never reassigned.
 */
public final class ActivityDetailedScratchCardV2Binding implements androidx.viewbinding.a_2 {
    /**
     * The root of the layout, not a child lookup; bind casts the view it receives into this field
     * and getRoot returns it.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final StaticIconView leftIcon;
    @NonNull
    public final ZIconFontTextView closeButton;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final ZTextView subtitleText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ZRoundedImageView cardWrapper;
    @NonNull
    public final FrameLayout backCardView;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ZRoundedImageView stampImage;
    @NonNull
    public final FrameLayout frontCardView;
    @NonNull
    public final FrameLayout scratchContainer;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final ZRoundedImageView overlayImage;
    @NonNull
    public final ZTextView overlayTitle;
    @NonNull
    public final ZScratchViewV2 scratchView;
    @NonNull
    public final FrameLayout shimmerView;
    /**
     * Typed as a plain View, so any kind of view under R.id.animated_view satisfies the lookup.
     */
    @NonNull
    public final View animatedView;
    @NonNull
    public final ZTextView overlayTitle2;
    @NonNull
    public final ZRoundedImageView scratchCardImage;
    @NonNull
    public final View overlayView;
    /**
     * Typed CardView and found under R.id.subtitle_2_text; the ZTextView is subtitle2, found under
     * the separate id R.id.subtitle_2.
     */
    @NonNull
    public final CardView subtitle2Text;
    /**
     * Found under R.id.title, an id distinct from R.id.title_text, which fills titleText.
     */
    @NonNull
    public final ZTextView title;
    @NonNull
    public final ZTextView subtitle;
    @NonNull
    public final ZTextView subtitle2;
    @NonNull
    public final ZButton button;
    /**
     * The type argument is erased at runtime, so bind checks only that the view under
     * R.id.scratch_card_layout is a BaseNitroOverlay, not what data it holds.
     */
    @NonNull
    public final BaseNitroOverlay<NitroOverlayData> scratchCardLayout;
    @NonNull
    public final LinearLayout snippetsContainer;
    @NonNull
    public final ZTouchInterceptRecyclerView bottomCardRv;
    @NonNull
    public final ZButton bottomCardButton;
    /**
     * Parameters come in field order; the NonNull marks are not checked at runtime, so a caller
     * other than bind must itself pass views that are all present.
     */
    public ActivityDetailedScratchCardV2Binding(@NonNull CoordinatorLayout rootLayout, @NonNull StaticIconView leftIcon, @NonNull ZIconFontTextView closeButton, @NonNull ZTextView titleText, @NonNull ZTextView subtitleText, @NonNull CardView cardView, @NonNull ZRoundedImageView cardWrapper, @NonNull FrameLayout backCardView, @NonNull FrameLayout contentContainer, @NonNull ZRoundedImageView stampImage, @NonNull FrameLayout frontCardView, @NonNull FrameLayout scratchContainer, @NonNull FrameLayout overlayContainer, @NonNull ZRoundedImageView overlayImage, @NonNull ZTextView overlayTitle, @NonNull ZScratchViewV2 scratchView, @NonNull FrameLayout shimmerView, @NonNull View animatedView, @NonNull ZTextView overlayTitle2, @NonNull ZRoundedImageView scratchCardImage, @NonNull View overlayView, @NonNull CardView subtitle2Text, @NonNull ZTextView title, @NonNull ZTextView subtitle, @NonNull ZTextView subtitle2, @NonNull ZButton button, @NonNull BaseNitroOverlay<NitroOverlayData> scratchCardLayout, @NonNull LinearLayout snippetsContainer, @NonNull ZTouchInterceptRecyclerView bottomCardRv, @NonNull ZButton bottomCardButton) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.cardWrapper = cardWrapper;
        this.backCardView = backCardView;
        this.contentContainer = contentContainer;
        this.stampImage = stampImage;
        this.frontCardView = frontCardView;
        this.scratchContainer = scratchContainer;
        this.overlayContainer = overlayContainer;
        this.overlayImage = overlayImage;
        this.overlayTitle = overlayTitle;
        this.scratchView = scratchView;
        this.shimmerView = shimmerView;
        this.animatedView = animatedView;
        this.overlayTitle2 = overlayTitle2;
        this.scratchCardImage = scratchCardImage;
        this.overlayView = overlayView;
        this.subtitle2Text = subtitle2Text;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.button = button;
        this.scratchCardLayout = scratchCardLayout;
        this.snippetsContainer = snippetsContainer;
        this.bottomCardRv = bottomCardRv;
        this.bottomCardButton = bottomCardButton;
    }

    @NonNull
    public static ActivityDetailedScratchCardV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailedScratchCardV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the inflater build the root's
        // layout params from that parent. It still returns the layout root, whereas attaching here
        // would return the parent, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_detailed_scratch_card_v2, parent, false);
        // A true attachToParent with a null parent throws at addView, so attaching needs a real
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailedScratchCardV2Binding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the code after it still knows which lookup
        // failed.
        int id;
        // Every miss breaks out of this block. Success returns from inside it, so reaching the
        // code after the block always means a required view was absent.
        missingId: {
            id = R.id.left_icon;
            // findChildViewById searches the descendants of rootView. A view of the wrong class
            // under the id fails with a ClassCastException on this assignment rather than giving
            // null.
            StaticIconView v_leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_leftIcon == null) {
                break missingId;
            }

            id = R.id.close_button;
            ZIconFontTextView v_closeButton = ViewBindings.findChildViewById(rootView, id);
            if (v_closeButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            ZTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            ZTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView v_cardView = ViewBindings.findChildViewById(rootView, id);
            if (v_cardView == null) {
                break missingId;
            }

            id = R.id.card_wrapper;
            ZRoundedImageView v_cardWrapper = ViewBindings.findChildViewById(rootView, id);
            if (v_cardWrapper == null) {
                break missingId;
            }

            id = R.id.back_card_view;
            FrameLayout v_backCardView = ViewBindings.findChildViewById(rootView, id);
            if (v_backCardView == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout v_contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_contentContainer == null) {
                break missingId;
            }

            id = R.id.stamp_image;
            ZRoundedImageView v_stampImage = ViewBindings.findChildViewById(rootView, id);
            if (v_stampImage == null) {
                break missingId;
            }

            id = R.id.front_card_view;
            FrameLayout v_frontCardView = ViewBindings.findChildViewById(rootView, id);
            if (v_frontCardView == null) {
                break missingId;
            }

            id = R.id.scratch_container;
            FrameLayout v_scratchContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_scratchContainer == null) {
                break missingId;
            }

            id = R.id.overlay_container;
            FrameLayout v_overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayContainer == null) {
                break missingId;
            }

            id = R.id.overlay_image;
            ZRoundedImageView v_overlayImage = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayImage == null) {
                break missingId;
            }

            id = R.id.overlay_title;
            ZTextView v_overlayTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayTitle == null) {
                break missingId;
            }

            id = R.id.scratch_view;
            ZScratchViewV2 v_scratchView = ViewBindings.findChildViewById(rootView, id);
            if (v_scratchView == null) {
                break missingId;
            }

            id = R.id.shimmer_view;
            FrameLayout v_shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerView == null) {
                break missingId;
            }

            id = R.id.animated_view;
            View v_animatedView = ViewBindings.findChildViewById(rootView, id);
            if (v_animatedView == null) {
                break missingId;
            }

            id = R.id.overlay_title_2;
            ZTextView v_overlayTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayTitle2 == null) {
                break missingId;
            }

            id = R.id.scratch_card_image;
            ZRoundedImageView v_scratchCardImage = ViewBindings.findChildViewById(rootView, id);
            if (v_scratchCardImage == null) {
                break missingId;
            }

            id = R.id.overlay_view;
            View v_overlayView = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayView == null) {
                break missingId;
            }

            id = R.id.subtitle_2_text;
            CardView v_subtitle2Text = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitle2Text == null) {
                break missingId;
            }

            // Ids are looked up one by one, so if both R.id.title and R.id.subtitle are missing,
            // the error names only title, the earlier of the two.
            id = R.id.title;
            ZTextView v_title = ViewBindings.findChildViewById(rootView, id);
            if (v_title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            ZTextView v_subtitle = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitle == null) {
                break missingId;
            }

            id = R.id.subtitle_2;
            ZTextView v_subtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitle2 == null) {
                break missingId;
            }

            id = R.id.button;
            ZButton v_button = ViewBindings.findChildViewById(rootView, id);
            if (v_button == null) {
                break missingId;
            }

            id = R.id.scratch_card_layout;
            BaseNitroOverlay<NitroOverlayData> v_scratchCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_scratchCardLayout == null) {
                break missingId;
            }

            id = R.id.snippets_container;
            LinearLayout v_snippetsContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_snippetsContainer == null) {
                break missingId;
            }

            id = R.id.bottom_card_rv;
            ZTouchInterceptRecyclerView v_bottomCardRv = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomCardRv == null) {
                break missingId;
            }

            id = R.id.bottom_card_button;
            ZButton v_bottomCardButton = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomCardButton == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups found a view. A root that is not a
            // CoordinatorLayout throws ClassCastException here, since the root itself is never
            // looked up by id.
            return new ActivityDetailedScratchCardV2Binding((CoordinatorLayout) rootView, v_leftIcon, v_closeButton, v_titleText, v_subtitleText, v_cardView, v_cardWrapper, v_backCardView, v_contentContainer, v_stampImage, v_frontCardView, v_scratchContainer, v_overlayContainer, v_overlayImage, v_overlayTitle, v_scratchView, v_shimmerView, v_animatedView, v_overlayTitle2, v_scratchCardImage, v_overlayView, v_subtitle2Text, v_title, v_subtitle, v_subtitle2, v_button, v_scratchCardLayout, v_snippetsContainer, v_bottomCardRv, v_bottomCardButton);
        }
        // getResourceName turns the numeric id into its full resource name, so the message reads
        // like "Missing required view with ID: <package>:id/left_icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root object on every call; there is no Override mark here, unlike
     * IncludedPanelBinding.getRoot.
     */
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
