package com.zomato.android.zmediakit.video.helper.viewhelper

import android.view.View
import com.zomato.android.zmediakit.video.viewmodel.PlayerViewModel

/**
 * Mute control bound to a [PlayerViewModel]: a tap on [view] mutes an audible video and restores
 * full volume on a muted one. The view is selected while the video is muted.
 */
class VolumeViewHelper(val view: View?, val viewModel: PlayerViewModel) {

    init {
        view?.setOnClickListener {
            val player = viewModel.player ?: return@setOnClickListener
            player.volume = if (player.volume == 0f) 1f else 0f
            it.isSelected = player.volume == 0f
        }
    }
}
