/*
 * This is the Gson model of the v3 type 29 snippet. The top level carries a title, a right icon
 * and a background colour, plus two nested containers: one groups icons, an image, texts, and a
 * colour and corner radius of its own, and the other holds up to two buttons. titleData and
 * bgColor override members of the implemented interfaces, so code reading through those interfaces
 * gets these values.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType29(
    @SerializedName("right_icon")
    @Expose
    var rightIcon: IconData? = null,
    @SerializedName("rv_item_data")
    @Expose
    var rvItemData: UniversalRvData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("top_container")
    @Expose
    var topContainer: TopContainer? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: BottomContainer? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider, TitledItem {
    /**
     * Unlike the outer class, the nested containers implement java.io.Serializable directly and
     * carry no base snippet or tracking fields. Every field is nullable with a null default, so an
     * absent JSON key leaves it null.
     */
    data class TopContainer(
        @SerializedName("right_icon")
        @Expose
        var rightIcon: IconData? = null,
        @SerializedName("icon")
        @Expose
        var icon: IconData? = null,
        @SerializedName("image")
        @Expose
        var image: ImageData? = null,
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,
        @SerializedName("corner_radius")
        @Expose
        var cornerRadius: Float? = null,
    ) : java.io.Serializable

    /**
     * There are two independent optional buttons; either, both or neither may be present, and
     * nothing here ties one to the other.
     */
    data class BottomContainer(
        @SerializedName("button")
        @Expose
        var button: ButtonData? = null,
        @SerializedName("button2")
        @Expose
        var button2: ButtonData? = null,
    ) : java.io.Serializable
}
