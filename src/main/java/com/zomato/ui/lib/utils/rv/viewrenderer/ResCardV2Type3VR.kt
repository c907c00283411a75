package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import com.jalmevel.dining.stories.viewModel.StoriesActionRunner
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3VideoInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3VideoPool
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import ticketnew.android.ui.R

/**
 * Renders type-3 restaurant cards with a video as ResCardV2Type3View. A card prebuilt into
 * ResCardV2Type3VideoPool is taken first; each card gets [interaction] as its interaction and
 * helper interaction (StoriesActionRunner kind 1).
 */
class ResCardV2Type3VR(
    @JvmField val interaction: InteractionsHandler?
) : BaseViewRenderer<ZV2ResCardVideoData3>(ZV2ResCardVideoData3::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ZV2ResCardVideoData3> {
        // A pooled card is already inflated, so it gets the interaction at once; a new card gets it
        // once its layout is inflated.
        val cachedView = ResCardV2Type3VideoPool.cachedViews.removeFirstOrNull()
        cachedView?.let { StoriesActionRunner(1, it, this).invoke() }
        val view = cachedView ?: createView(parent).apply {
            inflate(StoriesActionRunner(1, this, this@ResCardV2Type3VR))
        }
        return ViewRendererHolder(view, view)
    }

    /** Builds a card as the pool does: a player container, its player and the card over both. */
    private fun createView(parent: ViewGroup): ResCardV2Type3View {
        val context = parent.context
        val playerViewContainer = ZPlayerViewContainer(context)
        val playerView = playerViewContainer.findViewById<PlayerView>(R.id.playerView)
        val videoInteraction = ResCardV2Type3VideoInteraction()
        val videoPlayerWrapper = VideoPlayerWrapper(playerView!!, videoInteraction)
        return ResCardV2Type3View(context, null, 0, videoInteraction, playerViewContainer, videoPlayerWrapper).apply {
            // The minimum height is 70% of screen width, as for the pooled cards.
            minimumHeight = (ViewUtils.getScreenWidth() * 0.70).toInt()
        }
    }
}
