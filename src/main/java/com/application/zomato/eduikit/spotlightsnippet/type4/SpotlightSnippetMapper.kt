/*
 * Converts a SpotlightSnippetType4 proto into its display data. It maps the media, title, subtitle
 * and click action, and runs the horizontal items through the curator to get one nested snippet.
 * It then copies the identity and reports the result as served.
 */
@file:JvmName("SpotlightSnippetMapper")

package com.application.zomato.eduikit.spotlightsnippet.type4

import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightContainerType2
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType4

fun SpotlightSnippetType4.toDataType(): DTSpotlightSnippetDataType4 {
    // The bottom container object is built even when bottom_container is null; in that case its
    // fields come from null inputs instead of the container itself being null.
    val dataType = DTSpotlightSnippetDataType4(
        media = media?.toMediaData(),
        bottomContainerData =
        SpotlightContainerType2(
            bottom_container?.title.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_1),
            bottom_container?.subtitle.toZTextData(),
            bottom_container?.horizontal_items?.let {
                // The items are wrapped in a one-element list and only the first curated snippet
                // is kept; if curation returns nothing, that field is null.
                SnippetCurator.getInstance()
                    .buildSnippets(listOf(it)).firstOrNull()
            },
        ),
        clickAction = click_action?.let { ActionItemMapper.toActionItemData(it) },
    )
    // Identity is assigned before tracking, so the object passed to trackServed already carries
    // it.
    dataType.identity = identity?.toEdIdentificationData()
    TrackingHelper.trackServed(dataType, snippet_common_data?.tracking_data)
    return dataType
}
