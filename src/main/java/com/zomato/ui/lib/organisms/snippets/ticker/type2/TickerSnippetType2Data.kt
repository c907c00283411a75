/*
 * Gson model of a type-2 ticker snippet, with JSON keys set by @SerializedName: a title, a list of
 * items that each carry an image, a bottom button and an identifier. ZTickerSnippetType2Data's
 * secondary constructor turns one of these into the form the view binds.
 */
package com.zomato.ui.lib.organisms.snippets.ticker.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

data class TickerSnippetType2Data(

    @SerializedName("title")
    @Expose
    override val titleData: TextData?,

    @SerializedName("items")
    @Expose
    val tickerItems: List<TickerItemData?>?,

    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData?,

    @SerializedName("identifier")
    @Expose
    override val id: String? = null

) : BaseSnippetData(), Serializable, TitledItem, UniversalRvData, Identifiable {
        /**
         * Items and their images may be null; the converter drops every item whose image has no
         * URL.
         */
        class TickerItemData(

            @SerializedName("image")
            @Expose
            val image: ImageData?
        ) : Serializable
    }
