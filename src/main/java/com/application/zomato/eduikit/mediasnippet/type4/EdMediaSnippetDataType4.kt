/*
 * Holds the data for a type-4 media snippet: its media, a click action and a flag for hiding the
 * volume control, usable as a RecyclerView item and as a MediaDataProvider.
 */
package com.application.zomato.eduikit.mediasnippet.type4

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field has a default, so an instance built with no arguments is valid.
 */
data class EdMediaSnippetDataType4(
    override val mediaData: MediaData? = null,
    val clickAction: ActionItemData? = null,
    val shouldHideAudioContainer: Boolean = false,
) : DTBaseSnippetData(), UniversalRvData, MediaDataProvider {
    companion object
}
