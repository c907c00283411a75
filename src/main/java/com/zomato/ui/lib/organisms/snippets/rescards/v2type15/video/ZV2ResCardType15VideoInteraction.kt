package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel

/** Plays the video of one type-15 video card; built with the card and its player ahead of time. */
class ZV2ResCardType15VideoInteraction : VideoPlayerViewModel(null)
