package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.edition.login.ui.fragment.ClickActionListener
import com.application.edition.login.ui.fragment.OnClickDispatcher
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.RescardV2Type11Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.RescardV2Type11Snippet.RescardInteraction
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import ticketnew.android.ui.R

/**
 * The type-11 restaurant card whose media is a video. The player container, its view model and
 * the wrapper that plays it in a list are built with the card (and pooled ahead of time); the card
 * puts the container in its media slot. A tap on the card opens the restaurant; the mute button,
 * shown only for videos with audio, flips the sound for all cards.
 */
class ZV2ResCardVideoViewHolder(
    ctx: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    val videoVM: ResCardV2Type11VideoVM,
    val playerViewContainer: ZPlayerViewContainer,
    val videoPlayerWrapper: VideoPlayerWrapper,
    interaction: RescardInteraction? = null,
) : RescardV2Type11Snippet(ctx, attrs, defStyle, interaction), DataBindable<ZV2ResCardVideoData11> {

    private var muteButton: ZIconFontTextView? = null

    override fun getLayoutId(): Int = R.layout.v2_res_video_layout_type_11

    override fun onViewInflated(v: View) {
        super.onViewInflated(v)
        playerViewContainer.viewModelInteraction = videoVM
        (playerViewContainer.parent as? ViewGroup)?.removeView(playerViewContainer)
        v.findViewById<FrameLayout>(R.id.video_container)?.addView(playerViewContainer)
        muteButton = v.findViewById(R.id.mute_button)
        muteButton?.setOnClickListener(OnClickDispatcher(this, 15))
        setOnClickListener(ClickActionListener(this, 10))
    }

    override fun setData(data: ZV2ResCardVideoData11?) {
        setBaseData(data)
        data ?: return
        videoVM.setItem(data.videoData)
        playerViewContainer.setData(data.videoData)
        muteButton?.visibility =
            if (data.videoData?.snippetVideoConfig?.hasAudio == 1) View.VISIBLE else View.GONE
        updateMuteIcon(VideoPreferences.defaultAutoplay)
    }

    /**
     * Turns the sound of every card's video on or off: the default autoplay preference carries the
     * sound state (read back by the mute button's next tap) and tells every playing video.
     */
    fun setSoundState(soundState: Boolean) {
        VideoPreferences.setDefaultAutoplay(soundState)
        updateMuteIcon(soundState)
    }

    private fun updateMuteIcon(soundOn: Boolean) {
        muteButton?.text = context.getString(if (soundOn) R.string.icon_font_sound_on else R.string.icon_font_sound_no)
    }

    /** A card interaction that is also told when the mute button is tapped. */
    interface VideoInteraction : RescardInteraction {
        fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, isMuted: Boolean)
    }
}
