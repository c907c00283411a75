package com.zomato.android.zcommons.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.utils.SwipeRefreshLayout;

/**
 * View binding for a list screen: app bar with back icon and action button, plus a
 * swipe-to-refresh recycler.
 */
public final class RestaurantListBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ZTouchInterceptRecyclerView listRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The rootLayout parameter is stored but the field order differs from the parameter order, so
     * pass views positionally.
     */
    public RestaurantListBinding(@NonNull ZButton actionButton, @NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout appBar, @NonNull LinearLayout container, @NonNull ZIconFontTextView backIcon, @NonNull ZTouchInterceptRecyclerView listRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.container = container;
        this.backIcon = backIcon;
        this.listRecycler = listRecycler;
        this.swipeRefresh = swipeRefresh;
    }
}
