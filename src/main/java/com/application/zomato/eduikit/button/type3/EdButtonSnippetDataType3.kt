/*
 * Holds the button shown by the third button snippet and builds it from a proto item.
 */
package com.application.zomato.eduikit.button.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.ButtonSnippetType3
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdButtonSnippetDataType3(val buttonData: ButtonData? = null) :
    DTBaseSnippetData(), UniversalRvData  {

    companion object {
        fun create(snippetData: ButtonSnippetType3.Item)
                : EdButtonSnippetDataType3 {
            // The button is converted with toButtonData, or left null when the item has none. The
            // new instance is then passed to TrackingHelper.trackServed with the item's tracking
            // data, which may be null, before it is returned.
            return EdButtonSnippetDataType3(buttonData = snippetData.button?.toButtonData())
                .also {
                    TrackingHelper.trackServed(it, snippetData.snippet_common_data?.tracking_data)
                }
        }
    }
}
