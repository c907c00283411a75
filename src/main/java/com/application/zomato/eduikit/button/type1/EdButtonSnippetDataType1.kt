package com.application.zomato.eduikit.button.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.ButtonSnippetType1
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A snippet that is a single button. */
data class EdButtonSnippetDataType1(
    val buttonData: ButtonData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /** A missing button leaves buttonData null; served tracking fires on conversion. */
        @JvmStatic
        fun fromItem(item: ButtonSnippetType1.Item): EdButtonSnippetDataType1 =
            EdButtonSnippetDataType1(buttonData = item.button?.toButtonData()).apply {
                TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
            }
    }
}
