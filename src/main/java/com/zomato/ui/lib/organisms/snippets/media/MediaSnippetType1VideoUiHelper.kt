/*
 * Adds snippet-specific bindings to the base video helper: after each base step, the snippet's
 * seekbar-time label and mute button are shown or hidden to match the view model, and the time
 * label copies the view model's timeText.
 */
package com.zomato.ui.lib.organisms.snippets.media

import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.BaseVideoViewHelper
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction

class MediaSnippetType1VideoUiHelper(
    interaction: VideoViewVMInteraction?,
    val videoView: MediaSnippetType1VideoView
) : BaseVideoViewHelper(interaction) {
    override fun bindSeekbarTime() {
        super.bindSeekbarTime()
        // A null view model or any value other than VISIBLE, including INVISIBLE, maps to GONE, so
        // the hidden label takes no layout space.
        videoView.seekbarTime.visibility =
            if (videoView.videoVM?.getSeekbarVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
        videoView.videoVM?.resetSeekbar()
    }

    override fun bindMuteButton() {
        super.bindMuteButton()
        videoView.muteButton.visibility =
            if (videoView.videoVM?.getMuteVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
    }

    override fun updateSeekbarText() {
        super.updateSeekbarText()
        videoView.seekbarTime?.text = videoView.videoVM?.timeText
    }
}
