package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-9 header snippet: a title, a subtitle and the bottom row of type 6. */
class HeaderSnippetDataType9(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: HeaderSnippetDataType6.BottomContainer? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
