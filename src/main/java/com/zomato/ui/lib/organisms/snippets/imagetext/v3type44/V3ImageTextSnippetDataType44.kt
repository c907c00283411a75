/*
 * Holds the fields of the v3 type 44 card (border, texts, image, tag, gradient, overlay, centre
 * icon and click action) as nullable properties that Gson fills from the key on each
 * @SerializedName. Any key the payload omits stays null. All eleven parameters default to null, so
 * Kotlin generates a no-argument constructor, and the data class gives equals, hashCode and copy
 * over all of them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType44(
    @SerializedName("border")
    @Expose
    var borderData: Border? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("top_left_tag")
    @Expose
    var topLeftTag: TagData? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("gradient")
    @Expose
    var gradientColorData: GradientColorData? = null,
    @SerializedName("overlay_container")
    @Expose
    var overlayContainer: OverlayContainer? = null,
    @SerializedName("center_icon")
    @Expose
    var centerIcon: IconData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData {
    /**
     * Optional layer read from overlay_container with its own title, icon and background colour.
     * Each piece stays null when its key is missing, independent of the card-level title and
     * centre icon.
     */
    data class OverlayContainer(
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("icon")
        @Expose
        var iconData: IconData? = null,
        @SerializedName("bg_color")
        @Expose
        var bgColorData: ColorData? = null,
    ) : java.io.Serializable
}
