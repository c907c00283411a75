/*
 * Turns one proto item of image-text snippet type 18 into a UI data holder and reports it as
 * served to TrackingHelper before handing it back. Each proto field goes through its own extension
 * mapper, and fromItem is the only place shown that builds the object. A field that is missing in
 * the proto stays null in the result.
 */
package com.application.zomato.eduikit.imagetext.type18

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType18
import com.quavaren.snippetregistrykt.protos.TrackingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * All fields are nullable and default to null, so a partly filled proto still produces an object.
 * identity is a var because DTBaseSnippetData declares it that way, while the other fields are
 * fixed at construction.
 */
data class EdImageTextSnippetDataType18(
    val leftImage : ImageData? = null,
    val title : ZTextData? = null,
    val subtitle1 : ZTextData? = null,
    val subtitle2 : ZTextData? = null,
    val subtitle3 : ZTextData? = null,
    val rightTitle : ZTextData? = null,
    val clickAction : ActionItemData? = null,
   override var identity: EdIdentificationData? = null,
    override val toggleImageData: DTToggleImageData? = null
): DTBaseSnippetData(), ToggleImageProvider, UniversalRvData{

    companion object {
        /**
         * A null item still gives an instance in which every field is null apart from title, and
         * it is still reported as served. Unlike the other fields, title calls toZTextData on a
         * receiver that may be null, so what title holds when the title is absent is up to that
         * mapper.
         */
        fun fromItem(item : ImageTextSnippetType18.Item?) : EdImageTextSnippetDataType18{

            val eachTypeDataVar = EdImageTextSnippetDataType18(
                leftImage = item?.left_image?.toImageData(null),
                title = item?.title.toZTextData(),
                subtitle1 = item?.subtitle1?.toZTextData(),
                subtitle2 = item?.subtitle2?.toZTextData(),
                subtitle3 = item?.subtitle3?.toZTextData(),
                rightTitle = item?.right_title?.toZTextData(),
                clickAction = item?.click_action?.let { ActionItemMapper.toActionItemData(it) },
                identity = item?.identity?.toEdIdentificationData(),
                toggleImageData = item?.toggle_image?.toToggleImageData()
            )
            // The finished object is passed to the tracker together with its tracking data, so
            // each fromItem call counts as one served event, even when the tracking data is null.
            val trackingDataVar : TrackingData? = item?.snippet_common_data?.tracking_data
            TrackingHelper.trackServed(eachTypeDataVar, trackingDataVar);
            return  eachTypeDataVar
        }
    }

}
