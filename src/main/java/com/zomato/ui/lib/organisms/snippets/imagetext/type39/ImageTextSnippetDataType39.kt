/*
 * Holds an image-text type-39 snippet's fields as Gson fills them from the keys in each
 * @SerializedName, and lets the same object be passed wherever a ZResCardBaseData restaurant card
 * is expected. The card members it can supply come from JSON: subtitle, subtitle2 and
 * ratingSnippetItemData, alongside imageData and bgColor for the other interfaces. The rest are
 * fixed in the body to null or false. Those body properties are getters with no backing field, so
 * Gson can never set them and the data class's equals and copy ignore them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type39

import com.zomato.ui.lib.molecules.TextImageTagData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType39(
    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("secondary_click_action")
    @Expose
    var secondaryClickAction: ActionItemData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("left_image")
    @Expose
    var leftImageData: ImageData? = null,
    @SerializedName("tags")
    @Expose
    var tags: List<TagData>? = null,
    @SerializedName("subtitle")
    @Expose
    override var subtitle: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override var subtitle2: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3: TextData? = null,
    @SerializedName("rating_snippets")
    @Expose
    override var ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("stepper")
    @Expose
    var stepper: StepperData? = null,
    @SerializedName("subtitle5")
    @Expose
    var subtitle5: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    var subtitle4: TextData? = null,
    @SerializedName("top_left_tag")
    @Expose
    var topLeftTagData: TagData? = null,
    @SerializedName("image_tag")
    @Expose
    var imageTag: TextImageTagData? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, ImageBackgroundData, BackgroundColorProvider, ZResCardBaseData {
    /** The restaurant card's parts that this snippet doesn't send; the card binds them as absent. */
    override val isAd: Boolean get() = false
    // No backing field sits behind this getter, so a "title" key in the payload has nowhere to go
    // and is dropped.
    override val title: TextData? get() = null
    override val imageTopTagText: TagData? get() = null
    override val rightInfoTitle: TextData? get() = null
    override val infoTitle: TextData? get() = null
    override val rightBottomFeatureImage: ImageData? get() = null
    // Always null; this snippet's ratings travel only in ratingSnippetItemData.
    override val rating: RatingData? get() = null
    // Fixed to false on every instance; no JSON key or setter can flip it.
    override val isInActive: Boolean get() = false
    // Null here even though rightButton is read from "right_button"; the two are separate members.
    override val rightToggleButton: ToggleButtonData? get() = null
    // Constant null: the class declares no "click_action" key, only "secondary_click_action",
    // which fills secondaryClickAction.
    override val clickAction: ActionItemData? get() = null
}
