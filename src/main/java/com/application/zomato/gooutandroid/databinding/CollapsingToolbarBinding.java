/*
 * Holds typed references to the views of R.layout.collapsing_toolbar: a FrameLayout root plus
 * thirty-one child views, including app bars, a collapsing toolbar, snippet layouts, refresh
 * layouts, video recycler views, Lottie views, tags and no-content views. inflate creates the tree
 * and hands it to bind. bind looks up each child by id in a fixed order and, at the first one not
 * found, throws a NullPointerException naming that id, so a binding returned by bind has every
 * field set. getRoot returns the root FrameLayout.
 */
package com.application.zomato.gooutandroid.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.edition.commons.aerobar.Aerobar;
import com.application.edition.commons.offline.ncv.NoContentViewWithOfflineContent;
import com.application.edition.commons.utils.sticky.CollapsingStickyLayout;
import com.application.zomato.eduikit.custom.EdLottieImageView;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.custom.SingleTabSnippetLayout;
import com.application.zomato.eduikit.custom.collapsingtoolbar.DtCollapsingToolbarLayout;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.lib.utils.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

public final class CollapsingToolbarBinding implements ViewBinding {

    /**
     * Root of the inflated layout, which getRoot returns; bind fills it by casting the view it was
     * given.
     */
    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final Aerobar aerobar;

    /**
     * appBar (id app_bar) and appbarLayout (id appbar_layout) are two separate AppBarLayout
     * lookups, so the layout must contain both ids.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final DtCollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EdLottieImageView lottieImage;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Four SingleSnippetLayout fields share this type: snippet, footerSnippet,
     * headerMediaContainer and toolBarSnippet. Only their ids tell them apart.
     */
    @NonNull
    public final SingleSnippetLayout snippet;

    /**
     * noContentView is the offline-aware NoContentViewWithOfflineContent, while ncv is a plain
     * NoContentView; each is found under its own id.
     */
    @NonNull
    public final NoContentViewWithOfflineContent noContentView;

    /**
     * divider, flScrollTop, overlay and scrollToTopButton are typed only as View, so a view of any
     * class under those ids satisfies them.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ZRoundedImageView roundedImage;

    /**
     * refreshLayout and pullToRefresh are separate SwipeRefreshLayout views, found under
     * refresh_layout and pull_to_refresh.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * videoList and recyclerView are both DTVideoRecyclerView, bound from video_list and
     * recycler_view respectively.
     */
    @NonNull
    public final DTVideoRecyclerView videoList;

    /**
     * tag and scrollTopTag are both ZTag, bound from tag and scroll_top_tag.
     */
    @NonNull
    public final ZTag tag;

    @NonNull
    public final DTSearchBar searchBar;

    /**
     * tabSnippet and singleSnippetTabs are both SingleTabSnippetLayout, and stickyLayout and
     * stickyHeadContainer are both CollapsingStickyLayout; each pair differs only by id.
     */
    @NonNull
    public final SingleTabSnippetLayout tabSnippet;

    @NonNull
    public final CollapsingStickyLayout stickyLayout;

    @NonNull
    public final SingleSnippetLayout footerSnippet;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final View flScrollTop;

    @NonNull
    public final ZButton floatingButton;

    @NonNull
    public final ZLottieAnimationView fullPageLottie;

    @NonNull
    public final SingleSnippetLayout headerMediaContainer;

    @NonNull
    public final NoContentView ncv;

    @NonNull
    public final View overlay;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final DTVideoRecyclerView recyclerView;

    @NonNull
    public final ZTag scrollTopTag;

    @NonNull
    public final SingleTabSnippetLayout singleSnippetTabs;

    @NonNull
    public final CollapsingStickyLayout stickyHeadContainer;

    @NonNull
    public final View scrollToTopButton;

    @NonNull
    public final SingleSnippetLayout toolBarSnippet;

