/*
 * Row data for tag snippet type 1, built from the proto item by fromItem. A missing tag_data gives
 * a row whose tagData is null.
 */
package com.application.zomato.eduikit.tag.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toTagData
import com.quavaren.snippetregistrykt.protos.TagSnippetType1
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A row holding one tag. */
data class EdTagSnippetDataType1(val tagData: TagData? = null) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        @JvmStatic
        fun fromItem(item: TagSnippetType1.Item): EdTagSnippetDataType1 =
            EdTagSnippetDataType1(item.tag_data?.toTagData()).apply {
                // identity is not a constructor parameter, so it is set on the new row inside
                // apply.
                identity = item.identity?.toEdIdentificationData()
                // Served tracking runs on every fromItem call, with the item's tracking data,
                // which may be null.
                TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
            }
    }
}
