/*
 * Gson-read data for the v2 type-22 card, plus a factory that builds it from a
 * `V2ImageTextSnippetDataType22` network object. Every constructor property is nullable with a
 * null default, so absent keys stay null. `marginLayoutConfig` sits in the class body without Gson
 * annotations, so it is not one of the serialized keys. It also falls outside the data class's
 * `equals`, `hashCode`, `toString` and `copy`. The factory is the one shown place that sets it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.IconData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.button.ToggleButtonData

/** Server data of the snippet; read by Gson. */
data class ZV2ImageTextSnippetDataType22(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    var subtitle4Data: TextData? = null,
    @SerializedName("subtitle5")
    @Expose
    var subtitle5Data: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("tags")
    @Expose
    var tags: List<TagData>? = null,
    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("right_toggle_button")
    @Expose
    var rightToggleButton: ToggleButtonData? = null,
    @SerializedName("subtitle_icon")
    @Expose
    var subtitleIcon: IconData? = null,
    @SerializedName("subtitle2_icon")
    @Expose
    var subtitle2Icon: IconData? = null,
    @SerializedName("subtitle3_icon")
    @Expose
    var subtitle3Icon: IconData? = null,
    @SerializedName("subtitle5_icon")
    @Expose
    var subtitle5Icon: IconData? = null,
) : BaseSnippetData(), UniversalRvData, GradientColorDataProvider, GradientColorHolder, TitleSubtitleProvider, ImageBackgroundData, HasBgColor, ColorableData, HasSubtitle2, TitledItem, HasTagData {
    /** Margins the page gives this card; set in code. */
    var marginLayoutConfig: LayoutConfigData? = null

    // `@JvmStatic` lets Java call `fromNetworkData` as a static method of this class. The factory
    // passes only title, subtitles 1 to 5, image and tag. Every other property keeps its null
    // default whatever the network object holds, for example `tags`, `gradientColorData`,
    // `rightToggleButton` and the subtitle icons. For example, a network object whose
    // `subtitle3Data` is set gives a result that shares that same `TextData` reference, while its
    // `tags` is null.
    companion object {
        /** The list model of [networkData]: fields of the same name are copied, tracking data too. */
        @JvmStatic
        fun fromNetworkData(networkData: V2ImageTextSnippetDataType22, layoutConfigData: LayoutConfigData? = null): ZV2ImageTextSnippetDataType22 =
            ZV2ImageTextSnippetDataType22(
                titleData = networkData.titleData,
                subtitleData = networkData.subtitleData,
                subtitle2Data = networkData.subtitle2Data,
                subtitle3Data = networkData.subtitle3Data,
                subtitle4Data = networkData.subtitle4Data,
                subtitle5Data = networkData.subtitle5Data,
                imageData = networkData.imageData,
                tagData = networkData.tagData,
            ).apply {
                // Runs on the new instance after construction, with the network object as the
                // source, so its shared snippet state follows that object rather than staying at
                // defaults.
                extractAndSaveBaseTrackingData(networkData)
                // Applied last; omitting the argument leaves it null. Because it lives in the
                // class body, a `copy()` of the result starts with it null again.
                marginLayoutConfig = layoutConfigData
            }
    }
}

