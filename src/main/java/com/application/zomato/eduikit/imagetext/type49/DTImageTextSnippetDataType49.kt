/*
 * Builds the flat model that the type-49 image-and-text cell binds, from one
 * ImageTextSnippetType49.Item proto. The companion create method converts image, title, subtitle,
 * gradient, top border, corner radius and click action through shared helpers. It then sets the
 * inherited identity and reports the item as served before returning it.
 */
package com.application.zomato.eduikit.imagetext.type49

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toGradientColorData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType49
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * Every field except clickAction is var, so a bound item can still be changed after it is built.
 */
data class DTImageTextSnippetDataType49(
    var image: ImageData? = null,
    var title: ZTextData? = null,
    var subtitle: ZTextData? = null,
    var gradientColor: GradientColorData? = null,
    var topBorder: Border? = null,
    var cornerRadius: Float? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        fun create(snippetData: ImageTextSnippetType49.Item): DTImageTextSnippetDataType49 {
            val imageData = snippetData.image?.toImageData(null)
            // Only top_container is guarded by ?., so toZTextData runs even when title is null,
            // and the helper alone decides that result.
            val titleData = snippetData.top_container?.title.toZTextData(
                defaultAlignment = "center",
                defaultToken = Font.Token.TOKEN_TYPE_TITLE_4,
                colorAttr = R.attr.color_text_primary
            )
            val subtitleData = snippetData.top_container?.subtitle.toZTextData(
                defaultAlignment = "center",
                defaultToken = Font.Token.TOKEN_TYPE_BODY_3,
                colorAttr = R.attr.color_text_secondary
            )
            val gradient = snippetData.top_container?.bg_gradient?.toGradientColorData()
            val topBorder: Border? = snippetData.top_container?.top_border?.toImageBorder()
            // Corner radius arrives in dp and is stored in pixels
            val cornerRadius = ViewUtils2.dpToPx(snippetData.corner_radius.toInt()).toFloat()
            val actionData: ActionItemData? = snippetData.click_action?.toActionItemData()
            
            val item = DTImageTextSnippetDataType49(
                image = imageData,
                title = titleData,
                subtitle = subtitleData,
                gradientColor = gradient,
                topBorder = topBorder,
                cornerRadius = cornerRadius,
                clickAction = actionData
            )
            // identity belongs to the base class rather than the constructor, so it is assigned
            // after construction.
            item.identity = snippetData.identity?.toEdIdentificationData()
            // This runs on every create call, so converting the same proto twice sends it to
            // trackServed twice.
            TrackingHelper.trackServed(item, snippetData.snippet_common_data?.tracking_data)
            return item
        }
    }
}
