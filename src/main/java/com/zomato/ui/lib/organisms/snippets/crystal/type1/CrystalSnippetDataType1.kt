package com.zomato.ui.lib.organisms.snippets.crystal.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.CardUIData
import java.io.Serializable

/**
 * Gson model of the type-1 crystal snippet; lists set its paddings, and carousels the look of its
 * card (corner radius, elevation, stroke).
 */
data class CrystalSnippetDataType1(
    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,

    @SerializedName("card_ui_data")
    @Expose
    var cardUIData: CardUIData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
