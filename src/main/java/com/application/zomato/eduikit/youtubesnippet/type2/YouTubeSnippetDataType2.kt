/*
 * Holds what the YouTube snippet view binds: a thumbnail, player data, an optional bottom
 * container and a click action. Every field defaults to null, and visibleCards is the only mutable
 * field, overriding the base snippet's value.
 */
package com.application.zomato.eduikit.youtubesnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.youtubeplayer.DTYoutubeData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class YouTubeSnippetDataType2(
    val imageData: ImageData? = null,
    val youTubeData: DTYoutubeData? = null,
    val bottomContainerData: ContainerSnippetDataType1? = null,
    val clickAction: ActionItemData? = null,
    override var visibleCards: Float? = null
): DTBaseSnippetData(), UniversalRvData
