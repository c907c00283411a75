package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel

/** Plays the video of one type-3 video card; built with the card and its player ahead of time. */
class ResCardV2Type3VideoInteraction : VideoPlayerViewModel(null)
