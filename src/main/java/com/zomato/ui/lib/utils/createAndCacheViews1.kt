/*
 * Pre-builds ResCardV2Type3CarouselView instances from a weakly held context and appends them to
 * the shared ResCardV2Type3CarouselPool.cachedViews list. Each view is sized and inflated before
 * it is pooled.
 */
package com.zomato.ui.lib.utils

import android.view.ViewGroup
import co.touchlab.kermit.h_2
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3CarouselPool
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3CarouselView
import java.lang.ref.WeakReference

internal suspend fun createAndCacheViews1(containerView: ViewGroup, viewsCount: Int) {
    ResCardV2Type3CarouselPool.cachedViews
    val contextRef = WeakReference(containerView.context)
    // Returns before any logging or view creation if the context is already gone.
    contextRef.get() ?: return

    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("Res cards type 3 carousel - Started"))
    // The range is inclusive, so viewsCount = 3 builds four views and viewsCount = 0 still builds
    // one.
    for (index in 0..viewsCount) {
        val view = ResCardV2Type3CarouselView(contextRef.get() ?: continue)
        // On a 1080 px wide screen, 1080 × 0.70 = 756 after toInt truncation, and that becomes the
        // view's minimum height.
        val targetWidth = (ViewUtils.getScreenWidth() * 0.70).toInt()
        view.minimumHeight = targetWidth
        view.inflate(SwitchedNullableFunction(3))
        ResCardV2Type3CarouselPool.cachedViews.add(view)
    }
    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("Res cards type 3 carousel - Ended"))
}
