package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.ZV2ResCardData14

/** A type-14 restaurant card whose media is a video. */
open class ZV2ResCardVideoData14 : ZV2ResCardData14()
