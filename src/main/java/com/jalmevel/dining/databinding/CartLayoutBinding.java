/*
 * View binding for a FrameLayout-rooted layout: inflate loads the layout, and bind looks up each
 * required child by id, stopping at the first missing one, and hands them all to the constructor.
 * Two children are wrapped in nested bindings rather than stored as raw views. Fields are final
 * and set once in the constructor, so a binding reflects the tree as it was when bind ran; getRoot
 * returns the inflated root.
 */
package com.jalmevel.dining.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.molecules.ShimmerView;

public final class CartLayoutBinding implements ViewBinding {
    /**
     * Found by R.id.button_row, the first lookup bind performs, so a layout missing it fails with
     * that id.
     */
    @NonNull
    public final LinearLayout buttonRow;

    /**
     * Not a raw view: bind passes the R.id.bottom_bar view to CartIncludeBinding.bind, which casts
     * it to ConstraintLayout.
     */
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

    /**
     * Found by R.id.pager, a different id from the one storiesPager and viewPager2 share.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * The root passed to bind, cast to FrameLayout; getRoot returns this field.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final FrameLayout errorContainer;

    /**
     * Typed as plain View, so any view class at R.id.icon_elevated_left passes bind.
     */
    @NonNull
    public final View iconElevatedLeft;

    @NonNull
    public final StaticTextView iconLeft;

    @NonNull
    public final StaticTextView iconRight;

    @NonNull
    public final ZIconFontTextView leftIcon;

    /**
     * Nested binding built by SingleFrameBinding.bind on the R.id.loader_layout view, a class from
     * another package.
     */
    @NonNull
    public final com.zomato.dining.databinding.SingleFrameBinding loaderLayout;

    /**
     * Found by R.id.view_pager_2, the same id viewPager2 uses, so both fields hold the same view.
     */
    @NonNull
    public final ViewPager2 storiesPager;

    @NonNull
    public final LinearLayout swipeUpContainer;

    @NonNull
    public final ZIconFontTextView swipeUpIcon;

    @NonNull
    public final FrameLayout toolbarIconsContainer;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final ShimmerView type4Shimmer;

    /**
     * Holds the same view as storiesPager, found again by R.id.view_pager_2 late in bind.
     */
    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public final StaticTextView swipeUpTitle;

    /**
     * One of several FrameLayout fields, with contentView, errorContainer, toolbarIconsContainer,
     * topContainer and rootView, all set positionally by the constructor.
     */
    @NonNull
    public final FrameLayout baseFrameLayout;

    @NonNull
    public final LinearLayout bottomSwipeUpLayout;

