package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import co.touchlab.kermit.h_2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ImageTextSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ImageTextV2Type1Pool
import java.lang.ref.WeakReference

/**
 * Pre-creates ImageTextSnippetType1View instances and pushes them into
 * ImageTextV2Type1Pool.cachedViews. The views are constructed from a weakly held context with no
 * further configuration.
 */
internal suspend fun createAndCacheViews7(containerView: ViewGroup, viewsCount: Int) {
    ImageTextV2Type1Pool.cachedViews
    val contextRef = WeakReference(containerView.context)
    // If no context is available, the function exits quietly with nothing logged or cached.
    contextRef.get() ?: return

    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("ZV2ImageTextSnippetType1 cards - Started"))
    // The range is inclusive, so three is passed in and four views result.
    for (index in 0..viewsCount) {
        // This cast depends on the weak reference still being set, and it throws otherwise.
        ImageTextV2Type1Pool.cachedViews.add(ImageTextSnippetType1View(contextRef.get() as Context))
    }
    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("ZV2ImageTextSnippetType1 cards - Ended"))
}
