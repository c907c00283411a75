/*
 * Builds pill-snippet UI data from a PillSnippetType1 proto item and decides its look from the
 * selection state. fromItem maps each proto field to a UI model and builds two state configs, one
 * selected and one default. It then fills the inherited base fields and reports the item as served
 * for tracking. The title, background and border getters read whichever config isSelected picks,
 * so toggling isSelected changes them without rebuilding the object. Height is measured from the
 * title and subtitle text plus the inner and outer vertical spacing.
 */
package com.application.zomato.eduikit.pillsnippet

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetType2Data
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.intOrZero
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.PillSnippetType1
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

data class PillSnippetDataType1(
    val subtitleData: ZTextData? = null,
    val imageData: ImageData? = null,
    val topImageData: ImageData? = null,
    val rightIconData: IconData? = null,
    val clickAction: ActionItemData? = null,
    val selectedPillStateConfigData: PillStateConfigData? = null,
    val defaultPillStateConfigData: PillStateConfigData? = null,
    override var isSelected: Boolean? = null
) : DTBaseSnippetData(), UniversalRvData, PillSnippetType2Data {
    companion object {
        /**
         * A null item still yields an instance: every field taken from it is null, and both state
         * configs are built with the fallback corner radius.
         */
        fun fromItem(item: PillSnippetType1.Item?): PillSnippetDataType1 {
            val subtitleData = item?.subtitle1?.toZTextData(12)
            // The left image wins. Only when it is absent is the title's prefix image used, and
            // only that fallback is forced to a square 1.0 aspect ratio.
            val imageData = item?.left_image?.toImageData(null) ?:
                item?.title?.prefix_image?.toImageData(null)?.apply {
                    aspectRatio = 1.0f
                }
            val topImageData = item?.top_image?.toImageData(null)
            val rightIconData = item?.right_icon?.toIconData()
            val clickAction = item?.click_action?.let{ ActionItemMapper.toActionItemData(it)}
            // The selected look comes from selected_pill_state_config. If that block is missing,
            // or its corner radius maps to null, the dimen_16 resource is used.
            val selectedPillStateConfigData = PillStateConfigData.fromProtos(
                title = item?.selected_pill_state_config?.title,
                backgroundColors = item?.selected_pill_state_config?.bg_color,
                borderColors = item?.selected_pill_state_config?.border_color,
                cornerRadius = item?.selected_pill_state_config?.let { it.corner_radius.cornerRadiusOrNull() }
                    ?: ResourceUtils.getDimension(R.dimen.dimen_16)
            )
            // The default look uses the item's top-level title, colors and corner radius, with the
            // same dimen_16 fallback.
            val defaultPillStateConfigData = PillStateConfigData.fromProtos(
                title = item?.title,
                backgroundColors = item?.bg_color,
                borderColors = item?.border_color,
                cornerRadius = item?.let { it.corner_radius.cornerRadiusOrNull() }
                    ?: ResourceUtils.getDimension(R.dimen.dimen_16)
            )
            val isSelected = item?.is_selected
            val type1Item = PillSnippetDataType1(
                subtitleData = subtitleData,
                imageData = imageData,
                topImageData = topImageData,
                rightIconData = rightIconData,
                clickAction = clickAction,
                selectedPillStateConfigData = selectedPillStateConfigData,
                defaultPillStateConfigData = defaultPillStateConfigData,
                isSelected = isSelected
            )

            // These are assigned after construction because they are not constructor parameters of
            // this data class.
            type1Item.gradientColorData = item?.bg_gradient?.toGradientColorDataSimple()
            type1Item.identity = item?.identity?.toEdIdentificationData()
            type1Item.groupId = type1Item.identity?.parentId
            // Served tracking receives the fully populated item together with the proto's tracking
            // data.
            TrackingHelper.trackServed(type1Item, item?.snippet_common_data?.tracking_data)
            return type1Item
        }
    }

    /**
     * The selected config applies only when it exists and isSelected is exactly true. Null or
     * false falls back to the default config, which may itself be null.
     */
    val currentPillStateConfigData: PillStateConfigData?
        get() {
            return if (selectedPillStateConfigData != null && isSelected == true) {
                selectedPillStateConfigData
            } else {
                defaultPillStateConfigData
            }
        }

    val titleData: ZTextData?
        get() = currentPillStateConfigData?.titleData

    /**
     * Reads always come from identity's parentId, so a value assigned to groupId is never
     * returned.
     */
    override var groupId: String? = null
        get() = identity?.parentId

    /**
     * Background and border follow currentPillStateConfigData, so they switch with isSelected;
     * values assigned through the setters are ignored by these getters.
     */
    override var snippetItemBackground: ItemBackground? = null
        get() = currentPillStateConfigData?.itemBackground

    override var snippetItemBorder: ItemBorder? = null
        get() = currentPillStateConfigData?.itemBorder

    /**
     * Example: a title of 20px, a subtitle of 16px (measured with micro spacing as extra padding),
     * inner spacing 8+8 and outer spacing 4+4 give 60. The title measured is the current state's
     * title.
     */
    override fun provideViewHeightWithMargins(width: Int): Int {
        return SnippetLayoutUtils.getTextHeight(data = titleData, maxWidth = width) +
                SnippetLayoutUtils.getTextHeight(data = subtitleData, maxWidth = width, extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)) +
                innerSpacing?.top.intOrZero() + innerSpacing?.bottom.intOrZero() +
                outerSpacing?.top.intOrZero() + outerSpacing?.bottom.intOrZero()
    }
}
