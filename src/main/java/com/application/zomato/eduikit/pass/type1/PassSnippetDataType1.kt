/*
 * Carries one pass snippet's data, taken from a PassSnippetType1.Item proto and given to
 * TrackingHelper.trackServed once built.
 */
package com.application.zomato.eduikit.pass.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.PassSnippetType1
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class PassSnippetDataType1(
    val passData: List<String>? = null,
    val apiData: PassSnippetType1.Item.ApiData? = null,
    val buttonEnabled: Boolean
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        fun fromItem(item: PassSnippetType1.Item?, buttonEnabled: Boolean): PassSnippetDataType1 {
            // A null item still yields an object: passData and apiData are null, and tracking gets
            // null tracking data.
            val data = PassSnippetDataType1(item?.pass_data, item?.api_data, buttonEnabled)
            TrackingHelper.trackServed(data, item?.snippet_common_data?.tracking_data)
            return data
        }
    }
}
