/*
 * Pre-builds V2Type11 video res cards and appends them to ResCardV2Type11VideoPool.cachedViews.
 * Each iteration creates its own ZPlayerViewContainer, interaction object and VideoPlayerWrapper.
 * It passes all three into a ZV2ResCardVideoViewHolder, sets the holder's minimum height from the
 * screen width, and inflates it before pooling.
 */
package com.zomato.ui.lib.utils

import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import co.touchlab.kermit.h_2
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ResCardV2Type11VideoVM
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoViewHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ResCardV2Type11VideoPool
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

internal suspend fun createAndCacheViews10(containerView: ViewGroup, viewsCount: Int) {
    ResCardV2Type11VideoPool.cachedViews
    val contextRef = WeakReference(containerView.context)
    // This local is a strong reference, so the context stays reachable for the whole loop and is
    // used to build each player container.
    val context = contextRef.get() ?: return

    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("Res cards V2Type11Video - Started"))
    // The range is inclusive, so viewsCount + 1 cards are built.
    for (index in 0..viewsCount) {
        val zPlayerViewContainerType2 = ZPlayerViewContainer(context)
        val playerView = zPlayerViewContainerType2.findViewById<PlayerView>(R.id.playerView)
        val videoInteraction = ResCardV2Type11VideoVM()
        // The container must contain R.id.playerView; otherwise the !! throws, and the exception
        // ends the whole caching run.
        val videoPlayerWrapper = VideoPlayerWrapper(
            playerView!!,
            videoInteraction
        )
        // The same videoInteraction instance goes to both the wrapper and the view, so the two
        // share it.
        val view = ZV2ResCardVideoViewHolder(
            contextRef.get() ?: continue,
            null,
            0,
            videoInteraction,
            zPlayerViewContainerType2,
            videoPlayerWrapper
        )
        // For example, 1080 px × 0.60 = 648 px minimum height.
        val targetWidth = (ViewUtils.getScreenWidth() * 0.60).toInt()
        view.minimumHeight = targetWidth
        view.inflate(SwitchedNullableFunction(3))
        ResCardV2Type11VideoPool.cachedViews.add(view)
    }
    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("Res cards V2Type11Video - Ended"))
}
