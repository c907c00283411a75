package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.lib.organisms.snippets.video.data.VideoViewStrokeData

/**
 * Holds the stroke settings of the bound video; null when the data has none.
 */
class VideoViewStrokeHelperDefaultImpl {
    var strokeData: VideoViewStrokeData? = null
}
