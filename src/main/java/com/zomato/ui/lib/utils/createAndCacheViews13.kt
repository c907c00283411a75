/*
 * Fills ImageTextV2Type33Pool.cachedViews with viewsCount + 1 ImageTextSnippetType33View
 * instances, with log lines before and after the loop. These views are constructed only: no sizing
 * or inflate call is made here.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import co.touchlab.kermit.h_2
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetType33View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.ImageTextV2Type33Pool
import java.lang.ref.WeakReference

internal suspend fun createAndCacheViews13(containerView: ViewGroup, viewsCount: Int) {
    ImageTextV2Type33Pool.cachedViews
    val contextRef = WeakReference(containerView.context)
    contextRef.get() ?: return

    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("ZV2ImageTextSnippetType33 cards - Started"))
    for (index in 0..viewsCount) {
        // The weak reference is read again on each pass, and a cleared reference would make the
        // cast to Context throw.
        ImageTextV2Type33Pool.cachedViews.add(ImageTextSnippetType33View(contextRef.get() as Context))
    }
    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("ZV2ImageTextSnippetType33 cards - Ended"))
}
