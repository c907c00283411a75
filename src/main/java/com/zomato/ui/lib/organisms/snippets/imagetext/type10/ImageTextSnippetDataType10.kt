/*
 * Holds the JSON model of an image-and-text card, read by Gson through each field's
 * @SerializedName key and @Expose mark. Its overrides feed the shared card interfaces, so
 * ResCardSnippet can bind the common parts. ZImageTextSnippetType10.setData reads the remaining
 * fields (subtitle3, subtitle5, topLeftImage, bottomButton, contentDescription) itself. The layout
 * flags at the end carry no JSON annotations and are set from code.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.interfaces.FnfRepository
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardExtrasProvider
import com.zomato.ui.lib.organisms.snippets.rescards.ResolveLinksApi
import com.zomato.ui.lib.organisms.snippets.rescards.SpanLayoutConfigHolder
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData

/**
 * Open, so subclasses can extend the model; subtitle3 is the only property also declared open.
 */
open class ImageTextSnippetDataType10 :
    BaseSnippetData(),
    ZResCardBaseData,
    ResCardExtrasProvider,
    RvDataHelper,
    BgColorHolder,
    ItemSpanProvider,
    SpacingConfigurationHolder,
    ResolveLinksApi,
    SpanLayoutConfigHolder {
    @SerializedName("is_ad")
    @Expose
    override var isAd: Boolean = false

    /**
     * When null, setData hides the whole image container. A non-zero border width makes setData
     * bind the helper with hasCornerRadius set to true.
     */
    @SerializedName("image")
    @Expose
    override var imageData: ImageData? = null

    @SerializedName("title")
    @Expose
    override var title: TextData? = null

    /**
     * Declared val with a null default, so only Gson, writing the field by reflection, gives it a
     * value.
     */
    @SerializedName("tag")
    @Expose
    override val imageTopTagText: TagData? = null

    @SerializedName("subtitle1")
    @Expose
    override var subtitle: TextData? = null

    /**
     * Gson accepts either "rightInfoTitle" or "subtitle4" for this field; if a payload has both,
     * the last one read wins.
     */
    @SerializedName(value = "rightInfoTitle", alternate = ["subtitle4"])
    @Expose
    override var rightInfoTitle: TextData? = null

    @SerializedName("subtitle2")
    @Expose
    override var subtitle2: TextData? = null

    @SerializedName("subtitle3")
    @Expose
    open var subtitle3: TextData? = null

    @SerializedName("subtitle5")
    @Expose
    val subtitle5: TextData? = null

    /**
     * Its imageLeadingOffset, in dp, decides the layout: a positive value becomes the image's
     * start margin, and a negative one becomes an end margin on the image container.
     */
    @SerializedName("top_left_image")
    @Expose
    val topLeftImage: ImageData? = null

    @SerializedName("info_title")
    @Expose
    override var infoTitle: TextData? = null

    @SerializedName("rightBottomFeatureImage")
    @Expose
    override var rightBottomFeatureImage: ImageData? = null

    @SerializedName("rating")
    @Expose
    override var rating: RatingData? = null

    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null

    @SerializedName("rating_snippets")
    @Expose
    override val ratingSnippetItemData: List<RatingSnippetItemData>? = null

    @SerializedName("is_inactive")
    @Expose
    override var isInActive: Boolean = false

    @SerializedName("right_toggle_button")
    @Expose
    override val rightToggleButton: ToggleButtonData? = null

    @SerializedName("click_action")
    @Expose
    override var clickAction: ActionItemData? = null

    /**
     * Its type is compared with "white" in setData.
     */
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null

    @SerializedName("border_color")
    @Expose
    override var borderColor: ColorData? = null

    /** The action of a tap outside the card's own click targets (the helper's default action). */
    @SerializedName("secondary_click_action")
    @Expose
    var secondaryClickAction: ActionItemData? = null

    /**
     * Read first for the card's spoken description; when it or its accessibilityTextToRead is
     * null, the title text is used instead.
     */
    @SerializedName("content_description")
    @Expose
    var contentDescription: AccessibilityVoiceOverData? = null

    /**
     * Like the next three fields, it has no JSON annotations, unlike the fields above, and is
     * assigned in code.
     */
    override var spacingConfiguration: SpacingConfiguration? = null

    override var spanLayoutConfig: SpanLayoutConfig? = null
    /**
     * When true, setData leaves the subtitle3 mock view INVISIBLE so it keeps its space; when
     * false, that view is GONE.
     */
    var shouldResizeView: Boolean = false

    var forceRemoveImageBorder: Boolean = false

    // Always reports no extra data; assignments are ignored.
    var extraData: FnfRepository?
        get() = null
        set(value) {}
}
