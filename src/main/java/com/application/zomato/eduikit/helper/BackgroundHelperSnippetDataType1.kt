/*
 * Display data for a background helper snippet: a colored, bordered block with separate top and
 * bottom corner radii and a set height. The companion create builds this class from a protobuf
 * item and reports the new instance as served for tracking.
 */
package com.application.zomato.eduikit.helper

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.zeroToNull
import com.quavaren.snippetregistrykt.protos.BackgroundHelperSnippetType1
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class BackgroundHelperSnippetDataType1(val topCornerRadius : Float? = null,
                                             val bottomCornerRadius : Float? = null,
                                             val bgColorData : ColorData? = null,
                                             val bgSnippetHeight : Float? = null,
                                             val borderData : Border? = null
                                                )
    : DTBaseSnippetData(), UniversalRvData, Serializable{
    companion object{
        fun create(snippetData: BackgroundHelperSnippetType1.Item):BackgroundHelperSnippetDataType1{
            // Radii go through zeroToNull, so a radius of 0 from the item is stored as null. Color
            // and border convert only when present. Height is given in dp and converted to pixels,
            // so the stored value depends on the device's screen density.
            return BackgroundHelperSnippetDataType1(topCornerRadius = snippetData.top_radius.zeroToNull(),
                bottomCornerRadius = snippetData.bottom_radius.zeroToNull(),
                bgColorData = snippetData.bg_color?.toColorData(),
                bgSnippetHeight = snippetData.height.dpToPxFloat(),
                borderData = snippetData.border?.toImageBorder()).also {
                    // Tracking fires on every create call, with the new instance and the item's
                    // common tracking data, which may be null.
                    TrackingHelper.trackServed(it,snippetData.snippet_common_data?.tracking_data)

            }
        }
    }



}
