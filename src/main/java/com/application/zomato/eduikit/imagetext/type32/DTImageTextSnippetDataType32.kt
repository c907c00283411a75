/*
 * Holds the display data for one image-and-text snippet and estimates how tall its view will be at
 * a given width. createFromItem turns an ImageTextSnippetType32.Item into this class: each
 * optional field goes through its mapping extension, and fields missing from the item stay null.
 * The identity and tracking data are then set on the finished instance. provideViewHeight works in
 * two steps. First it finds the width the toggle controls take and narrows the text column by that
 * amount. Then it adds the text heights, weighs them against the controls' height, and adds the
 * image, the top container and a base spacing.
 */
package com.application.zomato.eduikit.imagetext.type32

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleButtonProvider
import com.application.zomato.eduikit.base.ToggleIconProvider
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.imagetext.type32.DTImageTextSnippetDataType32.Companion.TopContainer
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdToggleButtonData
import com.application.zomato.eduikit.utils.toEdToggleIconData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType32
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.GhostConfig
import com.zomato.ui.atomiclib.utils.GhostConfigProvider
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import ticketnew.android.ui.R

/**
 * Every constructor field is optional and defaults to null, so any missing piece simply drops out
 * of layout and height. The override fields are the ones the provider interfaces require.
 */
class DTImageTextSnippetDataType32(
    override val imageData: ImageData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val titleData: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    override val toggleIconData: EdToggleIconData? = null,
    val bottomRightTagData: TagData? = null,
    val buttonData: ButtonData? = null,
    override val toggleButtonData: EdToggleButtonData? = null,
    val cornerRadius: Double? = null,
    val borderData: Border? = null,
    val topContainerData: TopContainer? = null,
    override val toggleImageData: DTToggleImageData? = null,
) : DTBaseSnippetData(), UniversalRvData, ImageBackgroundData, ToggleIconProvider, ToggleImageProvider, GhostConfigProvider, ToggleButtonProvider {

    /**
     * Takes the corner radius from imageData, not from the cornerRadius field, and is fixed when
     * the object is built; without an image it gets a null radius.
     */
    override val ghostConfig = GhostConfig(imageData?.cornerRadius)

    companion object {
        // Each item field is mapped only when present, through the safe call or let, so an item
        // with nothing set yields an instance whose fields are all null.
        fun createFromItem(snippetData: ImageTextSnippetType32.Item): DTImageTextSnippetDataType32 {
            val imageData = snippetData.image?.toImageData()
            val subtitle1Data = snippetData.subtitle1?.toZTextData()
            val subtitle2Data = snippetData.subtitle2?.toZTextData()
            // Only the third subtitle is capped at one line; the other texts keep whatever their
            // mapping gives them.
            val subtitle3Data = snippetData.subtitle3?.toZTextData(maxLines = 1)
            val titleText = snippetData.title?.toZTextData()
            val clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) }
            val toggleIconData = snippetData.toggle_icon?.toEdToggleIconData()
            val bottomRightTagData = snippetData.bottom_right_tag?.toTagData()
            val buttonData = snippetData.button?.toButtonData()
            // The corner radius is passed through as is, with no unit conversion.
            val cornerRadius = snippetData.corner_radius
            // toTopContainer is a member extension declared inside TopContainer's companion, so it
            // is only callable once with(TopContainer) brings that companion into scope.
            val topContainer = snippetData.top_container?.let { container ->
                with(TopContainer) { container.toTopContainer() }
            }
            val borderData = snippetData.border?.toImageBorder()
            val toggleButtonData = snippetData.toggle_button?.toEdToggleButtonData()
            val toggleImageData = snippetData.toggle_image_data?.toToggleImageData()

            return DTImageTextSnippetDataType32(
                imageData = imageData,
                subtitle1Data = subtitle1Data,
                subtitle2Data = subtitle2Data,
                subtitle3Data = subtitle3Data,
                titleData = titleText,
                clickAction = clickAction,
                toggleIconData = toggleIconData,
                bottomRightTagData = bottomRightTagData,
                buttonData = buttonData,
                toggleButtonData = toggleButtonData,
                cornerRadius = cornerRadius,
                borderData = borderData,
                topContainerData = topContainer,
                toggleImageData = toggleImageData
            ).apply {
                // Identity and tracking data are not constructor parameters, so they are assigned
                // on the new instance inside apply before it is returned.
                identity = snippetData.identity?.toEdIdentificationData()
                TrackingHelper.setTrackingData(this, snippetData.snippet_common_data?.tracking_data)
            }
        }

        // Serializable so the top container can travel with the snippet data; it carries only a
        // title and a background gradient.
        data class TopContainer(
            val title: ZTextData? = null,
            val bgGradient: GradientColorData? = null) : Serializable {

            companion object {
                /**
                 * The gradient is null when bg_gradient is absent, while the title is always
                 * mapped.
                 */
                fun ImageTextSnippetType32.Item.TopContainer.toTopContainer(): TopContainer = TopContainer(
                    title = title.toZTextData(),
                    bgGradient = bg_gradient?.toGradientColorDataSimple()
                )
            }
        }
    }

    /**
     * Returns a height in pixels derived from the snippet's content. Every spacing comes from
     * dimension resources through AtomicContextHolder.
     */
    override fun provideViewHeight(width: Int): Int {
        // Base spacing on both the left and the right edge.
        val horizontalPadding = 2 * AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_base)

        // Width taken by the widest of the toggle button, toggle icon and toggle image
        val buttonAndIconConstraint =
            Math.max(toggleButtonData?.stateSelected?.let {
                // Takes the selected-state button width plus macro spacing, the icon's size_32
                // plus macro spacing, and the wider of the two toggle image configs, then keeps
                // the largest. A missing button or icon counts as femto spacing, and a missing
                // image counts as 0. For example, a button of 80 px with a 4 px macro gives 84; if
                // the icon gives 36, then 84 px is removed from the text width.
                ViewUtils.getButtonWidth(
                    ResourceUtils.getContext(),
                    ViewUtils.getButtonSize(it.size),
                    ViewUtils.getButtonType(it.type),
                    it.text ?: ""
                ).toInt() + AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            } ?: AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                Math.max((if (toggleIconData != null) AtomicContextHolder.getDimensionPixelSize(R.dimen.size_32) + AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                else AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_femto)),
                    (if (toggleImageData != null) Math.max(
                        toggleImageData.selectedConfig?.let { SnippetLayoutUtils.getToggleImageWidth(it, toggleImageData) } ?: 0,
                        toggleImageData.unselectedConfig?.let { SnippetLayoutUtils.getToggleImageWidth(it, toggleImageData) } ?: 0) else 0))
            )

        // Height Calc
        val buttonAndIconHeightConstraint =
            Math.max(
                (if (toggleIconData != null) AtomicContextHolder.getDimensionPixelSize(R.dimen.size_32) + AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                else AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_femto)),
                Math.max(
                    toggleButtonData?.stateSelected?.let {
                        // The controls' height is the largest of three: the icon block, the
                        // selected button height, or the taller toggle image config plus macro
                        // spacing. A missing button or image counts as 0.
                        SnippetLayoutUtils.getButtonHeight(it, AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_macro))
                    } ?: 0,
                    (if (toggleImageData != null) Math.max(
                        toggleImageData.selectedConfig?.let { SnippetLayoutUtils.getToggleImageHeight(it, toggleImageData, width) } ?: 0,
                        toggleImageData.unselectedConfig?.let { SnippetLayoutUtils.getToggleImageHeight(it, toggleImageData, width) } ?: 0) +
                            AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                    else 0)
                )
            )

        // Without an image this adds nothing; otherwise the image height is scaled to the full
        // width.
        val imageHeight =
            imageData?.let { SnippetLayoutUtils.getImageHeightWithDefaults(imageData = imageData, width = width) } ?: 0
        val titleHeight =
            titleData?.let {
                // Texts wrap in the width left beside the controls, so a wider toggle can add
                // lines. The title adds macro padding and each subtitle adds mini padding.
                SnippetLayoutUtils.getTextHeight(data = it, maxWidth = width - horizontalPadding - buttonAndIconConstraint,
                    extraPadding = AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_macro))
            } ?: 0

        val subtitle1Height =
            subtitle1Data?.let {
                SnippetLayoutUtils.getTextHeight(data = it, maxWidth = width - horizontalPadding - buttonAndIconConstraint,
                    extraPadding = AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_mini))
            } ?: 0

        val subtitle2Height =
            subtitle2Data?.let {
                SnippetLayoutUtils.getTextHeight(data = it, maxWidth = width - horizontalPadding - buttonAndIconConstraint,
                    extraPadding = AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_mini))
            } ?: 0

        val subtitle3Height =
            subtitle3Data?.let {
                SnippetLayoutUtils.getTextHeight(data = it, maxWidth = width - horizontalPadding - buttonAndIconConstraint,
                    extraPadding = AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_mini))
            } ?: 0

        // The top container's title is measured across the full inner width, not beside the
        // controls, and uses a base-spacing offset. When there is no title, femto spacing is still
        // reserved.
        val containerHeight =
            topContainerData?.title?.let {
                SnippetLayoutUtils.getTextHeight(data = it, maxWidth = width - horizontalPadding,
                    extraPadding = AtomicContextHolder.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
            } ?: AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_femto)

        // The text column and the controls sit side by side, so only the taller of the two counts.
        // For example, texts of 30+40+20+0 = 90 against controls of 50 give 90. The image, the top
        // container and one base spacing are then added below.
        return buttonAndIconHeightConstraint.coerceAtLeast(subtitle1Height + subtitle2Height + subtitle3Height + titleHeight) +
                    imageHeight + containerHeight + AtomicContextHolder.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }
}
