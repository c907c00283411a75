/*
 * Gson model of the image-text type-17 snippet. Besides the base snippet fields, it carries only a
 * background colour.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class ImageTextSnippetDataType17 : BaseSnippetData(), UniversalRvData {
    /**
     * ImageTextType17Holder sets this as its background when the colour resolves.
     */
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null
}