    /**
     * Parameters follow the order in which bind looks views up, while the assignments below run in
     * a different order. Each of the thirty-two fields is set exactly once, so reordering the
     * statements changes nothing. Reordering parameters would break bind's positional call, and
     * because many share a type the mistake would still compile.
     */
    public CollapsingToolbarBinding(@NonNull FrameLayout rootContainer, @NonNull Aerobar aerobar, @NonNull AppBarLayout appBar, @NonNull DtCollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout container, @NonNull EdLottieImageView lottieImage, @NonNull LottieAnimationView lottieView, @NonNull SingleSnippetLayout snippet, @NonNull NoContentViewWithOfflineContent noContentView, @NonNull View divider, @NonNull ZRoundedImageView roundedImage, @NonNull SwipeRefreshLayout refreshLayout, @NonNull DTVideoRecyclerView videoList, @NonNull ZTag tag, @NonNull DTSearchBar searchBar, @NonNull SingleTabSnippetLayout tabSnippet, @NonNull CollapsingStickyLayout stickyLayout, @NonNull SingleSnippetLayout footerSnippet, @NonNull AppBarLayout appbarLayout, @NonNull View flScrollTop, @NonNull ZButton floatingButton, @NonNull ZLottieAnimationView fullPageLottie, @NonNull SingleSnippetLayout headerMediaContainer, @NonNull NoContentView ncv, @NonNull View overlay, @NonNull SwipeRefreshLayout pullToRefresh, @NonNull DTVideoRecyclerView recyclerView, @NonNull ZTag scrollTopTag, @NonNull SingleTabSnippetLayout singleSnippetTabs, @NonNull CollapsingStickyLayout stickyHeadContainer, @NonNull View scrollToTopButton, @NonNull SingleSnippetLayout toolBarSnippet) {
        this.appbarLayout = appbarLayout;
        this.flScrollTop = flScrollTop;
        this.floatingButton = floatingButton;
        this.fullPageLottie = fullPageLottie;
        this.headerMediaContainer = headerMediaContainer;
        this.ncv = ncv;
        this.overlay = overlay;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
        this.scrollTopTag = scrollTopTag;
        this.singleSnippetTabs = singleSnippetTabs;
        this.stickyHeadContainer = stickyHeadContainer;
        this.rootContainer = rootContainer;
        this.aerobar = aerobar;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.container = container;
        this.lottieImage = lottieImage;
        this.lottieView = lottieView;
        this.snippet = snippet;
        this.noContentView = noContentView;
        this.divider = divider;
        this.roundedImage = roundedImage;
        this.refreshLayout = refreshLayout;
        this.videoList = videoList;
        this.tag = tag;
        this.searchBar = searchBar;
        this.tabSnippet = tabSnippet;
        this.stickyLayout = stickyLayout;
        this.footerSnippet = footerSnippet;
        this.scrollToTopButton = scrollToTopButton;
        this.toolBarSnippet = toolBarSnippet;
    }

    @NonNull
    public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller places the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attach returns the layout root itself rather than parent, which bind
        // needs for its cast; a non-null parent still supplies layout parameters. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.collapsing_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollapsingToolbarBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup fails and control leaves the
        // labeled block it still holds the identifier of the view that was not found.
        int id;
        // Each break missingId skips the return and lands on the exception code; a pass in which
        // every lookup succeeds ends in the return and never reaches it.
        missingId: {
            id = R.id.aerobar;
            // ViewBindings.findChildViewById searches the views beneath rootView rather than
            // rootView itself, and returns null when no view carries the id.
            Aerobar v_aerobar = ViewBindings.findChildViewById(rootView, id);
            if (v_aerobar == null) {
                break missingId;
            }
            // Lookups stop at the first absent id: if both aerobar and overlay were absent, the
            // error would name aerobar because it is checked first.
            id = R.id.app_bar;
            AppBarLayout v_appBar = ViewBindings.findChildViewById(rootView, id);
            if (v_appBar == null) {
                break missingId;
            }
            id = R.id.collapsing_toolbar;
            DtCollapsingToolbarLayout v_collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (v_collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout v_container = ViewBindings.findChildViewById(rootView, id);
            if (v_container == null) {
                break missingId;
            }
            id = R.id.lottie_image;
            EdLottieImageView v_lottieImage = ViewBindings.findChildViewById(rootView, id);
            if (v_lottieImage == null) {
                break missingId;
            }
            id = R.id.lottie_view;
            LottieAnimationView v_lottieView = ViewBindings.findChildViewById(rootView, id);
            if (v_lottieView == null) {
                break missingId;
            }
            id = R.id.snippet;
            SingleSnippetLayout v_snippet = ViewBindings.findChildViewById(rootView, id);
            if (v_snippet == null) {
                break missingId;
            }
            id = R.id.no_content_view;
            NoContentViewWithOfflineContent v_noContentView = ViewBindings.findChildViewById(rootView, id);
            if (v_noContentView == null) {
                break missingId;
            }
            id = R.id.divider;
            View v_divider = ViewBindings.findChildViewById(rootView, id);
            if (v_divider == null) {
                break missingId;
            }
            id = R.id.rounded_image;
            ZRoundedImageView v_roundedImage = ViewBindings.findChildViewById(rootView, id);
            if (v_roundedImage == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SwipeRefreshLayout v_refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_refreshLayout == null) {
                break missingId;
            }
            id = R.id.video_list;
            DTVideoRecyclerView v_videoList = ViewBindings.findChildViewById(rootView, id);
            if (v_videoList == null) {
                break missingId;
            }
            id = R.id.tag;
            ZTag v_tag = ViewBindings.findChildViewById(rootView, id);
            if (v_tag == null) {
                break missingId;
            }
            id = R.id.search_bar;
            DTSearchBar v_searchBar = ViewBindings.findChildViewById(rootView, id);
            if (v_searchBar == null) {
                break missingId;
            }
            id = R.id.tab_snippet;
            SingleTabSnippetLayout v_tabSnippet = ViewBindings.findChildViewById(rootView, id);
            if (v_tabSnippet == null) {
                break missingId;
            }
            id = R.id.sticky_layout;
            CollapsingStickyLayout v_stickyLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_stickyLayout == null) {
                break missingId;
            }
            id = R.id.footer_snippet;
            SingleSnippetLayout v_footerSnippet = ViewBindings.findChildViewById(rootView, id);
            if (v_footerSnippet == null) {
                break missingId;
            }
            id = R.id.appbar_layout;
            AppBarLayout v_appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_appbarLayout == null) {
                break missingId;
            }

