/*
 * Pre-builds ResCardCarouselView instances from a weakly held context. It sets each one's minimum
 * height from the screen width, inflates it and adds it to
 * ResCardV2Type11CarouselPool.cachedViews.
 */
package com.zomato.ui.lib.utils

import android.view.ViewGroup
import co.touchlab.kermit.h_2
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ResCardCarouselView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ResCardV2Type11CarouselPool
import java.lang.ref.WeakReference

internal suspend fun createAndCacheViews9(containerView: ViewGroup, viewsCount: Int) {
    ResCardV2Type11CarouselPool.cachedViews
    val contextRef = WeakReference(containerView.context)
    contextRef.get() ?: return

    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("Res cards V2Type11Carousel - Started"))
    // The range is inclusive, so viewsCount + 1 views are built.
    for (index in 0..viewsCount) {
        // A collected context skips this iteration instead of throwing.
        val view = ResCardCarouselView(contextRef.get() ?: continue)
        // With a 1440 px wide screen, 1440 × 0.60 = 864 becomes the minimum height.
        val targetWidth = (ViewUtils.getScreenWidth() * 0.60).toInt()
        view.minimumHeight = targetWidth
        view.inflate(SwitchedNullableFunction(3))
        ResCardV2Type11CarouselPool.cachedViews.add(view)
    }
    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("Res cards V2Type11Carousel - Ended"))
}
