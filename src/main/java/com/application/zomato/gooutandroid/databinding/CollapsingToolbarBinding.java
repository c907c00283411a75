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

/**
 * Holds the views of a collapsing-toolbar screen. The root is a FrameLayout named rootContainer
 * rather than rootView. It also carries the aerobar, Lottie views, a swipe-refresh wrapper, a
 * video list, a search bar, tabs, a sticky layout and a footer snippet.
 */
public final class CollapsingToolbarBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final Aerobar aerobar;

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

    @NonNull
    public final SingleSnippetLayout snippet;

    @NonNull
    public final NoContentViewWithOfflineContent noContentView;

    @NonNull
    public final View divider;

    @NonNull
    public final ZRoundedImageView roundedImage;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final DTVideoRecyclerView videoList;

    @NonNull
    public final ZTag tag;

    @NonNull
    public final DTSearchBar searchBar;

    @NonNull
    public final SingleTabSnippetLayout tabSnippet;

    @NonNull
    public final CollapsingStickyLayout stickyLayout;

    @NonNull
    public final SingleSnippetLayout footerSnippet;

    /**
     * This constructor takes eighteen positional arguments. snippet and footerSnippet are both
     * SingleSnippetLayout, and container and rootContainer are both FrameLayout, so swapped
     * arguments compile silently. Keep the argument order in step with the field list.
     * noContentView here is the offline-capable variant, not the plain NoContentView used by the
     * other bindings.
     */
    public CollapsingToolbarBinding(@NonNull FrameLayout rootContainer, @NonNull Aerobar aerobar, @NonNull AppBarLayout appBar, @NonNull DtCollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout container, @NonNull EdLottieImageView lottieImage, @NonNull LottieAnimationView lottieView, @NonNull SingleSnippetLayout snippet, @NonNull NoContentViewWithOfflineContent noContentView, @NonNull View divider, @NonNull ZRoundedImageView roundedImage, @NonNull SwipeRefreshLayout refreshLayout, @NonNull DTVideoRecyclerView videoList, @NonNull ZTag tag, @NonNull DTSearchBar searchBar, @NonNull SingleTabSnippetLayout tabSnippet, @NonNull CollapsingStickyLayout stickyLayout, @NonNull SingleSnippetLayout footerSnippet) {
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
    }

    @NonNull
    public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.collapsing_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollapsingToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.aerobar;
            Aerobar v_aerobar = ViewBindings.findChildViewById(rootView, id);
            if (v_aerobar == null) {
                break missingId;
            }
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
            return new CollapsingToolbarBinding((FrameLayout) rootView, v_aerobar, v_appBar, v_collapsingToolbar, v_container, v_lottieImage, v_lottieView, v_snippet, v_noContentView, v_divider, v_roundedImage, v_refreshLayout, v_videoList, v_tag, v_searchBar, v_tabSnippet, v_stickyLayout, v_footerSnippet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootContainer;
    }
}
