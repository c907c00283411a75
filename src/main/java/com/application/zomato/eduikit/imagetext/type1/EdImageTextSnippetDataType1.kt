/*
 * Converts a server-side ImageTextSnippetType1 item into a list-row data model whose fields are
 * all nullable, and estimates that row's height. The companion fromItem maps each item field
 * through its own converter, supplies a dimen_16 corner radius when the item gives none, and then
 * sets the gradient and identity before reporting the snippet as served. The finished object is
 * fed to list adapters through UniversalRvData, and to toggle handling through the three provider
 * interfaces, which read the overridden toggle fields.
 */
package com.application.zomato.eduikit.imagetext.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.base.ToggleButtonProvider
import com.application.zomato.eduikit.base.ToggleIconProvider
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.intOrZero
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdToggleButtonData
import com.application.zomato.eduikit.utils.toEdToggleIconData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toItemBackground
import com.application.zomato.eduikit.utils.toItemBorder
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1
import com.quavaren.snippetregistrykt.protos.RatingData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

data class EdImageTextSnippetDataType1(
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val rightIcon: IconData? = null,
    val clickAction: ActionItemData? = null,
    val rightButton: ButtonData? = null,
    val leftIcon: IconData? = null,
    val tagData: TagData? = null,
    override val toggleIconData: EdToggleIconData? = null,
    override val toggleButtonData: EdToggleButtonData? = null,
    val bottomButton: ButtonData? = null,
    override var snippetItemBackground: ItemBackground? = null,
    override var snippetItemBorder: ItemBorder? = null,
    override val toggleImageData: DTToggleImageData? = null,
    val ratingData: RatingData? = null
) : DTBaseSnippetData(), UniversalRvData, ToggleIconProvider, ToggleImageProvider,
    ToggleButtonProvider {
    /**
     * Estimates height as the vertical outer and inner spacing plus the image height, each missing
     * value counting as zero through intOrZero or the elvis. The width argument plays no part in
     * the result. For example, outer 8 and 8, inner 12 and 12, and an image height of 64 give 104.
     */
    override fun provideViewHeightWithMargins(width: Int): Int {
        return ((outerSpacing?.top.intOrZero() + outerSpacing?.bottom.intOrZero() + innerSpacing?.top.intOrZero() + innerSpacing?.bottom.intOrZero()) + (imageData?.height ?: 0))
    }

    companion object {
        /**
         * A null item gives an instance with every mapped field null except background and border.
         * Those two are still built from a null color with the fallback radius.
         */
        fun fromItem(item: ImageTextSnippetType1.Item?): EdImageTextSnippetDataType1 {
            return EdImageTextSnippetDataType1(
                imageData = item?.left_image?.toImageData(null),
                titleData = item?.title?.toZTextData(43),
                subtitleData = item?.subtitle?.toZTextData(
                    colorResId = R.color.sushi_grey_600
                ),
                subtitle2Data = item?.subtitle2?.toZTextData(),
                subtitle3Data = item?.subtitle3?.toZTextData(),
                rightIcon = item?.right_icon?.toIconData(),
                clickAction = item?.click_action?.let { ActionItemMapper.toActionItemData(it) },
                rightButton = item?.right_button?.toButtonData(),
                bottomButton = item?.bottom_button?.toButtonData(),
                leftIcon = item?.left_icon?.toIconData(),
                tagData = item?.tag?.toTagData(),
                toggleIconData = item?.right_toggle_icon?.toEdToggleIconData(),
                toggleButtonData = item?.toggle_button?.toEdToggleButtonData(null, null),
                snippetItemBackground = item?.bg_color.toItemBackground(
                    item?.let {
                        // The elvis applies when the item is null or when cornerRadiusOrNull
                        // returns null, so the background corners fall back to the dimen_16
                        // resource.
                        it.corner_radius.cornerRadiusOrNull()
                    } ?: ResourceUtils.getDimension4(R.dimen.dimen_16)
                ),
                snippetItemBorder = item?.border_color.toItemBorder(
                    item?.let{
                        // Same fallback as the background, so border and background use the same
                        // radius.
                        it.corner_radius.cornerRadiusOrNull()
                    } ?: ResourceUtils.getDimension4(R.dimen.dimen_16)
                ),
                toggleImageData = item?.toggle_image?.toToggleImageData(),
                ratingData = item?.rating_tag
            ).apply {
                // gradientColorData and identity are not constructor parameters, so they are
                // assigned on the built instance.
                gradientColorData = item?.bg_gradient?.toGradientColorDataSimple()
                identity = item?.identity?.toEdIdentificationData()
                // This runs last, after the gradient and identity are set, so the tracking call
                // receives the fully populated object together with the item's tracking data.
                TrackingHelper.trackServed(this, item?.snippet_common_data?.tracking_data)
            }
        }
    }
}
