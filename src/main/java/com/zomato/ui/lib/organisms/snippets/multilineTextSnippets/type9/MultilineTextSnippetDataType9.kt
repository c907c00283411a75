package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData

/**
 * Type 9 multiline snippet: a card, bordered or coloured, with a button row at the bottom.
 */
data class MultilineTextSnippetDataType9(
    @Expose @SerializedName("bottom_container") val bottomContainer: MultilineTextSnippetDataType9BottomContainerData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BorderedData
