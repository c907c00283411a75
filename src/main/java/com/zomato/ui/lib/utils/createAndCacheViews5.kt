/*
 * Appends viewsCount + 1 newly constructed ZV2RestaurantCardType4 views to
 * RestaurantCardType4Pool.cachedViews, with log lines marking the start and end of the batch.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import co.touchlab.kermit.h_2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.RestaurantCardType4Pool
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import java.lang.ref.WeakReference

internal suspend fun createAndCacheViews5(containerView: ViewGroup, viewsCount: Int) {
    RestaurantCardType4Pool.cachedViews
    val contextRef = WeakReference(containerView.context)
    // A context that is already collected ends the call before anything is logged.
    contextRef.get() ?: return

    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("ZV2RestaurantCardType4 - Started"))
    // For example, viewsCount = 4 adds five cards.
    for (index in 0..viewsCount) {
        // The cast to Context throws if the weak reference was cleared at this point.
        RestaurantCardType4Pool.cachedViews.add(ZV2RestaurantCardType4(contextRef.get() as Context))
    }
    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("ZV2RestaurantCardType4 - Ended"))
}
