/*
 * Turns a server image snippet item into data for a list: an optional image, an optional click
 * action and an identity. The companion factory `create` maps the proto fields and sets
 * `snippetHeight` from the layout type. It then sets `identity` and reports the snippet as served,
 * so tracking gets the finished object. The placeholder shape and `provideViewHeight` both come
 * from the same `imageData`.
 */
package com.application.zomato.eduikit.imagesnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.ImageSnippetType1
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.GhostConfig
import com.zomato.ui.atomiclib.utils.GhostConfigProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

data class EdImageSnippetDataType1(
    val imageData: ImageData? = null,
    val clickAction: ActionItemData? = null,
    override var identity: EdIdentificationData? = null
) : DTBaseSnippetData(), GhostConfigProvider, UniversalRvData {

    /**
     * Built once at construction, so it keeps the corner radius of the image given then; with no
     * image the radius passed is null.
     */
    override val ghostConfig = GhostConfig(imageData?.cornerRadius)

    /**
     * With no image the height is 0; otherwise the image helper works out the height for the given
     * width.
     */
    override fun provideViewHeight(sizeSpecWidth: Int): Int {
        return imageData?.let {
            SnippetLayoutUtils.getImageHeightWithDefaults(it, width = sizeSpecWidth)
        } ?: 0
    }

    companion object {
        fun create(data: ImageSnippetType1.Item?, layoutConfig: LayoutConfig?): EdImageSnippetDataType1 {
            return EdImageSnippetDataType1(
                imageData = data?.image?.toImageData(null),
                clickAction = data?.click_action?.toActionItemData()
            ).apply {
                // Carousel and grid layouts get Int.MIN_VALUE instead of a fixed height. Other
                // layouts take the screen width, minus a 12-dimen margin on each side, divided by
                // the aspect ratio. For example, with a 1080 px screen and a 36 px margin at ratio
                // 2.0, the height is (1080 − 72) / 2.0 = 504. A missing ratio counts as 1.0, which
                // makes the image square.
                snippetHeight =  when(layoutConfig?.layout_type) {
                    LayoutType.LAYOUT_TYPE_CAROUSEL,
                    LayoutType.LAYOUT_TYPE_GRID -> { Int.MIN_VALUE }
                    else -> {
                        ((ViewUtils2.getScreenWidth() - (ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12) * 2)) / (data?.image?.aspect_ratio ?: 1.0)).toInt()
                    }
                }
                identity = data?.identity?.toEdIdentificationData()
                TrackingHelper.trackServed(this, data?.snippet_common_data?.tracking_data)
            }
        }
    }
}
