/*
 * Holds the data for a type 4 pill snippet and builds it from a PillSnippetType1 proto item.
 * create maps each proto field and sets the base class's gradient and identity. It then reports
 * the result as served through TrackingHelper before returning it. A null item still yields an
 * instance: the optional fields are null, while the background and border are still built.
 */
package com.application.zomato.eduikit.pillsnippet.type4

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toItemBackground
import com.application.zomato.eduikit.utils.toItemBorder
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.PillSnippetType1
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * Background and border override base class vars and have no defaults, so every caller must supply
 * them.
 */
data class DPillSnippetDataType4(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageData: ImageData? = null,
    val topImageData: ImageData? = null,
    val rightIconData: IconData? = null,
    val clickAction: ActionItemData? = null,
    override var snippetItemBackground: ItemBackground?,
    override var snippetItemBorder: ItemBorder?,
    val cornerRadius: Float? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * Text sizes are fixed at 35 for the title and 12 for the subtitle. The image uses
         * left_image and falls back to the title's prefix_image.
         */
        fun create(item: PillSnippetType1.Item?): DPillSnippetDataType4 {

            // The background and border take their radius from cornerRadiusOrNull, with dimen_16
            // as the fallback. cornerRadius keeps the raw value only when it is above 0, so a
            // corner_radius of 0 stores null.
            val pillSnippetTypeFourItemData = DPillSnippetDataType4(
                titleData = item?.title?.toZTextData(textSize = 35),
                subtitleData = item?.subtitle1?.toZTextData(textSize = 12),
                imageData = (item?.left_image ?: item?.title?.prefix_image)?.toImageData(null),
                topImageData = item?.top_image?.toImageData(null),
                rightIconData = item?.right_icon?.toIconData(),
                clickAction = item?.click_action?.toActionItemData(),
                snippetItemBackground = item?.bg_color.toItemBackground(item?.corner_radius?.cornerRadiusOrNull() ?: ResourceUtils.getDimension(R.dimen.dimen_16)),
                snippetItemBorder = item?.border_color.toItemBorder(item?.corner_radius?.cornerRadiusOrNull() ?: ResourceUtils.getDimension(R.dimen.dimen_16)),
                cornerRadius = item?.corner_radius?.toFloat()?.takeIf { it > 0f }
            ).apply {
                // gradientColorData and identity are not constructor parameters, so they are set
                // on the built instance.
                gradientColorData = item?.bg_gradient?.toGradientColorDataSimple()
                identity = item?.identity?.toEdIdentificationData()
            }.also {
                // Tracking runs on each create call, after all fields are set, even when
                // tracking_data is null.
                TrackingHelper.trackServed(it, item?.snippet_common_data?.tracking_data)
            }

            return pillSnippetTypeFourItemData
        }
    }
}