            id = R.id.fl_scroll_top;
            View v_flScrollTop = ViewBindings.findChildViewById(rootView, id);
            if (v_flScrollTop == null) {
                break missingId;
            }

            id = R.id.floating_button;
            ZButton v_floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (v_floatingButton == null) {
                break missingId;
            }

            id = R.id.full_page_lottie;
            ZLottieAnimationView v_fullPageLottie = ViewBindings.findChildViewById(rootView, id);
            if (v_fullPageLottie == null) {
                break missingId;
            }

            id = R.id.header_media_container;
            SingleSnippetLayout v_headerMediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_headerMediaContainer == null) {
                break missingId;
            }

            id = R.id.ncv;
            NoContentView v_ncv = ViewBindings.findChildViewById(rootView, id);
            if (v_ncv == null) {
                break missingId;
            }

            id = R.id.overlay;
            View v_overlay = ViewBindings.findChildViewById(rootView, id);
            if (v_overlay == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh;
            SwipeRefreshLayout v_pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (v_pullToRefresh == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            DTVideoRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_top_tag;
            ZTag v_scrollTopTag = ViewBindings.findChildViewById(rootView, id);
            if (v_scrollTopTag == null) {
                break missingId;
            }

            id = R.id.single_snippet_tabs;
            SingleTabSnippetLayout v_singleSnippetTabs = ViewBindings.findChildViewById(rootView, id);
            if (v_singleSnippetTabs == null) {
                break missingId;
            }

            id = R.id.sticky_head_container;
            CollapsingStickyLayout v_stickyHeadContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_stickyHeadContainer == null) {
                break missingId;
            }

            id = R.id.scroll_to_top_button;
            View v_scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
            if (v_scrollToTopButton == null) {
                break missingId;
            }

            id = R.id.tool_bar_snippet;
            SingleSnippetLayout v_toolBarSnippet = ViewBindings.findChildViewById(rootView, id);
            if (v_toolBarSnippet == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout, or it fails with
            // ClassCastException. The argument order must match the constructor's parameter list
            // exactly, since several parameters share a type and a swap would still compile.
            return new CollapsingToolbarBinding((FrameLayout) rootView, v_aerobar, v_appBar, v_collapsingToolbar, v_container, v_lottieImage, v_lottieView, v_snippet, v_noContentView, v_divider, v_roundedImage, v_refreshLayout, v_videoList, v_tag, v_searchBar, v_tabSnippet, v_stickyLayout, v_footerSnippet, v_appbarLayout, v_flScrollTop, v_floatingButton, v_fullPageLottie, v_headerMediaContainer, v_ncv, v_overlay, v_pullToRefresh, v_recyclerView, v_scrollTopTag, v_singleSnippetTabs, v_stickyHeadContainer, v_scrollToTopButton, v_toolBarSnippet);
        }
        // Reached only after one of the thirty-one lookups returned null; getResourceName turns
        // the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind received as rootView.
        return rootContainer;
    }
}
