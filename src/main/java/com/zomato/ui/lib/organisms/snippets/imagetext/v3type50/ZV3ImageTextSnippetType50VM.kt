package com.zomato.ui.lib.organisms.snippets.imagetext.v3type50

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoDataProvider
import java.lang.ref.WeakReference

/**
 * View model of the video in the v3 image-text type 50 snippet: the player view model the
 * snippet's player container and wrapper share.
 */
class ZV3ImageTextSnippetType50VM(
    videoDataProvider: WeakReference<out VideoDataProvider?>?
) : VideoPlayerViewModel(videoDataProvider)
