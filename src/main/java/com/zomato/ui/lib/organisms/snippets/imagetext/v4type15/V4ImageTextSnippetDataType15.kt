/*
 * Holds the server data of the v4 type 15 snippet as Gson reads it, each field taken from the key
 * in its SerializedName. Every constructor parameter has a default, so Kotlin gives the class a
 * no-argument constructor and keys missing from the JSON stay null. The bg_color, title and
 * subtitle2 values override the properties of BgColorHolder, TitledItem and HasSubtitle2, so code
 * written against those interfaces reads the same values without knowing this type. As with any
 * data class, copy() duplicates only the top-level fields. A copy shares its container objects
 * with the original, so changing a container's var through one shows in both.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type15

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V4ImageTextSnippetDataType15(
    @SerializedName("image")
    @Expose
    var image: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    var subtitle1Data: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("bottom_button")
    @Expose
    var bottomButton: ButtonData? = null,
    @SerializedName("middle_container")
    @Expose
    var middleContainer: Type15MiddleContainer? = null,
    @SerializedName("right_container")
    @Expose
    var rightContainer: RightContainer? = null,
    @SerializedName("left_container")
    @Expose
    var leftContainer: Type15LeftContainer? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider, HasSubtitle2, TitledItem {
    /**
     * The block under middle_container, with its own title, three subtitles, bottom tag and bottom
     * button. These are read from keys inside this object, so they are separate from the
     * snippet-level title, subtitles and bottom_button of the same names, and a value sent for one
     * never fills the other. Like every nested type here it implements java.io.Serializable.
     */
    data class Type15MiddleContainer(
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle1")
        @Expose
        var subtitle1Data: TextData? = null,
        @SerializedName("subtitle2")
        @Expose
        var subtitle2Data: TextData? = null,
        @SerializedName("subtitle3")
        @Expose
        var subtitle3Data: TextData? = null,
        @SerializedName("bottom_tag")
        @Expose
        var bottomTag: TagData? = null,
        @SerializedName("bottom_button")
        @Expose
        var bottomButton: ButtonData? = null,
    ) : java.io.Serializable

    /**
     * Wraps a single tag one level down, so the JSON reads as {"right_container": {"right_tag":
     * {...}}}. A missing right_container leaves the snippet's field null rather than an empty
     * container.
     */
    data class RightContainer(
        @SerializedName("right_tag")
        @Expose
        var rightTag: TagData? = null,
    ) : java.io.Serializable

    /** The image on the left with its own background, corners and border. */
    data class Type15LeftContainer(
        @SerializedName("image")
        @Expose
        var image: ImageData? = null,
        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,
        @SerializedName("corner_radius")
        @Expose
        var cornerRadius: Float? = null,
        @SerializedName("border")
        @Expose
        var border: BorderData? = null,
    ) : java.io.Serializable

    /** A border of one colour and a width in dp. */
    data class BorderData(
        @SerializedName("color")
        @Expose
        var colorData: ColorData? = null,
        @SerializedName("width")
        @Expose
        var width: Float? = null,
    ) : java.io.Serializable
}
