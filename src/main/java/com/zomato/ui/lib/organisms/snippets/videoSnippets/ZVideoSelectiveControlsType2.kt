package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel
import ticketnew.android.ui.R

/**
 * The selective-controls player of a video text snippet: the type 1 player and controls plus a
 * share button and a view that shows or hides the controls.
 */
class ZVideoSelectiveControlsType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZVideoSelectiveControlsType1(context, attrs, defStyleAttr, R.layout.layout_video_selective_controls_type2) {

    /** The view model playing this view's video, under the name its click handlers use. */
    val playerViewModel: VideoPlayerViewModel?
        get() = viewModel
}