    /**
     * Stores each argument in the field of the same name. Arguments are positional and several
     * share a type (FrameLayout, StaticTextView, ViewPager2, ConstraintLayout), so a swapped pair
     * in bind's call still compiles and binds the wrong views; their order also differs from the
     * field order above.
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
            @NonNull ViewPager2 pager, @NonNull FrameLayout contentView, @NonNull FrameLayout errorContainer, @NonNull View iconElevatedLeft, @NonNull StaticTextView iconLeft, @NonNull StaticTextView iconRight, @NonNull ZIconFontTextView leftIcon, @NonNull com.zomato.dining.databinding.SingleFrameBinding loaderLayout, @NonNull ViewPager2 storiesPager, @NonNull LinearLayout swipeUpContainer, @NonNull ZIconFontTextView swipeUpIcon, @NonNull FrameLayout toolbarIconsContainer, @NonNull FrameLayout topContainer, @NonNull ShimmerView type4Shimmer, @NonNull ViewPager2 viewPager2, @NonNull StaticTextView swipeUpTitle, @NonNull FrameLayout baseFrameLayout, @NonNull LinearLayout bottomSwipeUpLayout) {
        this.contentView = contentView;
        this.errorContainer = errorContainer;
        this.iconElevatedLeft = iconElevatedLeft;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.leftIcon = leftIcon;
        this.loaderLayout = loaderLayout;
        this.storiesPager = storiesPager;
        this.swipeUpContainer = swipeUpContainer;
        this.swipeUpIcon = swipeUpIcon;
        this.toolbarIconsContainer = toolbarIconsContainer;
        this.topContainer = topContainer;
        this.type4Shimmer = type4Shimmer;
        this.viewPager2 = viewPager2;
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
        this.swipeUpTitle = swipeUpTitle;
        this.baseFrameLayout = baseFrameLayout;
        this.bottomSwipeUpLayout = bottomSwipeUpLayout;
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    @NonNull
    public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards, so the attached and detached
        // paths bind the same tree; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ed_story_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it still names the view that was
        // missing.
        int id;
        // Labelled block: each null lookup breaks out, skipping the return, so only a tree with
        // every view reaches the constructor; lookups run top to bottom and the first missing id
        // is the one reported.
        missingId: {
            id = R.id.button_row;
            // findChildViewById is generic, so its result is cast to each local's declared type at
            // assignment; a view of another class under that id throws ClassCastException instead
            // of reaching the null check.
            LinearLayout v_buttonRow = ViewBindings.findChildViewById(rootView, id);
            if (v_buttonRow == null) {
                break missingId;
            }
            id = R.id.back_icon;
            ZIconFontTextView v_backIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_backIcon == null) {
                break missingId;
            }
            id = R.id.header_layout;
            ConstraintLayout v_headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_headerLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ZIconFontTextView v_closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_closeIcon == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            StaticTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            id = R.id.footer_text;
            StaticTextView v_footerText = ViewBindings.findChildViewById(rootView, id);
            if (v_footerText == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout v_contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_contentLayout == null) {
                break missingId;
            }
            id = R.id.bottom_bar;
            // Kept as plain View because it is only passed to CartIncludeBinding.bind when the
            // binding is built.
            View v_bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomBar == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 v_pager = ViewBindings.findChildViewById(rootView, id);
            if (v_pager == null) {
                break missingId;
            }
            id = R.id.content_view;
            FrameLayout v_contentView = ViewBindings.findChildViewById(rootView, id);
            if (v_contentView == null) {
                break missingId;
            }

            id = R.id.error_container;
            FrameLayout v_errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_errorContainer == null) {
                break missingId;
            }

            id = R.id.icon_elevated_left;
            View v_iconElevatedLeft = ViewBindings.findChildViewById(rootView, id);
            if (v_iconElevatedLeft == null) {
                break missingId;
            }

            id = R.id.icon_left;
            StaticTextView v_iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (v_iconLeft == null) {
                break missingId;
            }

            id = R.id.icon_right;
            StaticTextView v_iconRight = ViewBindings.findChildViewById(rootView, id);
            if (v_iconRight == null) {
                break missingId;
            }

            id = R.id.left_icon;
            ZIconFontTextView v_leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_leftIcon == null) {
                break missingId;
            }

            id = R.id.loader_layout;
            // Plain View for the same reason: it is handed to SingleFrameBinding.bind.
            View v_loaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_loaderLayout == null) {
                break missingId;
            }

            id = R.id.view_pager_2;
            // First of the two R.id.view_pager_2 lookups; its result goes to storiesPager.
            ViewPager2 v_storiesPager = ViewBindings.findChildViewById(rootView, id);
            if (v_storiesPager == null) {
                break missingId;
            }

            id = R.id.swipe_up_container;
            LinearLayout v_swipeUpContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_swipeUpContainer == null) {
                break missingId;
            }

            id = R.id.swipe_up_icon;
            ZIconFontTextView v_swipeUpIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_swipeUpIcon == null) {
                break missingId;
            }

            id = R.id.toolbar_icons_container;
            FrameLayout v_toolbarIconsContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbarIconsContainer == null) {
                break missingId;
            }

            id = R.id.top_container;
            FrameLayout v_topContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_topContainer == null) {
                break missingId;
            }

            id = R.id.type_4_shimmer;
            // Cast to ShimmerView at assignment, so the view at R.id.type_4_shimmer must be one.
            ShimmerView v_type4Shimmer = ViewBindings.findChildViewById(rootView, id);
            if (v_type4Shimmer == null) {
                break missingId;
            }

            // Same id and root as the storiesPager lookup, so this yields that same view for
            // viewPager2.
            id = R.id.view_pager_2;
            ViewPager2 v_viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (v_viewPager2 == null) {
                break missingId;
            }

            id = R.id.swipe_up_title;
            StaticTextView v_swipeUpTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_swipeUpTitle == null) {
                break missingId;
            }

            id = R.id.base_frame_layout;
            FrameLayout v_baseFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_baseFrameLayout == null) {
                break missingId;
            }

            id = R.id.bottom_swipe_up_layout;
            LinearLayout v_bottomSwipeUpLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomSwipeUpLayout == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast to FrameLayout and both
            // nested bindings are built here, so CartIncludeBinding.bind casts the bottom bar view
            // to ConstraintLayout only at this point.
            return new CartLayoutBinding((FrameLayout) rootView, v_buttonRow, v_backIcon, v_headerLayout, v_titleText, v_closeIcon, v_subtitleText, v_footerText, v_contentLayout, com.jalmevel.dining.databinding.CartIncludeBinding.bind(v_bottomBar), v_pager, v_contentView, v_errorContainer, v_iconElevatedLeft, v_iconLeft, v_iconRight, v_leftIcon, com.zomato.dining.databinding.SingleFrameBinding.bind(v_loaderLayout), v_storiesPager, v_swipeUpContainer, v_swipeUpIcon, v_toolbarIconsContainer, v_topContainer, v_type4Shimmer, v_viewPager2, v_swipeUpTitle, v_baseFrameLayout, v_bottomSwipeUpLayout);
        }
        // id is the lookup that hit null; getResourceName turns it into a readable resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException rather than returning a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the FrameLayout root stored by the constructor, typed more narrowly than
     * ViewBinding's View.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
