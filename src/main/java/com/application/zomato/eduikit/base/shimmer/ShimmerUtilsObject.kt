package com.application.zomato.eduikit.base.shimmer

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The shimmer helpers of ShimmerUtils.kt under the object and parameter names renderers use. */
object ShimmerUtils {
    @JvmStatic
    fun applyShimmerPayload(data: UniversalRvData?, holder: RecyclerView.ViewHolder?, payloadData: ShimmerPayloadData) =
        com.application.zomato.eduikit.base.shimmer.applyShimmerPayload(data, holder, payloadData)
}
