/*
 * Holds the display data for an image-text snippet that is split into a left and a right
 * container, and estimates how tall it will be. It can be built two ways: fromSnippetData maps a
 * proto item through the conversion helpers, and fromImageTextData copies fields from an existing
 * ImageTextSnippetDataType46. provideViewHeight uses the scallop position to split the given width
 * between the two sides. It sums the text, image and button heights on each side and returns the
 * taller side. Both factories attach tracking data only after the object is constructed.
 */
package com.application.zomato.eduikit.imagetext.type46

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.copyTrackingData
import com.application.zomato.eduikit.utils.applyTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toSeparatorConfigType
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType46
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R
import java.io.Serializable
import kotlin.math.max

/**
 * The background, border, gradient and image fields are vars, so they can be reassigned after
 * construction. The other fields stay fixed. scallopConfig.position also drives the width split
 * used for height measurement.
 */
data class DTImageTextSnippetDataType46(
    val leftContainer: DTImageTextSnippetDataType46LeftContainer? = null,
    val rightContainer: DTImageTextSnippetDataType46RightContainer? = null,
    val clickAction: ActionItemData? = null,
    var snippetBorder: Border? = null,
    var snippetItemBgColor: ColorData? = null,
    val cornerRadius: Float? = null,
    val middleSeparator: SnippetConfigSeparatorType? = null,
    val scallopConfig: ScallopConfig? = null,
    var snippetItemBgGradient: GradientColorData? = null,
    var bgImage: ImageData? = null
) : DTBaseSnippetData(), UniversalRvData {

    /**
     * The left side of the snippet. topContainer is measured above title and subtitle, and all
     * three heights are added together.
     */
    data class DTImageTextSnippetDataType46LeftContainer(
        val topContainer: DTImageTextSnippetDataType46TopContainer? = null,
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null
    ) : Serializable

    /**
     * An optional image with a gradient at the top of the left side. Only the image affects the
     * measured height.
     */
    data class DTImageTextSnippetDataType46TopContainer(
        val image: ImageData? = null,
        val gradient: GradientColorData? = null
    ) : Serializable

    /**
     * The right side of the snippet. subtitle1TextSizeData is filled only by fromImageTextData,
     * from the source subtitle's font.
     */
    data class DTImageTextSnippetDataType46RightContainer(
        val title: ZTextData? = null,
        val subtitle1: ZTextData? = null,
        val button: ButtonData? = null,
        val subtitle1TextSizeData: TextSizeData? = null
    ) : Serializable

    /**
     * position is the fraction of the parent width given to the left side. When it is null,
     * provideViewHeight uses 0.4.
     */
    data class ScallopConfig(
        val position: Float? = null,
        val radius: Float? = null
    ) : Serializable


    /**
     * Example: parentWidth 1000 with no scallop config gives the left texts about 400 −
     * itemPadding px and the right texts about 600 − itemPadding px. Each side's height is then
     * summed separately.
     */
    override fun provideViewHeight(parentWidth: Int): Int {
        val itemPadding = AtomicContextHolder.getDimenOffset(R.dimen.size28)
        val containerPadding = AtomicContextHolder.getDimenOffset(R.dimen.size_32)

        // The scallop position splits the width between the left and right containers
        var leftContainerHeight = 0
        leftContainer?.let {
            val leftWidthMultiplier =
                (parentWidth * (scallopConfig?.position ?: 0.4f)).toInt() - itemPadding
            // This fallback keeps a size24 gap when the left side has no top image.
            var topHeight = AtomicContextHolder.getDimenOffset(R.dimen.size24)
            if (it.topContainer?.image != null && it.topContainer != null) {
                // A top image is measured with a default height of 60 and size_8 horizontal
                // padding, for cases where the image gives no explicit size.
                topHeight = SnippetLayoutUtils.getImageHeightWithDefaults(
                    it.topContainer.image,
                    defaultHeight = 60,
                    defaultPaddingHorizontal = AtomicContextHolder.getDimenOffset(R.dimen.size_8)
                )
            }
            // Top, title and subtitle heights stack vertically, so the left height is their plain
            // sum.
            leftContainerHeight += topHeight
            leftContainerHeight +=
                SnippetLayoutUtils.getTextHeight(it.title, maxWidth = leftWidthMultiplier)
            leftContainerHeight +=
                SnippetLayoutUtils.getTextHeight(it.subtitle, maxWidth = leftWidthMultiplier)
        }

        // If rightContainer is null this stays 0, but containerPadding is still added below. So
        // the result is never smaller than containerPadding.
        var rightHeight = 0
        rightContainer?.let {
            // Uses the complement of the scallop fraction, so the two widths together add up to
            // roughly the full parentWidth minus both paddings.
            val rightWidthMultiplier =
                (parentWidth * (1 - (scallopConfig?.position ?: 0.4f))).toInt() - itemPadding

            rightHeight += SnippetLayoutUtils.getTextHeight(it.title, maxWidth = rightWidthMultiplier)
            // subtitle1 is measured with a size_4 value as the third argument, unlike the title.
            rightHeight += SnippetLayoutUtils.getTextHeight(
                it.subtitle1,
                maxWidth = rightWidthMultiplier,
                AtomicContextHolder.getDimenOffset(R.dimen.size_4)
            )
            // The button height gets a size_12 value passed along with it.
            rightHeight +=
                SnippetLayoutUtils.getButtonHeight(
                    it.button,
                    AtomicContextHolder.getDimenOffset(R.dimen.size_12)
                )
        }
        // Only the right side receives containerPadding. The left height is used as computed.
        val rightContainerHeight = rightHeight + containerPadding
        // The taller side sets the snippet height. For example, left 180 against right 150 +
        // padding returns whichever is larger.
        return max(leftContainerHeight, rightContainerHeight)
    }

    companion object {
        fun fromSnippetData(snippetData: ImageTextSnippetType46.Item): DTImageTextSnippetDataType46 {
            // No topContainer is set here, so provideViewHeight falls back to the size24 top
            // height for snippets built from the proto.
            val leftContainer = snippetData.left_container?.let {
                DTImageTextSnippetDataType46LeftContainer(
                    title = it.title?.toZTextData(),
                    subtitle = it.subtitle?.toZTextData()
                )
            }
            val rightContainer = snippetData.right_container?.let {
                // subtitle1TextSizeData is left null on this path.
                DTImageTextSnippetDataType46RightContainer(
                    title = it.title?.toZTextData(),
                    subtitle1 = it.subtitle?.toZTextData(),
                    button = it.button?.toButtonData()
                )
            }

            return DTImageTextSnippetDataType46(
                leftContainer = leftContainer,
                rightContainer = rightContainer,
                clickAction = snippetData.click_action?.toActionItemData(),
                snippetBorder = snippetData.border?.toImageBorder(),
                snippetItemBgColor = snippetData.bg_color?.toColorData(),
                cornerRadius = snippetData.corner_radius,
                middleSeparator = snippetData.middle_separator?.toSeparatorConfigType(),
                scallopConfig = snippetData.scallop_config?.let {
                    // When the proto has no scallop_config, scallopConfig stays null and height
                    // measurement uses the 0.4 split.
                    ScallopConfig(position = it.position, radius = it.radius)
                },
                snippetItemBgGradient = snippetData.gradient?.toGradientColorDataSimple(),
                bgImage = snippetData.bg_image?.toImageData(null)
            ).apply {
                // Tracking data comes from snippet_common_data. A missing common-data block passes
                // null.
                applyTrackingData(this, snippetData.snippet_common_data?.tracking_data)
            }
        }

        /**
         * Accepts a null src. Both containers and the ScallopConfig are still created, just with
         * all-null contents. A null position inside still falls back to 0.4 when measuring.
         */
        fun fromImageTextData(src: ImageTextSnippetDataType46?): DTImageTextSnippetDataType46 {
            // Every title and subtitle in this factory is converted with the same type argument,
            // 23.
            val leftContainer = DTImageTextSnippetDataType46LeftContainer(
                topContainer = DTImageTextSnippetDataType46TopContainer(
                    image = src?.leftContainer?.topContainer?.image,
                    gradient = src?.leftContainer?.topContainer?.gradient,
                ),
                title = ZTextData.Companion.createFromTextData(
                    23,
                    src?.leftContainer?.title
                ),
                subtitle = ZTextData.Companion.createFromTextData(
                    23,
                    src?.leftContainer?.subtitle
                )
            )

            // subtitle1 is capped at one line. Its source font is also kept separately as
            // subtitle1TextSizeData.
            val rightContainer = DTImageTextSnippetDataType46RightContainer(
                title = ZTextData.Companion.createFromTextData(
                    23,
                    src?.rightContainer?.title
                ),
                subtitle1 = ZTextData.Companion.createFromTextData(
                    23,
                    src?.rightContainer?.subtitle,
                    maxLines = 1
                ),
                button = src?.rightContainer?.button,
                subtitle1TextSizeData = src?.rightContainer?.subtitle?.font
            )

            // Unlike fromSnippetData, scallopConfig is never null here, even when the source has
            // no scallop config.
            return DTImageTextSnippetDataType46(
                leftContainer = leftContainer,
                rightContainer = rightContainer,
                clickAction = src?.clickAction,
                snippetBorder = src?.border,
                snippetItemBgColor = src?.bgColor,
                cornerRadius = src?.cornerRadius,
                middleSeparator = src?.middleSeparator,
                scallopConfig = ScallopConfig(
                    position = src?.scallopConfig?.position,
                    radius = src?.scallopConfig?.radius
                ),
                snippetItemBgGradient = src?.gradient,
                bgImage = src?.bgImage
            ).apply {
                // Tracking data is copied from src after construction, so it sits alongside the
                // fields set above.
                copyTrackingData(this, src)
            }
        }

    }
}
