/*
 * Pre-builds ResCardV2Type3View video cards and appends them to
 * ResCardV2Type3VideoPool.cachedViews. For each card it creates a player container and a
 * VideoPlayerWrapper around that container's PlayerView. It passes these, with a
 * ResCardV2Type3VideoInteraction, into the view, then sets the view's minimum height and inflates
 * it.
 */
package com.zomato.ui.lib.utils

import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import co.touchlab.kermit.h_2
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3VideoInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3VideoPool
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3View
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

internal suspend fun createAndCacheViews2(containerView: ViewGroup, viewsCount: Int) {
    ResCardV2Type3VideoPool.cachedViews
    val contextRef = WeakReference(containerView.context)
    // Held strongly here, so the context stays available for every iteration below.
    val context = contextRef.get() ?: return

    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("Res cards type 3 video - Started"))
    // The range is inclusive, so viewsCount + 1 cards are created.
    for (index in 0..viewsCount) {
        val zPlayerViewContainerType2 = ZPlayerViewContainer(context)
        val playerView = zPlayerViewContainerType2.findViewById<PlayerView>(R.id.playerView)
        val videoInteraction = ResCardV2Type3VideoInteraction()
        val videoPlayerWrapper = VideoPlayerWrapper(
            playerView!!,
            videoInteraction
        )
        val view = ResCardV2Type3View(
            context,
            null,
            0,
            videoInteraction,
            zPlayerViewContainerType2,
            videoPlayerWrapper
        )
        // For example, 1080 × 0.70 = 756 px becomes the minimum height.
        val targetWidth = (ViewUtils.getScreenWidth() * 0.70).toInt()
        view.minimumHeight = targetWidth
        view.inflate(SwitchedNullableFunction(3))
        ResCardV2Type3VideoPool.cachedViews.add(view)
    }
    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("Res cards type 3 video - Ended"))
}
