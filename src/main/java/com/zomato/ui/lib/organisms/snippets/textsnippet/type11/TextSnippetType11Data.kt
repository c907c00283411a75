package com.zomato.ui.lib.organisms.snippets.textsnippet.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-11 text snippet: a title, a subtitle, two buttons and a rating. Lists turn
 * it into a [ZTextSnippetType11Data].
 */
class TextSnippetType11Data(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("top_right_button") val topRightButton: ButtonData? = null,
    @Expose @SerializedName("rating") val rating: RatingSnippetItemData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
