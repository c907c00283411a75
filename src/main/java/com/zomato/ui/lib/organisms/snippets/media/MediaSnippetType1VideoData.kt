package com.zomato.ui.lib.organisms.snippets.media

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * A video played inside a media snippet; it copies the server fields of the snippet's video with
 * setFrom, and the screen may switch off keeping the screen on and taking audio focus.
 */
open class MediaSnippetType1VideoData : BaseVideoData()
