/*
 * Fills ImageTextV2Type16Pool.cachedViews with viewsCount + 1 ImageTextSnippetType16View instances
 * built from a weakly held context. The views are only constructed, with no sizing or inflation.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import co.touchlab.kermit.h_2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ImageTextSnippetType16View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ImageTextV2Type16Pool
import java.lang.ref.WeakReference

internal suspend fun createAndCacheViews4(containerView: ViewGroup, viewsCount: Int) {
    ImageTextV2Type16Pool.cachedViews
    val contextRef = WeakReference(containerView.context)
    // If the context is already gone, the function returns without logging.
    contextRef.get() ?: return

    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("ZV2ImageTextSnippetType16 cards - Started"))
    for (index in 0..viewsCount) {
        // The context is re-read each pass, and a cleared reference would make this cast throw.
        ImageTextV2Type16Pool.cachedViews.add(ImageTextSnippetType16View(contextRef.get() as Context))
    }
    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("ZV2ImageTextSnippetType16 cards - Ended"))
}
