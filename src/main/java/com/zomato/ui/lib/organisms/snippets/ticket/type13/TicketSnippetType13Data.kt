/*
 * Holds the data for a type 13 ticket snippet: an id, title, background color, background image
 * and click action, each read from its JSON key through Gson annotations. It also carries
 * secondary click actions, a snippet height and a span layout config, which have no JSON mapping.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.data.interfaces.SnippetHeightSetter

/**
 * Only the five annotated properties have JSON keys. spanLayoutConfig has no default, so a Kotlin
 * caller must pass it. snippetHeight starts at Int.MIN_VALUE until something assigns it.
 */
data class TicketSnippetType13Data(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var snippetHeight: Int = Int.MIN_VALUE,
    override var spanLayoutConfig: SpanLayoutConfig?
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, Identifiable, ItemSpanProvider, SnippetHeightSetter
