/*
 * Holds the optional images, texts, background colour or gradient, scallop colour, radius, tag and
 * click actions for one snippet as an immutable data class that can sit in a list of
 * UniversalRvData items.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type7

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every property defaults to null, so callers pass only the fields they need; equals, hashCode and
 * copy() cover all fourteen constructor properties, including the two overridden click-action
 * fields.
 */
data class ZTicketSnippetType7Data(
    val topImage: ImageData? = null,
    val topTitleData: ZTextData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val bottomImage: ImageData? = null,
    val bgImage: ImageData? = null,
    val bgColor: ColorData? = null,
    val bgGradient: GradientColorData? = null,
    val scallopColorConfig: ColorData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    val semicircleRadius: Float? = null,
    val bottomTag: TagData? = null
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper {
    /**
     * The companion object is empty; it lets extension functions be declared on
     * ZTicketSnippetType7Data.Companion.
     */
    companion object
}
