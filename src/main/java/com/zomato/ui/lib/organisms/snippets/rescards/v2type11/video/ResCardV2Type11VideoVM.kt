package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel

/**
 * Plays the video of a type-11 restaurant card. The card has no screen to report the video's end
 * to, and its video does not open full screen (BaseVideoVM.supportsFullscreen).
 */
class ResCardV2Type11VideoVM : VideoPlayerViewModel(null)
