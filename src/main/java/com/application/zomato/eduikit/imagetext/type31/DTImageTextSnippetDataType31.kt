/*
 * Maps one ImageTextSnippetType31.Item proto into a row model that a RecyclerView can hold,
 * because it extends DTBaseSnippetData and UniversalRvData. The companion fromItem builds it by
 * converting each proto field with the eduikit extension converters. It then reports the built
 * instance as served through TrackingHelper before returning it.
 */
package com.application.zomato.eduikit.imagetext.type31

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType31
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Data holder for imagetext_type_31.
 */
data class DTImageTextSnippetDataType31(
    val leftImage: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle1: ZTextData? = null,
    val subtitle1Icon: IconData? = null,
    val subtitle2: ZTextData? = null,
    val subtitle3: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    override var identity: EdIdentificationData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    // Single mapper entry point.
    companion object {
        /**
         * A null item is accepted and gives an instance whose fields are all null. Each field is
         * read with a safe call, so a missing proto field only leaves that property null.
         */
        fun fromItem(item: ImageTextSnippetType31.Item?): DTImageTextSnippetDataType31 {
            val offers = DTImageTextSnippetDataType31(
                leftImage = item?.left_image?.toImageData(null),
                title = item?.title.toZTextData(),
                subtitle1 = item?.subtitle1?.toZTextData(),
                subtitle1Icon = item?.subtitle1_suffix_icon?.toIconData(),
                subtitle2 = item?.subtitle2?.toZTextData(),
                subtitle3 = item?.subtitle3?.toZTextData(),
                clickAction = item?.click_action?.toActionItemData(),
                identity = item?.identity?.toEdIdentificationData(),
            )
            // This runs after construction, so tracking receives the finished instance. It runs on
            // every call, including for a null item, where the tracking data passed is null.
            TrackingHelper.trackServed(offers, item?.snippet_common_data?.tracking_data)
            return offers
        }
    }
}
