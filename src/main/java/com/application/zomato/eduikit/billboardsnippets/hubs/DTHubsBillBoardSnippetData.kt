/*
 * Immutable data for a hubs billboard: a background image and gradient, a title, and a subtitle
 * with an optional icon and its own click action. It also holds a nested snippet list, an overall
 * click action and a search-bar flag. Every field is nullable and defaults to null, so any subset
 * may be supplied.
 */
package com.application.zomato.eduikit.billboardsnippets.hubs

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTHubsBillBoardSnippetData(
    val bgImageData: ImageData? = null,
    val bgGradient: GradientColorData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val snippets: List<UniversalRvData>? = null,
    val subtitleIconData: IconData? = null,
    val subtitleClickAction: ActionItemData? = null,
    val clickAction: ActionItemData? = null,
    val handleSearchBar: Boolean? = null
) : DTBaseSnippetData(), UniversalRvData
