/*
 * Carries the fields of an image-text type-33 snippet as Gson fills them from the keys in each
 * @SerializedName. Every field is nullable with a null default, so a key missing from the payload
 * leaves its field null. imageData and bgColor override members of the implemented interfaces, so
 * code that takes any BgColorHolder, ImageBackgroundData or BackgroundColorProvider reads them
 * without knowing this type. Being a data class, its equals, hashCode and copy cover exactly the
 * fifteen constructor properties and nothing inherited from BaseSnippetData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type33

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType33(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("left_image")
    @Expose
    var leftImageData: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("tag")
    @Expose
    var tag: TagData? = null,
    @SerializedName("top_right_icon")
    @Expose
    var topRightIcon: IconData? = null,
    @SerializedName("right_icon")
    @Expose
    var rightIcon: IconData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("right_button")
    @Expose
    var rightButtonData: ButtonData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("elevation")
    @Expose
    var elevation: Float? = null,
    @SerializedName("card_ui_data")
    @Expose
    var cardUIData: CardUIData? = null,
    @SerializedName("should_show_cross")
    @Expose
    var shouldShowCross: Int? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("shimmer_info")
    @Expose
    var shimmerInfo: ShimmerInfo? = null,
    @SerializedName("tooltip_position_x")
    @Expose
    var tooltipPositionX: Float? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, ImageBackgroundData, BackgroundColorProvider {
    /**
     * Nested under "shimmer_info"; as a data class, two instances with the same bgColor and count
     * are equal. It is java.io.Serializable, so Java-serializing it also writes bgColor, which
     * then has to be Serializable at runtime or the write fails with NotSerializableException.
     */
    data class ShimmerInfo(
        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,
        /** How many times the shimmer sweeps (once when absent; 0 or less: none). */
        @SerializedName("count")
        @Expose
        var count: Int? = null,
    ) : java.io.Serializable
}
