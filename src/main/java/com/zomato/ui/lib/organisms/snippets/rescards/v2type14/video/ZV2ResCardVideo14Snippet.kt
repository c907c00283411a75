package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.eduikit.imagetext.type6.ImageTextClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.ResCardBaseView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import ticketnew.android.ui.R

/**
 * The type-14 restaurant card whose media is a video, played in [playerViewContainer] through
 * [videoViewModel]. The mute button, shown only for videos with audio, turns the sound on or off.
 */
class ZV2ResCardVideo14Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: ResCardBaseView.ResCardInteraction? = null,
) : ResCardBaseView(ctx, attrs, defStyleAttr, interaction), DataBindable<ZV2ResCardVideoData14> {

    val videoViewModel = VideoPlayerViewModel(null)
    val playerViewContainer = ZPlayerViewContainer(ctx)
    private var muteButton: ZIconFontTextView? = null

    override val layoutId: Int = R.layout.v2_res_video_layout_type_14

    override fun bindViews(itemView: View) {
        super.bindViews(itemView)
        playerViewContainer.viewModelInteraction = videoViewModel
        (playerViewContainer.parent as? ViewGroup)?.removeView(playerViewContainer)
        itemView.findViewById<FrameLayout>(R.id.video_container)?.addView(playerViewContainer)
        muteButton = itemView.findViewById(R.id.mute_button)
        muteButton?.setOnClickListener(ImageTextClickListener(this, 17))
    }

    override fun setData(data: ZV2ResCardVideoData14?) {
        setBaseData(data)
        data ?: return
        videoViewModel.setItem(data.videoData)
        playerViewContainer.setData(data.videoData)
        muteButton?.visibility =
            if (data.videoData?.snippetVideoConfig?.hasAudio == 1) View.VISIBLE else View.GONE
    }

    /** Turns the video's sound on or off and shows the matching mute icon. */
    fun setSoundState(isSoundOn: Boolean) {
        val playerHelper = videoViewModel.playerHelper
        if (isSoundOn) {
            playerHelper?.unmuteAudio()
        } else {
            playerHelper?.muteAudio()
        }
        muteButton?.text = context.getString(if (isSoundOn) R.string.icon_font_sound_on else R.string.icon_font_sound_no)
    }

    /** A card interaction that is also told when the mute button is tapped. */
    interface VideoInteraction : ResCardBaseView.ResCardInteraction {
        fun onMuteButtonClicked(data: ZV2ResCardVideoData14?, soundState: Boolean)
    }
}
