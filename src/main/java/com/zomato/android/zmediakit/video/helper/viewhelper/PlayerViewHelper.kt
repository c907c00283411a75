package com.zomato.android.zmediakit.video.helper.viewhelper

import android.view.View
import com.zomato.android.zmediakit.video.viewmodel.PlayerViewModel

/**
 * Play/pause control bound to a [PlayerViewModel]: a tap on [view] pauses a playing video and
 * starts a stopped one. A helper made without a view only holds the view model.
 */
class PlayerViewHelper(val view: View?, val viewModel: PlayerViewModel) {

    constructor(viewModel: PlayerViewModel) : this(null, viewModel)

    init {
        view?.setOnClickListener {
            if (viewModel.isPlaying()) {
                viewModel.player?.pause()
                it.isSelected = false
            } else {
                viewModel.play()
                it.isSelected = true
            }
        }
    }
}
