package com.zomato.ui.lib.organisms.snippets.imagetext.type31

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType31(
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override var titleData: TextData? = null,
    /** The tap action; the list builder fills an "open_gallery" action with the row's images. */
    @SerializedName("click_action")
    @Expose
    var actionItemData: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, ImageBackgroundData, TitledItem
