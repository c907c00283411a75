/*
 * Gives typed access to the views of the fragment_scratch_card layout: a ConstraintLayout root
 * with top, middle and bottom sections, a scratch view, a popup view, loaders, shimmer
 * placeholders, two recyclers, two snippet layouts, a card and frames. inflate creates the tree
 * and may attach it. bind then finds 33 children by id, one after another in constructor order,
 * and passes them with the root to a 34-parameter constructor. Any id that cannot be found stops
 * bind with an exception naming it. Several fields carry names that differ from the ids they come
 * from.
 */
package com.application.edition.commons.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.eduikit.custom.EdLottieImageView;
import com.application.zomato.eduikit.custom.ShimmerView;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.popup.type1.PopupType1View;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZProgressLoader;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.lib.atom.ZScratchViewV2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import android.widget.FrameLayout;
import androidx.cardview.widget.CardView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Fields are public and final, so callers read the views directly but cannot replace them after
 * construction.
 */
public final class PopupScratchBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from the id button through the constructor parameter button, despite the bottomBtn
     * name.
     */
    @NonNull
    public final ZButton bottomBtn;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final ConstraintLayout constraintBottom;

    @NonNull
    public final StaticIconView iconView;

    @NonNull
    public final ZIconFontTextView iconFontText;

    @NonNull
    public final PopupType1View popupView;

    @NonNull
    public final PopupType1View errorPopup;

    /**
     * Bound from the id group. A ConstraintLayout Group has no children of its own; it references
     * other widgets by id and applies its visibility to them.
     */
    @NonNull
    public final Group groupShimmer;

    @NonNull
    public final ZProgressLoader progressLoader;

    @NonNull
    public final ZProgressLoader loadingProgress;

    @NonNull
    public final ZTextView textTop;

    @NonNull
    public final ZTextView textBottom;

    @NonNull
    public final EdLottieImageView lottieView;

    /**
     * Filled from the id no_content_view.
     */
    @NonNull
    public final NoContentView ncvBottomSheet;

    /**
     * A plain RecyclerView from recycler_view, distinct from rvBottomSheet, which is a
     * ZTouchInterceptRecyclerView from rv_bottom_sheet.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from the id scratch_view through the constructor parameter scratchView.
     */
    @NonNull
    public final ZScratchViewV2 scratchCardSnippet;

    /**
     * shimmerTop, shimmerMiddle and shimmerBottom come from shimmer_top, shimmer_middle and
     * shimmer_bottom; they share a type, so only position keeps them apart.
     */
    @NonNull
    public final ShimmerView shimmerTop;

    @NonNull
    public final ShimmerView shimmerMiddle;

    @NonNull
    public final ShimmerView shimmerBottom;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final FrameLayout bottomContainer;

    /**
     * A StaticTextView from bottom_container_title, unlike the ZTextView titles elsewhere in this
     * class.
     */
    @NonNull
    public final StaticTextView bottomContainerTitle;

    @NonNull
    public final FrameLayout bottomSheetContainer;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout crossIconSheet;

    @NonNull
    public final ZTextView loadingSubtitle;

    @NonNull
    public final ZTextView loadingTitle;

    @NonNull
    public final ZTouchInterceptRecyclerView rvBottomSheet;

    /**
     * Second SingleSnippetLayout, from snippet_view; snippetLayout comes from snippet_layout.
     */
    @NonNull
    public final SingleSnippetLayout snippetView;

    @NonNull
    public final StaticIconView crossIcon;

    /**
     * shimmerBs1 to shimmerBs3 map one-to-one to shimmer_bs1, shimmer_bs2 and shimmer_bs3.
     */
    @NonNull
    public final ShimmerView shimmerBs1;

    @NonNull
    public final ShimmerView shimmerBs2;

    @NonNull
    public final ShimmerView shimmerBs3;

    public PopupScratchBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ZButton button,
                               @NonNull ConstraintLayout constraintTop,
                               @NonNull ZTextView titleText,
                               @NonNull ConstraintLayout constraintContainer,
                               @NonNull ConstraintLayout constraintBottom,
                               @NonNull StaticIconView iconView,
                               @NonNull ZIconFontTextView iconFontText,
                               @NonNull PopupType1View popupView,
                               @NonNull Group group,
                               @NonNull ZProgressLoader progressLoader,
                               @NonNull ZTextView textTop,
                               @NonNull ZTextView textBottom,
                               @NonNull EdLottieImageView lottieView,
                               @NonNull NoContentView noContentView,
                               @NonNull RecyclerView recyclerView,
                               @NonNull ZScratchViewV2 scratchView,
                               @NonNull ShimmerView shimmerTop,
                               @NonNull ShimmerView shimmerMiddle,
                               @NonNull ShimmerView shimmerBottom,
                               @NonNull SingleSnippetLayout snippetLayout, @NonNull FrameLayout bottomContainer, @NonNull StaticTextView bottomContainerTitle, @NonNull FrameLayout bottomSheetContainer, @NonNull CardView cardView, @NonNull FrameLayout crossIconSheet, @NonNull ZTextView loadingSubtitle, @NonNull ZTextView loadingTitle, @NonNull ZTouchInterceptRecyclerView rvBottomSheet, @NonNull SingleSnippetLayout snippetView, @NonNull StaticIconView crossIcon, @NonNull ShimmerView shimmerBs1, @NonNull ShimmerView shimmerBs2, @NonNull ShimmerView shimmerBs3) {
        // The fields from bottomContainer onward are assigned first. The order does not matter,
        // since each final field is set once and read only after construction.
        this.bottomContainer = bottomContainer;
        this.bottomContainerTitle = bottomContainerTitle;
        this.bottomSheetContainer = bottomSheetContainer;
        this.cardView = cardView;
        this.crossIconSheet = crossIconSheet;
        this.loadingSubtitle = loadingSubtitle;
        this.loadingTitle = loadingTitle;
        this.rvBottomSheet = rvBottomSheet;
        this.snippetView = snippetView;
        this.rootView = rootView;
        this.bottomBtn = button;
        this.constraintTop = constraintTop;
        this.titleText = titleText;
        this.constraintContainer = constraintContainer;
        this.constraintBottom = constraintBottom;
        this.iconView = iconView;
        this.iconFontText = iconFontText;
        this.popupView = popupView;
        this.errorPopup = popupView;
        this.groupShimmer = group;
        this.progressLoader = progressLoader;
        this.loadingProgress = progressLoader;
        this.textTop = textTop;
        this.textBottom = textBottom;
        this.lottieView = lottieView;
        this.ncvBottomSheet = noContentView;
        this.recyclerView = recyclerView;
        this.scratchCardSnippet = scratchView;
        this.shimmerTop = shimmerTop;
        this.shimmerMiddle = shimmerMiddle;
        this.shimmerBottom = shimmerBottom;
        this.snippetLayout = snippetLayout;
        this.crossIcon = crossIcon;
        this.shimmerBs1 = shimmerBs1;
        this.shimmerBs2 = shimmerBs2;
        this.shimmerBs3 = shimmerBs3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupScratchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource read is fragment_scratch_card, a name unlike the class name, so renaming
        // that layout means changing this reference. Because attach is false, the parent only
        // shapes layout params.
        View root = inflater.inflate(R.layout.fragment_scratch_card, parent, false);
        // With attachToParent true the parent must not be null; the root is added before bind
        // checks any id.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupScratchBinding bind(@NonNull View rootView) {
        // Holds the id under search, so the throw after the block can name it.
        int id;
        // Every lookup below breaks out of this block on null; control cannot fall off its end,
        // because its last statement is the return.
        missingId: {
            // Lookups follow constructor order, and the first null ends the search. If both group
            // and shimmer_top were absent, the message would name only id/group, and a layout
            // fixed for group would then fail at shimmer_top.
            id = R.id.button;
            ZButton v_button = ViewBindings.findChildViewById(rootView, id);
            if (v_button == null) {
                break missingId;
            }
            id = R.id.constraint_top;
            ConstraintLayout v_constraintTop = ViewBindings.findChildViewById(rootView, id);
            if (v_constraintTop == null) {
                break missingId;
            }
            id = R.id.title_text;
            ZTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.constraint_container;
            ConstraintLayout v_constraintContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_constraintContainer == null) {
                break missingId;
            }
            id = R.id.constraint_bottom;
            ConstraintLayout v_constraintBottom = ViewBindings.findChildViewById(rootView, id);
            if (v_constraintBottom == null) {
                break missingId;
            }
            id = R.id.icon_view;
            StaticIconView v_iconView = ViewBindings.findChildViewById(rootView, id);
            if (v_iconView == null) {
                break missingId;
            }
            id = R.id.icon_font_text;
            ZIconFontTextView v_iconFontText = ViewBindings.findChildViewById(rootView, id);
            if (v_iconFontText == null) {
                break missingId;
            }
            id = R.id.popup_view;
            PopupType1View v_popupView = ViewBindings.findChildViewById(rootView, id);
            if (v_popupView == null) {
                break missingId;
            }
            id = R.id.group;
            // Group is a View subclass placed in the tree, so the search can return it like any
            // widget.
            Group v_group = ViewBindings.findChildViewById(rootView, id);
            if (v_group == null) {
                break missingId;
            }
            id = R.id.progress_loader;
            ZProgressLoader v_progressLoader = ViewBindings.findChildViewById(rootView, id);
            if (v_progressLoader == null) {
                break missingId;
            }
            id = R.id.text_top;
            ZTextView v_textTop = ViewBindings.findChildViewById(rootView, id);
            if (v_textTop == null) {
                break missingId;
            }
            id = R.id.text_bottom;
            ZTextView v_textBottom = ViewBindings.findChildViewById(rootView, id);
            if (v_textBottom == null) {
                break missingId;
            }
            id = R.id.lottie_view;
            EdLottieImageView v_lottieView = ViewBindings.findChildViewById(rootView, id);
            if (v_lottieView == null) {
                break missingId;
            }
            id = R.id.no_content_view;
            // no_content_view feeds the field ncvBottomSheet; the local keeps the id-based name
            // and the field does not.
            NoContentView v_noContentView = ViewBindings.findChildViewById(rootView, id);
            if (v_noContentView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            // The declared class here is RecyclerView; a view of an unrelated class under
            // recycler_view ends in ClassCastException, not the missing-id error.
            RecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.scratch_view;
            ZScratchViewV2 v_scratchView = ViewBindings.findChildViewById(rootView, id);
            if (v_scratchView == null) {
                break missingId;
            }
            id = R.id.shimmer_top;
            ShimmerView v_shimmerTop = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerTop == null) {
                break missingId;
            }
            id = R.id.shimmer_middle;
            ShimmerView v_shimmerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerMiddle == null) {
                break missingId;
            }
            id = R.id.shimmer_bottom;
            ShimmerView v_shimmerBottom = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerBottom == null) {
                break missingId;
            }
            id = R.id.snippet_layout;
            SingleSnippetLayout v_snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_snippetLayout == null) {
                break missingId;
            }
            // The later lookups, from bottom_container to shimmer_bs3, follow the same rule: an id
            // absent from the layout means a thrown exception, never a null field.
            id = R.id.bottom_container;
            FrameLayout v_bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottom_container_title;
            StaticTextView v_bottomContainerTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomContainerTitle == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_container;
            FrameLayout v_bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomSheetContainer == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView v_cardView = ViewBindings.findChildViewById(rootView, id);
            if (v_cardView == null) {
                break missingId;
            }

            id = R.id.cross_icon_sheet;
            // cross_icon_sheet is found as a FrameLayout and cross_icon as a StaticIconView; they
            // are separate ids with separate lookups, and both must exist.
            FrameLayout v_crossIconSheet = ViewBindings.findChildViewById(rootView, id);
            if (v_crossIconSheet == null) {
                break missingId;
            }

            id = R.id.loading_subtitle;
            ZTextView v_loadingSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (v_loadingSubtitle == null) {
                break missingId;
            }

            id = R.id.loading_title;
            ZTextView v_loadingTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_loadingTitle == null) {
                break missingId;
            }

            id = R.id.rv_bottom_sheet;
            ZTouchInterceptRecyclerView v_rvBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (v_rvBottomSheet == null) {
                break missingId;
            }

            id = R.id.snippet_view;
            SingleSnippetLayout v_snippetView = ViewBindings.findChildViewById(rootView, id);
            if (v_snippetView == null) {
                break missingId;
            }

            id = R.id.cross_icon;
            StaticIconView v_crossIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_crossIcon == null) {
                break missingId;
            }

            id = R.id.shimmer_bs1;
            ShimmerView v_shimmerBs1 = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerBs1 == null) {
                break missingId;
            }

            id = R.id.shimmer_bs2;
            ShimmerView v_shimmerBs2 = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerBs2 == null) {
                break missingId;
            }

            id = R.id.shimmer_bs3;
            ShimmerView v_shimmerBs3 = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerBs3 == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout at the top of the layout; the arguments line
            // up with the 34 constructor parameters only by position.
            return new PopupScratchBinding((ConstraintLayout) rootView, v_button, v_constraintTop, v_titleText, v_constraintContainer, v_constraintBottom, v_iconView, v_iconFontText, v_popupView, v_group, v_progressLoader, v_textTop, v_textBottom, v_lottieView, v_noContentView, v_recyclerView, v_scratchView, v_shimmerTop, v_shimmerMiddle, v_shimmerBottom, v_snippetLayout, v_bottomContainer, v_bottomContainerTitle, v_bottomSheetContainer, v_cardView, v_crossIconSheet, v_loadingSubtitle, v_loadingTitle, v_rvBottomSheet, v_snippetView, v_crossIcon, v_shimmerBs1, v_shimmerBs2, v_shimmerBs3);
        }
        // getResourceName gives the package:type/entry form, so the message ends in id/card_view
        // when card_view is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
