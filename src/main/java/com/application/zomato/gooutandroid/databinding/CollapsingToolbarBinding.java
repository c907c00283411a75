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
}
