package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import co.touchlab.kermit.h_2
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetType13View
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextType13Pool
import java.lang.ref.WeakReference

/**
 * Pre-creates ImageTextSnippetType13View instances from the container's context and appends them
 * to ImageTextType13Pool.cachedViews. Construction is the only setup applied to each view.
 */
internal suspend fun createAndCacheViews6(containerView: ViewGroup, viewsCount: Int) {
    ImageTextType13Pool.cachedViews
    val contextRef = WeakReference(containerView.context)
    // This early return covers only the case where the context has been collected before the loop
    // starts.
    contextRef.get() ?: return

    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("ZImageTextSnippetType13 cards - Started"))
    // The range is inclusive: viewsCount = 0 still adds one view.
    for (index in 0..viewsCount) {
        // A cleared weak reference would make this cast throw, not skip.
        ImageTextType13Pool.cachedViews.add(ImageTextSnippetType13View(contextRef.get() as Context))
    }
    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("ZImageTextSnippetType13 cards - Ended"))
}
