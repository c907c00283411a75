/*
 * Maps one nullable protobuf item into the view model that EdImageTextSnippetView binds. Each
 * proto field goes through its own extension mapper and keeps its null if absent. The background
 * colour is then set on the base class, and a served event is reported before the model is
 * returned.
 */
package com.application.zomato.eduikit.imagetext.type8

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType8
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdImageTextSnippetDataType8(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val rightIcon: IconData? = null,
    val clickAction: ActionItemData? = null,
    val leftIcon: IconData? = null,
    val leftImage: ImageData? = null
): DTBaseSnippetData(), UniversalRvData {
    companion object {

        fun fromItem(item: ImageTextSnippetType8.Item?): EdImageTextSnippetDataType8 {
            // Every field is read through a safe call, so a null item still yields a valid
            // instance with all fields null.
            val type = EdImageTextSnippetDataType8(
                titleData = item?.title?.toZTextData(44),
                subtitleData = item?.subtitle?.toZTextData(),
                subtitle2Data = item?.subtitle2?.toZTextData(),
                rightIcon = item?.right_icon?.toIconData(VariationType.VARIATION_TYPE_300),
                clickAction = item?.click_action?.let {
                    ActionItemMapper.toActionItemData(it)
                },
                leftIcon = item?.left_icon?.toIconData(VariationType.VARIATION_TYPE_600),
                leftImage = item?.left_image?.toImageData(null)
            )
            // bgColor belongs to DTBaseSnippetData rather than the constructor, so it can only be
            // assigned after construction.
            type.bgColor = item?.bg_color?.toColorData()
            // Tracking runs on each call, including for a null item, in which case the tracking
            // data passed is null.
            TrackingHelper.trackServed(type, item?.snippet_common_data?.tracking_data)
            return type
        }
    }
}
