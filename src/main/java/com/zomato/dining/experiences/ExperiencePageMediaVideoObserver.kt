package com.zomato.dining.experiences

import android.view.View
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoViewModel

/**
 * Plays the experience page's header video in playerView. The header shows the video's thumbnail
 * in thumbnailView while the player loads; it is hidden once the first frame is rendered, and the
 * player view is shown when the player is ready.
 *
 * @param fragment the page that holds this observer as its mediaVideoObserver and registers it
 * with its lifecycle
 */
class ExperiencePageMediaVideoObserver(
    val playerView: PlayerView,
    fragment: ExperiencePageFragment,
    val thumbnailView: ZRoundedImageView,
) : BaseVideoViewModel(playerView) {

    override fun onThumbnailVisibilityChanged(isVisible: Boolean) {
        // INVISIBLE keeps the thumbnail's layout space, so the header does not shift.
        thumbnailView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        if (playbackState == Player.STATE_READY)
            playerView.visibility = View.VISIBLE
    }
}
