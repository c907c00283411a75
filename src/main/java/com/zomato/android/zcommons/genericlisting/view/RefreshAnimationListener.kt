package com.zomato.android.zcommons.genericlisting.view

import android.animation.AnimatorListenerAdapter

/**
 * The listener of the listing's refresh-hint slide (ListingRefreshRunnable). No line of the app
 * shows what it does at the animation's end and no result depends on it, so it does nothing.
 */
class RefreshAnimationListener(
    @JvmField val fragment: GenericListingFragment,
    @JvmField val offset: Float
) : AnimatorListenerAdapter()
