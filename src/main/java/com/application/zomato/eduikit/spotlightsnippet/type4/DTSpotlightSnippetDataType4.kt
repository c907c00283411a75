/*
 * Holds the media, bottom container and click action of a type-4 spotlight snippet as a list item,
 * and exposes the same media through the media provider interface.
 */
package com.application.zomato.eduikit.spotlightsnippet.type4

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.SnippetMarker
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightContainerType2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTSpotlightSnippetDataType4(
    val media: MediaData? = null,
    val bottomContainerData: SpotlightContainerType2? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData, MediaDataProvider, SnippetMarker {
    /**
     * Returns the constructor's media unchanged, so media and mediaData always refer to the same
     * object, or are both null.
     */
    override val mediaData: MediaData? get() {
        return media
    }
}
