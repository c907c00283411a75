/*
 * Holds the display data for one image-text snippet of type 48 and builds it from the registry's
 * ImageTextSnippetType48.Item. The companion's create converts each proto field into its UI model
 * and returns the instance. After construction it sets the identity and reports the snippet as
 * served to TrackingHelper. DTImageTextSnippetView later reads these fields to bind its views.
 */
package com.application.zomato.eduikit.imagetext.type48

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType48
import com.quavaren.snippetregistrykt.protos.RatingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTImageTextSnippetDataType48(
    val title: ZTextData? = null,
    val subtitle1: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val ratingData: RatingData? = null,
    val tagData: TagData? = null,
    val clickAction: ActionItemData? = null,
    val cornerRadius: Double? = null,
    val snippetBgColor: ColorData? = null,
    val snippetBorder: Border? = null,
    val snippetBgGradient: GradientColorData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * Optional proto fields go through safe calls, so a missing bottom_tag, click_action,
         * bg_color, border or snippet_bg_gradient leaves that property null. The title and both
         * subtitles are passed to toZTextData directly, and rating is passed through without
         * conversion.
         */
        fun create(snippetData: ImageTextSnippetType48.Item) = DTImageTextSnippetDataType48(
            title = snippetData.title.toZTextData(),
            subtitle1 = snippetData.subtitle1.toZTextData(),
            subtitle2 = snippetData.subtitle2.toZTextData(),
            ratingData = snippetData.rating,
            tagData = snippetData.bottom_tag?.toTagData(),
            clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) },
            cornerRadius = snippetData.corner_radius,
            snippetBgColor = snippetData.bg_color?.toColorData(),
            snippetBorder = snippetData.border?.toImageBorder(),
            snippetBgGradient = snippetData.snippet_bg_gradient?.toGradientColorDataSimple()
        ).apply {
            // identity is not a constructor parameter, so it is assigned inside apply after
            // construction. This happens before trackServed receives the finished object.
            identity = snippetData.identity?.toEdIdentificationData()
            // The served event fires each time create runs, and it is given the tracking_data from
            // snippet_common_data. When snippet_common_data is absent, null is passed.
            TrackingHelper.trackServed(this, snippetData.snippet_common_data?.tracking_data)
        }

    }
}
