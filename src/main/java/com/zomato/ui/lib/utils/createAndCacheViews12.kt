/*
 * Pre-builds V2Type15 video res card views for ResCardV2Type15VideoPool.cachedViews. Each pass
 * builds a fresh player container, finds its PlayerView and creates a
 * ZV2ResCardType15VideoInteraction. It wraps the player view and the interaction in a
 * VideoPlayerWrapper, then gives all of them to a ZV2ResCardType15VideoView. That view is then
 * sized and inflated before it is pooled.
 */
package com.zomato.ui.lib.utils

import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import co.touchlab.kermit.h_2
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardType15VideoInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardType15VideoView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ResCardV2Type15VideoPool
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

internal suspend fun createAndCacheViews12(containerView: ViewGroup, viewsCount: Int) {
    ResCardV2Type15VideoPool.cachedViews
    val contextRef = WeakReference(containerView.context)
    // The strong local keeps the context alive through the loop, and every player container is
    // built from it.
    val context = contextRef.get() ?: return

    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("Res cards V2Type15Video - Started"))
    // The range is inclusive, so viewsCount = 2 produces three pooled views.
    for (index in 0..viewsCount) {
        val zPlayerViewContainerType2 = ZPlayerViewContainer(context)
        val playerView = zPlayerViewContainerType2.findViewById<PlayerView>(R.id.playerView)
        val videoInteraction = ZV2ResCardType15VideoInteraction()
        val videoPlayerWrapper = VideoPlayerWrapper(
            playerView!!,
            videoInteraction
        )
        // The interaction object is shared with the wrapper created above, so the view and the
        // wrapper act on the same instance.
        val view = ZV2ResCardType15VideoView(
            contextRef.get() ?: continue,
            null,
            0,
            videoInteraction,
            zPlayerViewContainerType2,
            videoPlayerWrapper
        )
        // Minimum height is 60% of screen width: 720 px gives 432.
        val targetWidth = (ViewUtils.getScreenWidth() * 0.60).toInt()
        view.minimumHeight = targetWidth
        view.inflate(SwitchedNullableFunction(3))
        ResCardV2Type15VideoPool.cachedViews.add(view)
    }
    h_2.b?.log("SnippetViewCacheHelper", arrayListOf("Res cards V2Type15Video - Ended"))
}
