/*
 * Holds the data for one image-and-text list snippet: an image, a title, up to three subtitles, a
 * right title, a button, two tags, a click action and styling. Gson fills the fields that carry
 * @SerializedName and @Expose from the JSON keys named in those annotations. The remaining fields
 * have no JSON key annotation, and layout or view code can set them after parsing. By implementing
 * the shared holder and helper interfaces, list code can read the colours, span, spacing, id,
 * snapshot flag and position the same way it does for other snippet types.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type43

import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import android.widget.ImageView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.data.interfaces.TextImageHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.SnapshotConfigProvider

/**
 * There are two separate colour fields: the JSON key "bg_color" fills backgroundColor, while
 * bgColor, the BgColorHolder property, has no key and stays null unless code sets it. Every
 * constructor parameter defaults to null except two: imageScaleType defaults to FIT_CENTER and
 * titleMinLines defaults to 0. Because this is a data class, equals, hashCode and copy use only
 * these constructor properties. Many of them are var, so a value copied with copy can later be
 * changed without affecting the original.
 */
data class ImageTextSnippetDataType43(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("right_title") @Expose val rightTitle: TextData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("should_show_shadow") @Expose var shouldShowElevation: Boolean? = null,
    @SerializedName("bg_color") @Expose var backgroundColor: ColorData? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("tag1") @Expose val tag1Data: TagData? = null,
    @SerializedName("tag2") @Expose val tag2Data: TagData? = null,
    @SerializedName("post_body") @Expose val postBody: String? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var backgroundCornerRadius: Float? = null,
    var layoutConfigData: LayoutConfigData? = null,
    var imageLayoutConfigData: LayoutConfigData? = null,
    var subtitle1LayoutConfigData: LayoutConfigData? = null,
    var containerFullWidth: Boolean? = null,
    var imageWidth: Int? = null,
    var imageHeight: Int? = null,
    var imageScaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_CENTER,
    var imageAspectRatio: Float? = null,
    var titleMinLines: Int = 0,
    override var id: String? = null,
    var decodedData: ByteArray? = null,
    override var shouldIncludeInSnapshot : Boolean? = null,
    @SerializedName("content_description")
    @Expose
    var contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("should_use_decoration")
    @Expose
    var shouldUseDecoration: Boolean? = null,
) : BaseSnippetData(), TextImageHolder, UniversalRvData, BgColorHolder, ItemSpanProvider,
    RvDataHelper, SpacingConfigurationHolder, Identifiable, SnapshotConfigProvider, PositionAware {
    /** Index in the laid-out list, set by the layout helper; kept out of equals/hashCode. */
    override var position: Int = 0
}
