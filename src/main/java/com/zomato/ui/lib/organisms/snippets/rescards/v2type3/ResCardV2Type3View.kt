package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.edition.commons.ClickRouter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import ticketnew.android.ui.R

/**
 * The type-3 restaurant card whose media is a video: the card of [V2Type3ResCardSnippet] with
 * [playerViewContainer] in its media slot, played through [videoInteraction]. A tap on the video
 * toggles its sound when the video has audio.
 */
class ResCardV2Type3View(
    ctx: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    val videoInteraction: ResCardV2Type3VideoInteraction,
    val playerViewContainer: ZPlayerViewContainer,
    /** The player of [playerViewContainer], built over the same [videoInteraction]. */
    val videoPlayerWrapper: VideoPlayerWrapper
) : V2Type3ResCardSnippet(ctx, attrs, defStyle), DataBindable<ZV2ResCardVideoData3> {

    /** What the page handles for the card; a [ResCardVideoMuteListener] also hears sound toggles. */
    var interaction: InteractionsHandler? = null

    init {
        playerViewContainer.viewModelInteraction = videoInteraction
        playerViewContainer.setOnClickListener(ClickRouter(this, 23))
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_v2_res_cart_type_3
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        findViewById<FrameLayout>(R.id.media_container)?.addView(playerViewContainer)
    }

    override fun setData(data: ZV2ResCardVideoData3?) {
        setBaseData(data)
        data ?: return
        videoInteraction.setItem(data.videoData)
        playerViewContainer.setData(data.videoData)
    }

    /** Whether the video's sound is on, as [setSoundState] last set it; a tap on the video turns it the other way. */
    var isSoundOn: Boolean = VideoPreferences.defaultAutoplay
        private set

    /** Turns the video's sound on or off. */
    fun setSoundState(isSoundOn: Boolean) {
        this.isSoundOn = isSoundOn
        val playerHelper = videoInteraction.playerHelper
        if (isSoundOn) {
            playerHelper?.unmuteAudio()
        } else {
            playerHelper?.muteAudio()
        }
    }

    interface ResCardVideoMuteListener {
        fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, soundState: Boolean)
    }
}
