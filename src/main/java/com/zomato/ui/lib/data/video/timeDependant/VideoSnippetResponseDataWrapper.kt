package com.zomato.ui.lib.data.video.timeDependant

import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import java.io.Serializable

/** One snippet of a video page: its layout config and the payload parsed for its snippet type. */
data class VideoSnippetResponseDataWrapper(
    val layoutConfig: LayoutData? = null,
    val snippetData: Any? = null
) : Serializable
