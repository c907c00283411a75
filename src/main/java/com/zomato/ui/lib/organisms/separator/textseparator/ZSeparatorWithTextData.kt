package com.zomato.ui.lib.organisms.separator.textseparator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A separator with a title between its two lines; the title and the lines' style come from [separator]. */
data class ZSeparatorWithTextData(
    @SerializedName("separator")
    @Expose
    val separator: SnippetConfigSeparator? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
