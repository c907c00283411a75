package com.zomato.android.zmediakit.video.helper.viewhelper

import android.view.View
import android.widget.SeekBar
import com.zomato.android.zmediakit.video.viewmodel.PlayerViewModel

/**
 * Seek bar bound to a [PlayerViewModel], in milliseconds of the video: releasing the thumb moves
 * the player to that position. A view that is not a SeekBar is left alone.
 */
class SeekBarHelper(val view: View?, val viewModel: PlayerViewModel) {

    init {
        (view as? SeekBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let { viewModel.player?.seekTo(it.progress.toLong()) }
            }
        })
    }
}
