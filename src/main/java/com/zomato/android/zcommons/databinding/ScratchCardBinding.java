/*
 * View binding for the activity_scratch_card_detailed layout, with a ConstraintLayout root and 38
 * child views held in public final fields. bind() looks up each child by id in a fixed sequence
 * inside a labeled block, breaking out at the first null so the trailing code can throw
 * NullPointerException naming that id. When all are found it calls the 39-argument constructor.
 * The inflate() overloads inflate the layout and hand its root to bind(), and getRoot() returns
 * the root stored as rootLayout.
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;
import com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1.ZAnimatedSnippetType1;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40;

public final class ScratchCardBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final ZLottieAnimationView animationView;

    /**
     * topCardView and bottomCardView come from top_card_view and bottom_card_view; cardView below
     * is a third CardView, from card_view.
     */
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

    /**
     * recyclerView is a plain RecyclerView from recycler_view, while bottomCardRv is a
     * ZTouchInterceptRecyclerView from bottom_card_rv.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout scratchContainer;

    /**
     * scratchView (R.id.scratch_view) and scratchview (R.id.scratchview) are separate fields bound
     * to two different ids, differing only in letter case.
     */
    @NonNull
    public final ZScratchViewV2 scratchView;

    /**
     * Declared as View, so any view class with R.id.separator_view satisfies bind().
     */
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

    /**
     * titleText comes from R.id.title_text, while title below comes from R.id.title; the same
     * split holds for subtitleText and subtitle, and for subtitle2Text and subtitle2.
     */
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

    /**
     * The view bind() received, cast to ConstraintLayout; it is distinct from contentLayout and
     * rootContainer, which are children found by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed ZAnimatedSnippetType1, so bind() requires R.id.animated_view to be that class.
     */
    @NonNull
    public final ZAnimatedSnippetType1 animatedView;

    @NonNull
    public final ZTouchInterceptRecyclerView bottomCardRv;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ZIconFontTextView closeButton;

    /**
     * Typed ZButton, unlike closeButton, which is a ZIconFontTextView; the layout's view classes
     * must match these types.
     */
    @NonNull
    public final ZButton closeButtonTop;

    @NonNull
    public final StaticIconView leftIconView;

    /**
     * A second ZLottieAnimationView, separate from animationView, found by
     * R.id.lottie_animation_view.
     */
    @NonNull
    public final ZLottieAnimationView lottieAnimationView;

    @NonNull
    public final ZRoundedImageView overlayImage;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ZV2ImageTextSnippetType40 scratchCardSnippet;

    @NonNull
    public final ZScratchViewV2 scratchview;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    public final ZTextView subtitle2;

    @NonNull
    public final ZTextView title;

    /**
     * A ShimmerView, while shimmerText above is a ZTextView from R.id.shimmer_text.
     */
    @NonNull
    public final ShimmerView tvShimmer;

    /**
     * Set from the last constructor parameter and the last lookup in bind().
     */
    @NonNull
    public final FrameLayout snippetContainer;

    /**
     * Parameter order starts with rootLayout and then follows bind()'s lookup order, from
     * recyclerView through snippetContainer, which differs from the field declaration order.
     * bind() passes positional arguments, and many adjacent parameters share a type, so a
     * misplaced argument compiles and puts the wrong view in a field. Each argument is stored
     * unchanged.
     */
    public ScratchCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull CardView topCardView, @NonNull ZButton actionButton, @NonNull CardView bottomCardView, @NonNull ZIconFontTextView titleIcon, @NonNull ZIconFontTextView subtitleIcon, @NonNull ConstraintLayout contentLayout, @NonNull ZLottieAnimationView animationView, @NonNull BaseNitroOverlay nitroOverlay, @NonNull FrameLayout overlayContainer, @NonNull ZRoundedImageView cardImage, @NonNull ZTextView overlayTitle, @NonNull ZTextView overlayTitle2, @NonNull FrameLayout scratchContainer, @NonNull ZScratchViewV2 scratchView, @NonNull ZTextView titleText, @NonNull ZTextView subtitleText, @NonNull ZTextView subtitle2Text, @NonNull ZTextView titleTop, @NonNull ZTextView subtitleTop, @NonNull ZTextView shimmerText, @NonNull View separatorView, @NonNull ZAnimatedSnippetType1 animatedView, @NonNull ZTouchInterceptRecyclerView bottomCardRv, @NonNull CardView cardView, @NonNull ZIconFontTextView closeButton, @NonNull ZButton closeButtonTop, @NonNull StaticIconView leftIconView, @NonNull ZLottieAnimationView lottieAnimationView, @NonNull ZRoundedImageView overlayImage, @NonNull ConstraintLayout rootContainer, @NonNull ZV2ImageTextSnippetType40 scratchCardSnippet, @NonNull ZScratchViewV2 scratchview, @NonNull ZTextView subtitle, @NonNull ZTextView subtitle2, @NonNull ZTextView title, @NonNull ShimmerView tvShimmer, @NonNull FrameLayout snippetContainer) {
        // Assignments run in a different order from the parameters, but each field receives its
        // same-named argument.
        this.animatedView = animatedView;
        this.bottomCardRv = bottomCardRv;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.closeButtonTop = closeButtonTop;
        this.leftIconView = leftIconView;
        this.lottieAnimationView = lottieAnimationView;
        this.overlayImage = overlayImage;
        this.rootContainer = rootContainer;
        this.scratchCardSnippet = scratchCardSnippet;
        this.scratchview = scratchview;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.title = title;
        this.tvShimmer = tvShimmer;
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
        this.snippetContainer = snippetContainer;
    }

    @NonNull
    public static ScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScratchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate(); the parent only supplies layout params and
        // the view is added afterwards, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_scratch_card_detailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScratchCardBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it holds exactly the id whose
        // view was absent.
        int id;
        // The labeled block gives every failed lookup a single exit: break skips the remaining
        // lookups and the constructor call and lands on the throw.
        missingId: {
            id = R.id.recycler_view;
            // The generic findChildViewById result is cast at the assignment, so a view of another
            // class throws ClassCastException here rather than reaching the missing-id path.
            RecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.top_card_view;
            CardView v_topCardView = ViewBindings.findChildViewById(rootView, id);
            if (v_topCardView == null) {
                break missingId;
            }
            id = R.id.action_button;
            ZButton v_actionButton = ViewBindings.findChildViewById(rootView, id);
            if (v_actionButton == null) {
                break missingId;
            }
            id = R.id.bottom_card_view;
            CardView v_bottomCardView = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomCardView == null) {
                break missingId;
            }
            id = R.id.title_icon;
            ZIconFontTextView v_titleIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_titleIcon == null) {
                break missingId;
            }
            id = R.id.subtitle_icon;
            ZIconFontTextView v_subtitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleIcon == null) {
                break missingId;
            }
            // content_layout is a ConstraintLayout child, not the root; the root itself is never
            // looked up by id.
            id = R.id.content_layout;
            ConstraintLayout v_contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_contentLayout == null) {
                break missingId;
            }
            id = R.id.animation_view;
            ZLottieAnimationView v_animationView = ViewBindings.findChildViewById(rootView, id);
            if (v_animationView == null) {
                break missingId;
            }
            // The view with R.id.nitro_overlay must be a BaseNitroOverlay or a subclass of it for
            // this assignment to succeed.
            id = R.id.nitro_overlay;
            BaseNitroOverlay v_nitroOverlay = ViewBindings.findChildViewById(rootView, id);
            if (v_nitroOverlay == null) {
                break missingId;
            }
            id = R.id.overlay_container;
            FrameLayout v_overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayContainer == null) {
                break missingId;
            }
            // card_image is a ZRoundedImageView, as is overlay_image further down; the two fill
            // cardImage and overlayImage.
            id = R.id.card_image;
            ZRoundedImageView v_cardImage = ViewBindings.findChildViewById(rootView, id);
            if (v_cardImage == null) {
                break missingId;
            }
            id = R.id.overlay_title;
            ZTextView v_overlayTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayTitle == null) {
                break missingId;
            }
            // overlay_title_2 is an id distinct from overlay_title, and both are required.
            id = R.id.overlay_title_2;
            ZTextView v_overlayTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayTitle2 == null) {
                break missingId;
            }
            id = R.id.scratch_container;
            FrameLayout v_scratchContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_scratchContainer == null) {
                break missingId;
            }
            // scratch_view is looked up here and scratchview much later; both must exist, so a
            // layout holding only one of them fails.
            id = R.id.scratch_view;
            ZScratchViewV2 v_scratchView = ViewBindings.findChildViewById(rootView, id);
            if (v_scratchView == null) {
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
            // subtitle_2_text and, later, subtitle_2 are separate ids filling subtitle2Text and
            // subtitle2.
            id = R.id.subtitle_2_text;
            ZTextView v_subtitle2Text = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitle2Text == null) {
                break missingId;
            }
            id = R.id.title_top;
            ZTextView v_titleTop = ViewBindings.findChildViewById(rootView, id);
            if (v_titleTop == null) {
                break missingId;
            }
            id = R.id.subtitle_top;
            ZTextView v_subtitleTop = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleTop == null) {
                break missingId;
            }
            id = R.id.shimmer_text;
            ZTextView v_shimmerText = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerText == null) {
                break missingId;
            }
            // separator_view may be any View, so only its presence is checked.
            id = R.id.separator_view;
            View v_separatorView = ViewBindings.findChildViewById(rootView, id);
            if (v_separatorView == null) {
                break missingId;
            }
            // From here on the lookups fetch the second group of views, and each is as required as
            // the ones above.
            id = R.id.animated_view;
            ZAnimatedSnippetType1 v_animatedView = ViewBindings.findChildViewById(rootView, id);
            if (v_animatedView == null) {
                break missingId;
            }

            id = R.id.bottom_card_rv;
            ZTouchInterceptRecyclerView v_bottomCardRv = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomCardRv == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView v_cardView = ViewBindings.findChildViewById(rootView, id);
            if (v_cardView == null) {
                break missingId;
            }

            id = R.id.close_button;
            ZIconFontTextView v_closeButton = ViewBindings.findChildViewById(rootView, id);
            if (v_closeButton == null) {
                break missingId;
            }

            // close_button_top is cast to ZButton, so a ZIconFontTextView with that id would throw
            // ClassCastException.
            id = R.id.close_button_top;
            ZButton v_closeButtonTop = ViewBindings.findChildViewById(rootView, id);
            if (v_closeButtonTop == null) {
                break missingId;
            }

            id = R.id.left_icon_view;
            StaticIconView v_leftIconView = ViewBindings.findChildViewById(rootView, id);
            if (v_leftIconView == null) {
                break missingId;
            }

            // lottie_animation_view is the second animation lookup, separate from animation_view
            // above.
            id = R.id.lottie_animation_view;
            ZLottieAnimationView v_lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (v_lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.overlay_image;
            ZRoundedImageView v_overlayImage = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayImage == null) {
                break missingId;
            }

            // root_container is another ConstraintLayout child found by id, held separately from
            // rootLayout.
            id = R.id.root_container;
            ConstraintLayout v_rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_rootContainer == null) {
                break missingId;
            }

            // Typed ZV2ImageTextSnippetType40, a snippet class from the ui library.
            id = R.id.scratch_card_snippet;
            ZV2ImageTextSnippetType40 v_scratchCardSnippet = ViewBindings.findChildViewById(rootView, id);
            if (v_scratchCardSnippet == null) {
                break missingId;
            }

            id = R.id.scratchview;
            ZScratchViewV2 v_scratchview = ViewBindings.findChildViewById(rootView, id);
            if (v_scratchview == null) {
                break missingId;
            }

            // subtitle, subtitle_2 and title fill fields named like subtitleText, subtitle2Text
            // and titleText above, but from different ids.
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

            id = R.id.title;
            ZTextView v_title = ViewBindings.findChildViewById(rootView, id);
            if (v_title == null) {
                break missingId;
            }

            // tv_shimmer must be a ShimmerView, unlike shimmer_text, which is a ZTextView.
            id = R.id.tv_shimmer;
            ShimmerView v_tvShimmer = ViewBindings.findChildViewById(rootView, id);
            if (v_tvShimmer == null) {
                break missingId;
            }

            // snippet_container is the 38th and last lookup, so a missing one is reported only
            // after all the others succeeded.
            id = R.id.snippet_container;
            FrameLayout v_snippetContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_snippetContainer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child is found; for
            // example, a layout missing only title gets as far as R.id.title, breaks out and
            // reports that id below.
            return new ScratchCardBinding((ConstraintLayout) rootView, v_recyclerView, v_topCardView, v_actionButton, v_bottomCardView, v_titleIcon, v_subtitleIcon, v_contentLayout, v_animationView, v_nitroOverlay, v_overlayContainer, v_cardImage, v_overlayTitle, v_overlayTitle2, v_scratchContainer, v_scratchView, v_titleText, v_subtitleText, v_subtitle2Text, v_titleTop, v_subtitleTop, v_shimmerText, v_separatorView, v_animatedView, v_bottomCardRv, v_cardView, v_closeButton, v_closeButtonTop, v_leftIconView, v_lottieAnimationView, v_overlayImage, v_rootContainer, v_scratchCardSnippet, v_scratchview, v_subtitle, v_subtitle2, v_title, v_tvShimmer, v_snippetContainer);
        }
        // Reached only via a break; getResourceName gives the full package:type/name form of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the rootLayout field, which is the root bind() received.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
