/*
 * Turns a server image snippet item and its layout config into list data, and reports a height
 * before layout. fromItem converts the proto image and click action, then fixes snippetHeight from
 * the layout type. It also sets identity and passes the built object to the tracking helper.
 * provideViewHeight measures the converted image and animation data for a given width. ghostConfig
 * reuses the image corner radius so the placeholder follows the image's shape.
 */
package com.application.zomato.eduikit.imagesnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.ImageSnippetType2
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

data class EdImageSnippetDataType2(
    val imageData: ImageData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), GhostConfigProvider, UniversalRvData {

    /**
     * Evaluated once when the object is built; a null image passes a null radius to GhostConfig.
     */
    override val ghostConfig: GhostConfig = GhostConfig(imageData?.cornerRadius)

    /**
     * Uses whichever is taller, the image or the animation, at this width; each missing part
     * counts as 0, so with no image the result is 0.
     */
    override fun provideViewHeight(width: Int): Int {
        val imageHeight = imageData?.let {
            SnippetLayoutUtils.getImageHeightWithDefaults(it, width = width)
        } ?: 0

        val animationHeight = imageData?.animationData?.let {
            SnippetLayoutUtils.getAnimationHeight(it, width)
        } ?: 0

        return imageHeight.coerceAtLeast(animationHeight)
    }

    companion object {

        fun fromItem(item: ImageSnippetType2.Item?, layoutConfig: LayoutConfig?): EdImageSnippetDataType2 {
            val imageData = item?.image?.toImageData(null)
            val actionItemData = item?.click_action?.let { ActionItemMapper.toActionItemData(it) }

            return EdImageSnippetDataType2(
                imageData = imageData,
                clickAction = actionItemData
            ).apply {
                // Carousel and grid layouts get Int.MIN_VALUE instead of a measured height; any
                // other or null layout type gets a full-width height. Example: a 1080px screen
                // with dimen_12 at 36px gives width 1008, and an aspect ratio of 2.0 gives 504. A
                // missing item or ratio uses 1.0, giving 1008.
                snippetHeight = when (layoutConfig?.layout_type) {
                    LayoutType.LAYOUT_TYPE_CAROUSEL,
                    LayoutType.LAYOUT_TYPE_GRID -> Int.MIN_VALUE
                    else -> {
                        // Screen width minus the horizontal padding, scaled by the image's aspect ratio
                        val padding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12) * 2
                        val width = ViewUtils2.screenWidth() - padding
                        (width / (item?.image?.aspect_ratio ?: 1.0)).toInt()
                    }
                }

                identity = item?.identity?.toEdIdentificationData()
                // Runs inside apply after snippetHeight and identity are set, so the tracker
                // receives the finished object; a null item passes null tracking data.
                TrackingHelper.trackServed(this, item?.snippet_common_data?.tracking_data)
            }
        }
    }
}
