/*
 * Gson model of a snippet with an on/off switch. It holds a top-level image, title, background
 * colour and click action, a list of nested snippet items with their width, and the switch's state
 * and action. It also holds a container described separately for each switch state. Every field is
 * a nullable var, so a missing key stays null and a view can change a value in place after
 * parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6

import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class InteractiveSnippetDataType6(
    @SerializedName("item_width")
    @Expose
    var itemWidth: Int? = null,
    @SerializedName("items")
    @Expose
    var items: List<SnippetResponseData>? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("switch_data")
    @Expose
    var switchData: SwitchData? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    @SerializedName("container")
    @Expose
    var containerData: ContainerData? = null,
) : BaseSnippetData(), UniversalRvData {
    /**
     * The switch's state and what goes with a tap on it. isSelected has no default, so it stays
     * null when the key is absent and each reader must choose its own fallback. Java serialization
     * of this class also needs ActionItemData and AnimationData to be serializable.
     */
    data class SwitchData(
        @SerializedName("is_selected")
        @Expose
        var isSelected: Boolean? = null,
        @SerializedName("on_click_action")
        @Expose
        var onClickAction: ActionItemData? = null,
        @SerializedName("animation_data")
        @Expose
        var animationData: AnimationData? = null,
    ) : java.io.Serializable

    /**
     * Holds one ContainerChildItems for each switch state, read from state_off_data and
     * state_on_data; either can be absent and so null. The items, width, border and click action
     * of each state are separate from the snippet's own top-level items, itemWidth and
     * clickAction.
     */
    data class ContainerData(
        @SerializedName("state_off_data")
        @Expose
        var stateOffData: ContainerChildItems? = null,
        @SerializedName("state_on_data")
        @Expose
        var stateOnData: ContainerChildItems? = null,
    ) : java.io.Serializable {
        /** What the container shows in one switch state: background, top image and up to three items. */
        data class ContainerChildItems(
            @SerializedName("bg_image")
            @Expose
            var bgImage: ImageData? = null,
            @SerializedName("top_image")
            @Expose
            var topImage: ImageData? = null,
            @SerializedName("items")
            @Expose
            var items: List<ImageTextData>? = null,
            @SerializedName("item_width")
            @Expose
            var itemWidth: Int? = null,
            @SerializedName("bg_color")
            @Expose
            var bgColor: ColorData? = null,
            @SerializedName("border")
            @Expose
            var border: Border? = null,
            @SerializedName("click_action")
            @Expose
            var clickAction: ActionItemData? = null,
        ) : java.io.Serializable
    }
}
