package com.zomato.ui.lib.organisms.snippets.imagetext.v2type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType14(
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("is_grid_item")
    @Expose
    override val isGridItem: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, GridItem, HasTagData
