package com.zomato.ui.lib.organisms.snippets.ticket.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5Data
import java.io.Serializable

/**
 * The lower part of the type-2 ticket: rows of items, up to two buttons, and a footer (a snippet,
 * or else a text strip).
 */
class BottomContainerData(
    @Expose @SerializedName("items") val items: List<V2ImageTextSnippetType79Data>? = null,
    @Expose @SerializedName("button") val button: TicketButtonData? = null,
    @Expose @SerializedName("button2") val button2Data: TicketButtonData? = null,
    @Expose @SerializedName("footer_snippet") val footerSnippet: V2ImageTextSnippetType79Data? = null,
    @Expose @SerializedName("footer") val footer: TextSnippetType5Data? = null,
) : Serializable
