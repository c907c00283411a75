package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.edition.commons.bottomsheet.form.FormSheetClickListener
import com.application.zomato.eduikit.aerobar.type2.SnippetClickDispatcher
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2ResCard15View
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import ticketnew.android.ui.R

/**
 * The type-15 restaurant card whose media is a video. The player container, its interaction and
 * the wrapper that plays it in a list are built with the card (and pooled ahead of time); the card
 * puts the container in its media slot. A tap on the card opens the restaurant; the mute button,
 * shown only for videos with audio, sets the sound for all cards.
 */
class ZV2ResCardType15VideoView(
    ctx: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    val videoInteraction: ZV2ResCardType15VideoInteraction,
    val playerViewContainer: ZPlayerViewContainer,
    /** The player of [playerViewContainer], built over the same [videoInteraction]. */
    val videoPlayerWrapper: VideoPlayerWrapper,
) : V2ResCard15View(ctx, attrs, defStyle), DataBindable<ZV2ResCardVideoData15> {

    private var muteButton: ZIconFontTextView? = null

    /**
     * Whether the videos play with sound. Setting it stores the choice as the default for every
     * card (read back on the mute button's next tap) and applies it to this card's player.
     */
    var soundState: Boolean = VideoPreferences.defaultAutoplay
        set(value) {
            field = value
            VideoPreferences.setDefaultAutoplay(value)
            val playerHelper = videoInteraction.playerHelper
            if (value) {
                playerHelper?.unmuteAudio()
            } else {
                playerHelper?.muteAudio()
            }
            updateMuteIcon(value)
        }

    override fun getLayoutId(): Int = R.layout.v2_res_video_layout_type_15

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        playerViewContainer.viewModelInteraction = videoInteraction
        (playerViewContainer.parent as? ViewGroup)?.removeView(playerViewContainer)
        view.findViewById<FrameLayout>(R.id.video_container)?.addView(playerViewContainer)
        muteButton = view.findViewById(R.id.mute_button)
        muteButton?.setOnClickListener(SnippetClickDispatcher(this, 15))
        setOnClickListener(FormSheetClickListener(this, 21))
    }

    override fun setData(data: ZV2ResCardVideoData15?) {
        setBaseData(data)
        data ?: return
        videoInteraction.setItem(data.videoData)
        playerViewContainer.setData(data.videoData)
        muteButton?.visibility =
            if (data.videoData?.snippetVideoConfig?.hasAudio == 1) View.VISIBLE else View.GONE
        updateMuteIcon(VideoPreferences.defaultAutoplay)
    }

    private fun updateMuteIcon(soundOn: Boolean) {
        muteButton?.text = context.getString(if (soundOn) R.string.icon_font_sound_on else R.string.icon_font_sound_no)
    }

    /** A card interaction that is also told when the mute button is tapped. */
    interface MuteButtonListener {
        fun onMuteButtonClicked(data: ZV2ResCardVideoData15, soundState: Boolean)
    }

    companion object {
        const val defaultFlag = 0
    }
}
