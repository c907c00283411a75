/*
 * This is the list model of the v3 type 13 snippet. Gson can fill it from the same JSON keys as
 * V3ImageTextSnippetDataType13, or fromNetworkData can build it by copying every server field and
 * attaching an optional GlobalTimer. borderColor and bgColor override members of the
 * background-colour interfaces it implements, so code that reads through those interfaces sees
 * these same values. Being a data class, its equals, hashCode and copy() cover only the
 * constructor fields, so copy() does not carry over the tracking and identification data that
 * fromNetworkData sets on the base class. isTimerFinished is not set by the conversion and stays
 * null after it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardExtrasProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33TopContainer
import com.zomato.ui.lib.utils.GlobalTimer

/** Server data of the snippet; read by Gson. */
data class ZV3ImageTextSnippetDataType13(
    @SerializedName("button2")
    @Expose
    var button2: ButtonData? = null,
    @SerializedName("timer_object")
    @Expose
    var timerObject: GlobalTimer? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bg_gradient")
    @Expose
    var bgGradient: GradientColorData? = null,
    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("tag")
    @Expose
    var tagData: TagData? = null,
    @SerializedName("bottom_tag")
    @Expose
    var bottomTagData: TagData? = null,
    @SerializedName("should_hide_right_title3")
    @Expose
    var shouldHideRightTitle3: Boolean? = null,
    @SerializedName("is_timer_finished")
    @Expose
    var isTimerFinished: Boolean? = null,
    @SerializedName("subtitle1")
    @Expose
    var subtitle1Data: TextData? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("image1")
    @Expose
    var image1: ImageData? = null,
    @SerializedName("subtitle1_icon")
    @Expose
    var subtitle1IconData: IconData? = null,
    @SerializedName("right_title3")
    @Expose
    var rightTitle3Data: TextData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("right_title1")
    @Expose
    var rightTitle1Data: TextData? = null,
    @SerializedName("right_title2")
    @Expose
    var rightTitle2Data: TextData? = null,
    @SerializedName("top_container")
    @Expose
    var topContainer: ZV3ImageTextSnippetType33TopContainer? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, ResCardExtrasProvider, BgColorHolder, BackgroundColorProvider {
    // @JvmStatic lets Java call fromNetworkData on the class without going through Companion.
    // There is no @JvmOverloads, so Java sees only the two-argument form and must pass the timer,
    // or null, explicitly.
    companion object {
        /** The list model of [networkData]: fields of the same name are copied, tracking data too. */
        @JvmStatic
        fun fromNetworkData(networkData: V3ImageTextSnippetDataType13, timer: GlobalTimer? = null): ZV3ImageTextSnippetDataType13 =
            ZV3ImageTextSnippetDataType13(
                button2 = networkData.button2,
                timerObject = timer,
                cornerRadius = networkData.cornerRadius,
                bgGradient = networkData.bgGradient,
                borderColor = networkData.borderColor,
                bgColor = networkData.bgColor,
                tagData = networkData.tagData,
                bottomTagData = networkData.bottomTagData,
                shouldHideRightTitle3 = networkData.shouldHideRightTitle3,
                subtitle1Data = networkData.subtitle1Data,
                imageData = networkData.imageData,
                subtitleData = networkData.subtitleData,
                button = networkData.button,
                image1 = networkData.image1,
                subtitle1IconData = networkData.subtitle1IconData,
                rightTitle3Data = networkData.rightTitle3Data,
                titleData = networkData.titleData,
                rightTitle1Data = networkData.rightTitle1Data,
                rightTitle2Data = networkData.rightTitle2Data,
                topContainer = networkData.topContainer,
                clickAction = networkData.clickAction,
            ).apply {
                // This runs after construction because the tracking data lives on the
                // BaseSnippetData side, which the constructor arguments cannot reach.
                extractAndSaveBaseTrackingData(networkData)
                // Identification is copied by hand as well; without this line the list model would
                // have no identificationData even when the server item carried one.
                identificationData = networkData.identificationData
            }
    }
}

