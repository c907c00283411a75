/*
 * Reacts to app bar scrolling in the booking fragment by fading the image page and its header,
 * tinting the collapsing toolbar scrim and choosing the status bar icon style. The scroll fraction
 * is the distance scrolled divided by the total scroll range. The fragment's lastSelectedIndex
 * records whether the bar is fully collapsed (1) or not (0), so header alphas are reset only when
 * that state changes. Fractions outside 0..1 take their own branches and are logged as warnings.
 * Status bar flags change only while the fragment is added and its activity is a live
 * TrBookingActivity.
 */
package com.zomato.dining.trBookingFlowV2.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.ui.atomiclib.data.BucketData;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.ColorToken;
import com.zomato.ui.atomiclib.data.StatusBarStyler;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.utils.ThemeManager;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

import kotlin.Unit;

public final class TrBookingAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Its binding views and lastSelectedIndex are read and written here, and its getHeaderAlpha
     * supplies the header alpha for each index.
     */
    public final TrBookingFragment fragment;

    public TrBookingAppBarOffsetListener(TrBookingFragment trBookingFragment) {
        this.fragment = trBookingFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        TrBookingFragment.Companion companion = TrBookingFragment.Companion;
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // AppBarLayout reports zero when expanded and negative values while collapsing, so the
        // absolute value is the distance scrolled.
        int abs = Math.abs(verticalOffset);
        // Example: offset -150 with range 300 gives 0.5; a range of 0 with offset 0 gives NaN,
        // which fails every comparison below and so takes the final branch of each later check.
        float scrollFraction = (float) abs / totalScrollRange;
        TrBookingFragment trBookingFragment = this.fragment;
        // The index guard writes these alphas once per crossing into or out of the collapsed state
        // instead of on every scroll frame.
        if (abs >= totalScrollRange) {
            if (trBookingFragment.lastSelectedIndex != 1) {
                trBookingFragment.lastSelectedIndex = 1;
                trBookingFragment.getBinding4().cardImagePageHeader.root.setAlpha(0.0f);
                trBookingFragment.getBinding4().cardImagePage.root.setAlpha(0.0f);
                trBookingFragment.getBinding4().headerPrimaryView.setAlpha(trBookingFragment.getHeaderAlpha(trBookingFragment.lastSelectedIndex));
                trBookingFragment.getBinding4().headerSecondaryView.setAlpha(trBookingFragment.getHeaderAlpha(trBookingFragment.lastSelectedIndex));
            }
        } else if (trBookingFragment.lastSelectedIndex != 0) {
            trBookingFragment.lastSelectedIndex = 0;
            trBookingFragment.getBinding4().cardImagePageHeader.root.setAlpha(1.0f);
            trBookingFragment.getBinding4().cardImagePage.root.setAlpha(1.0f);
            trBookingFragment.getBinding4().headerPrimaryView.setAlpha(trBookingFragment.getHeaderAlpha(trBookingFragment.lastSelectedIndex));
            trBookingFragment.getBinding4().headerSecondaryView.setAlpha(trBookingFragment.getHeaderAlpha(trBookingFragment.lastSelectedIndex));
        }
        // Within 0..1 the scrim ColorData carries 1 - fraction / 10, so it only moves from 1.0 to
        // 0.9 (0.5 gives 0.95), while the image page and header fade fully to 1 - fraction (0.5
        // gives 0.5).
        if (scrollFraction >= 0.0f && scrollFraction <= 1.0f) {
            CollapsingToolbarLayout collapsingToolbar = trBookingFragment.getBinding4().collapsingToolbar;
            Context context = trBookingFragment.getContext();
            Integer color;
            int scrimColor;
            // Falls back to the background token colour when there is no context or resolveColor
            // returns null; the same fallback repeats in each branch below.
            if (context != null && (color = ViewUtils2.resolveColor(context, new ColorData("white", "500", null, null, Double.valueOf(1.0f - scrollFraction / 10), Double.valueOf(1.0d), new BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY), null, null, null))) != null) {
                scrimColor = color;
            } else {
                scrimColor = ViewUtils2.getColorForToken(trBookingFragment.getContext(), ColorToken.COLOR_BACKGROUND_PRIMARY);
            }
            collapsingToolbar.setContentScrimColor(scrimColor);
            View headerRoot = trBookingFragment.getBinding4().cardImagePageHeader.root;
            float alpha = 1.0f - scrollFraction;
            headerRoot.setAlpha(alpha);
            trBookingFragment.getBinding4().cardImagePage.root.setAlpha(alpha);
            Unit unit = Unit.INSTANCE;
        } else if (scrollFraction > 1.0f) {
            CollapsingToolbarLayout collapsingToolbar = trBookingFragment.getBinding4().collapsingToolbar;
            Context context = trBookingFragment.getContext();
            Integer color;
            int scrimColor;
            if (context != null && (color = ViewUtils2.resolveColor(context, new ColorData("white", "500", null, null, Double.valueOf(0.0d), Double.valueOf(1.0d), new BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY), null, null, null))) != null) {
                scrimColor = color;
            } else {
                scrimColor = ViewUtils2.getColorForToken(trBookingFragment.getContext(), ColorToken.COLOR_BACKGROUND_PRIMARY);
            }
            collapsingToolbar.setContentScrimColor(scrimColor);
            View toolbarBackground = trBookingFragment.getBinding4().toolbarBackground;
            Context backgroundContext = trBookingFragment.getContext();
            Integer backgroundColorValue;
            int backgroundColor;
            if (backgroundContext != null && (backgroundColorValue = ViewUtils2.resolveColor(backgroundContext, new ColorData("white", "500", null, null, Double.valueOf(0.0d), Double.valueOf(1.0d), new BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY), null, null, null))) != null) {
                backgroundColor = backgroundColorValue;
            } else {
                backgroundColor = ViewUtils2.getColorForToken(trBookingFragment.getContext(), ColorToken.COLOR_BACKGROUND_PRIMARY);
            }
            toolbarBackground.setBackgroundColor(backgroundColor);
            trBookingFragment.getBinding4().cardImagePageHeader.root.setAlpha(0.0f);
            trBookingFragment.getBinding4().cardImagePage.root.setAlpha(0.0f);
            AtomicContextHolder.logWarning("Offset is greater than 1 " + scrollFraction);
        } else {
            // Covers negative and NaN fractions: the scrim and toolbar background are built with
            // 1.0, and the image page and its header are fully shown.
            CollapsingToolbarLayout collapsingToolbar = trBookingFragment.getBinding4().collapsingToolbar;
            Context context = trBookingFragment.getContext();
            Integer color;
            int scrimColor;
            if (context != null && (color = ViewUtils2.resolveColor(context, new ColorData("white", "500", null, null, Double.valueOf(1.0d), Double.valueOf(1.0d), new BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY), null, null, null))) != null) {
                scrimColor = color;
            } else {
                scrimColor = ViewUtils2.getColorForToken(trBookingFragment.getContext(), ColorToken.COLOR_BACKGROUND_PRIMARY);
            }
            collapsingToolbar.setContentScrimColor(scrimColor);
            View toolbarBackground = trBookingFragment.getBinding4().toolbarBackground;
            Context backgroundContext = trBookingFragment.getContext();
            Integer backgroundColorValue;
            int backgroundColor;
            if (backgroundContext != null && (backgroundColorValue = ViewUtils2.resolveColor(backgroundContext, new ColorData("white", "500", null, null, Double.valueOf(1.0d), Double.valueOf(1.0d), new BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY), null, null, null))) != null) {
                backgroundColor = backgroundColorValue;
            } else {
                backgroundColor = ViewUtils2.getColorForToken(trBookingFragment.getContext(), ColorToken.COLOR_BACKGROUND_PRIMARY);
            }
            toolbarBackground.setBackgroundColor(backgroundColor);
            trBookingFragment.getBinding4().cardImagePageHeader.root.setAlpha(1.0f);
            trBookingFragment.getBinding4().cardImagePage.root.setAlpha(1.0f);
            AtomicContextHolder.logWarning("Offset is less than 0 " + scrollFraction);
        }
        // Below 0.9 the light status bar flag is cleared; at 0.9 or more it is set in the light
        // theme and cleared in the dark theme, so 0.95 in the light theme sets it.
        if (scrollFraction < 0.9f) {
            // Nulling the fragment when it is not added skips all status bar work for a detached
            // fragment.
            if (!trBookingFragment.isAdded()) {
                trBookingFragment = null;
            }
            if (trBookingFragment != null) {
                FragmentActivity activity = trBookingFragment.getActivity();
                if (activity != null) {
                    // Keeps the activity only when it is neither finishing nor destroyed; the
                    // non-short-circuit & evaluates both checks.
                    if (!(!activity.isFinishing() & (!activity.isDestroyed()))) {
                        activity = null;
                    }
                    if (activity != null) {
                        FragmentActivity activity2 = trBookingFragment.getActivity();
                        boolean isBookingActivity = activity2 instanceof TrBookingActivity;
                        Object bookingActivity = activity2;
                        // Only a TrBookingActivity host gets its status bar flag changed.
                        if (!isBookingActivity) {
                            bookingActivity = null;
                        }
                        if (bookingActivity != null) {
                            StatusBarStyler.StatusBarUtils.INSTANCE.clearLightStatusBarFlag(activity);
                        }
                    }
                }
            }
        } else {
            if (!trBookingFragment.isAdded()) {
                trBookingFragment = null;
            }
            if (trBookingFragment != null) {
                FragmentActivity activity3 = trBookingFragment.getActivity();
                if (activity3 != null) {
                    if (!(!activity3.isFinishing() & (!activity3.isDestroyed()))) {
                        activity3 = null;
                    }
                    if (activity3 != null) {
                        // The dark theme always clears the flag, whatever the fraction above 0.9.
                        if (ThemeManager.isDarkTheme()) {
                            FragmentActivity activity4 = trBookingFragment.getActivity();
                            boolean isBookingActivity = activity4 instanceof TrBookingActivity;
                            Object bookingActivity = activity4;
                            if (!isBookingActivity) {
                                bookingActivity = null;
                            }
                            if (bookingActivity != null) {
                                StatusBarStyler.StatusBarUtils.INSTANCE.clearLightStatusBarFlag(activity3);
                            }
                        } else {
                            FragmentActivity activity5 = trBookingFragment.getActivity();
                            boolean isBookingActivity = activity5 instanceof TrBookingActivity;
                            Object bookingActivity = activity5;
                            if (!isBookingActivity) {
                                bookingActivity = null;
                            }
                            if (bookingActivity != null) {
                                StatusBarStyler.StatusBarUtils.INSTANCE.setLightStatusBarFlag(activity3);
                            }
                        }
                    }
                }
            }
        }
    }
}
