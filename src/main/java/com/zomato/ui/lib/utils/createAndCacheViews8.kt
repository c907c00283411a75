/*
 * Creates viewsCount + 1 ZV2ImageTextSnippetType19 views. It gives each one a minimum height from
 * the size_70 dimension resource and inflates it, then stores them in
 * ImageTextV2Type19Pool.cachedViews.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import co.touchlab.kermit.h_2
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ImageTextV2Type19Pool
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

internal suspend fun createAndCacheViews8(containerView: ViewGroup, viewsCount: Int) {
    ImageTextV2Type19Pool.cachedViews
    val contextRef = WeakReference(containerView.context)
    contextRef.get() ?: return

    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("ZV2ImageTextSnippetType19 cards - Started"))
    // The range is inclusive, so the pool grows by viewsCount + 1 entries.
    for (index in 0..viewsCount) {
        ImageTextV2Type19Pool.cachedViews.add(
            ZV2ImageTextSnippetType19(contextRef.get() as Context)
                .apply {
                    // Unlike the carousel caches, the height comes from a dimension resource and
                    // not from a fraction of the screen width.
                    minimumHeight = ViewUtils.getDimenPx(
                        R.dimen.size_70,
                        contextRef.get() as Context
                    )
                    inflate(SwitchedNullableFunction(3))
                })
    }
    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("ZV2ImageTextSnippetType19 cards - Ended"))
}
