/*
 * Holds the display model for a text snippet with a prefix icon, a title, up to three subtitles
 * and a left image, and builds it from the network model TextSnippetType5Data. The companion's
 * fromNetworkData converts each text and image field through the atomic-lib factories and copies
 * colours, radii, separator, click action and accessibility data straight across. It then sets
 * inherited base fields on the new object. Spacing, background, gradient, radius and
 * content-description properties are overridden as vars, so other code can change them after
 * creation.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type5

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorHolder
import java.io.Serializable
import ticketnew.android.ui.R

/**
 * titleData, the first two subtitles and topSeparator have no default, so every direct
 * construction must pass them, even if only as null. fromNetworkData never fills
 * spacingConfiguration or layoutConfigData, so they stay null unless set later.
 */
data class ZTextSnippetType5Data(
    val prefixIconData: ZIconData? = null,
    val titleData: ZTextData?,
    val subtitle1Data: ZTextData?,
    val subtitle2Data: ZTextData?,
    val subtitle3Data: ZTextData? = null,
    val leftImageData: ZImageData? = null,
    override var gradientColorData: GradientColorData? = null,
    override var bgColor: ColorData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var layoutConfigData: LayoutConfigData? = null,
    val clickAction: ActionItemData? = null,
    val topSeparator: SnippetConfigSeparator?,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null,
    var horizontalMargin: Float? = null,
    override var contentDescription: AccessibilityVoiceOverData? = null)
    : BaseSnippetData(), Serializable, SpacingConfigurationHolder, UniversalRvData,
    BgColorHolder, GradientColorHolder, AccessibilityDescribable {

    companion object {

        fun fromNetworkData(networkData: TextSnippetType5Data): ZTextSnippetType5Data {
            // The title's prefix icon is shown on its own, so it is detached from the title text
            val prefixIcon = networkData.titleData?.prefixIcon
            // This writes to the caller's own network object, so the title converted below carries
            // no icon. A second conversion of the same object reads null at the line above and
            // passes null to ZIconData.create.
            networkData.titleData?.prefixIcon = null
            // The title uses text type 25, while all three subtitles share type 23 and the grey
            // 600 colour; each goes through createFromTextData even when its network field is
            // null.
            val textSnippetType5Data = ZTextSnippetType5Data(
                prefixIconData = ZIconData.create(prefixIcon),
                titleData = ZTextData.createFromTextData(
                    textData = networkData.titleData,
                    type = 25),
                subtitle1Data = ZTextData.createFromTextData(
                    textData = networkData.subtitle1Data,
                    type = 23,
                    colorResId = R.color.sushi_grey_600),
                subtitle2Data = ZTextData.createFromTextData(
                    textData = networkData.subtitle2Data,
                    type = 23,
                    colorResId = R.color.sushi_grey_600),
                subtitle3Data = ZTextData.createFromTextData(
                    textData = networkData.subtitle3Data,
                    type = 23,
                    colorResId = R.color.sushi_grey_600),
                leftImageData = ZImageData.create(networkData.leftImageData),
                gradientColorData = networkData.gradientColorData,
                bgColor = networkData.bgColor,
                clickAction = networkData.clickAction,
                topSeparator = networkData.topSeparator,
                bottomRadius = networkData.bottomRadius,
                topRadius = networkData.topRadius,
                contentDescription = networkData.contentDescription
            )
            // border and the two offset flags are not parameters of this constructor, so they are
            // set here after construction; being outside the primary constructor, they are ignored
            // by the data class's equals and not carried over by copy().
            textSnippetType5Data.apply {
                extractAndSaveBaseTrackingData(networkData)
                border = networkData.border
                shouldRemoveOffset = networkData.shouldRemoveOffset
                shouldAddOffset = networkData.shouldAddOffset
                this.horizontalMargin = networkData.horizontalMargin
            }
            return textSnippetType5Data
        }
    }
}
