package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of the StickySnippetType1 snippet, rendered as is in a snippet list.
 */
open class StickySnippetType1Data(
    @Expose
    @SerializedName("title")
    var titleData: TextData? = null,
    /** The band's first block; its second, after a separator, is container2. */
    @Expose
    @SerializedName("container1")
    var container1: Container? = null,
    @Expose
    @SerializedName("container2")
    var container2: Container? = null
) : BaseSnippetData(), UniversalRvData {

    /** One block of the sticky band: an image beside a title and a subtitle. */
    class Container(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData? = null,
        @Expose
        @SerializedName("image")
        val imageData: ImageData? = null
    ) : java.io.Serializable
}
