/*
 * Gson model of the type-60 card: each constructor field reads the JSON key named in its
 * @SerializedName, and a missing key leaves that field null. Many fields are overrides, so shared
 * code can reach the image, texts, tag, colours and click action through the listed interfaces
 * without knowing this type. Beyond those, the card carries a right button, a second tag, a
 * loading flag and a shadow switch. Two nested blocks, RightContainer and BottomContainer, are
 * filled by Gson from the right_container and bottom_container objects.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type60

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardExtrasProvider

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetType60Data(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,
    @SerializedName("should_hide_shadow")
    @Expose
    var shouldHideShadow: Boolean? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("is_loading")
    @Expose
    var isLoading: Boolean? = null,
    @SerializedName("tag_data2")
    @Expose
    var tagData2: TagData? = null,
    @SerializedName("right_container")
    @Expose
    var rightContainer: RightContainer? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: BottomContainer? = null,
) : BaseSnippetData(), UniversalRvData, ResCardExtrasProvider, BgColorHolder, TitleSubtitleProvider, ImageBackgroundData, BackgroundColorItem, ClickActionProvider, HasBgColor, BackgroundColorProvider, ColorableData, TitledItem, HasTagData {

    // RightContainer pairs a title and a subtitle read inside the right_container object, so its
    // title key never collides with the card's own title. It implements java.io.Serializable, so
    // any field type added to it must be serializable too, or Java serialization of it fails with
    // NotSerializableException.
    data class RightContainer(
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
    ) : java.io.Serializable

    /** The strip under the card: a title on its own fill and border. */
    data class BottomContainer(
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,
        @SerializedName("border_color")
        @Expose
        var borderColor: ColorData? = null,
    ) : java.io.Serializable
}
