/*
 * Holds the settings for one navigation header snippet as plain data: a title and subtitle, an
 * optional left icon or image, and a right side that may hold icons, a tag, a button, a tappable
 * container or images with tooltips. The top class overrides properties from shared snippet, list,
 * toggle-image and title/subtitle types, so other code can read those fields through those types.
 * The nested classes only group the right-side pieces and hold no logic.
 */
package com.application.zomato.eduikit.navigation.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.TitleSubtitleProvider
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Title, subtitle, shouldUseDecoration and isExpanded are var, so an instance can change after it
 * is built; isExpanded starts false and launchMode defaults to PUSH.
 */
data class EdNavigationHeaderSnippetDataType1(
    val leftIcon: Boolean? = null,
    override var titleData: ZTextData? = null,
    override var subtitleData: ZTextData? = null,
    val rightIcons: List<IconData>? = null,
    val rightTag: TagData? = null,
    val rightButton: ButtonData? = null,
    val shouldHideTitleOnExpand: Boolean? = null,
    val leftImage: ImageData? = null,
    val clickAction: ActionItemData? = null,
    val rightContainer: RightContainer? = null,
    val launchMode: LaunchMode = LaunchMode.PUSH,
    var isExpanded: Boolean = false,
    val rightImages: List<RightImageContainer>? = null,
    val leftIconCLickActionItemData: ActionItemData? = null,
    override val toggleImageData: DTToggleImageData? = null,
    override var shouldUseDecoration: Boolean? = null,
    val showToolbar: Boolean? = null,
    val shouldShowBackgroundShadow: Boolean? = null
) : DTBaseSnippetData(), UniversalRvData, ToggleImageProvider, TitleSubtitleProvider {

    data class Container(
        val titleData: ZTextData? = null,
        val rightImage: ImageData? = null,
        val bgGradient: GradientColorData? = null,
        val bgColor: ColorData? = null
    )

    /**
     * This class and its inner Container each have their own gradient and flat color fields.
     */
    data class RightContainer(
        val container: Container? = null,
        val bgGradient: GradientColorData? = null,
        val bgColor: ColorData? = null,
        val clickAction: ActionItemData? = null
    )

    /**
     * Extends EdBaseTrackingData, so each right image also carries its tracking fields.
     */
    data class RightImageContainer(
        val imageData: ImageData? = null,
        val tooltipData: DTTooltipData? = null,
        val delay: Long? = null,
        // The image's tap action (the header view hands it to onTagAction); the proto image container has no field for it yet.
        val secondaryAction: ActionItemData? = null
    ) : EdBaseTrackingData()

    companion object
}
