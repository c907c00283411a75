/*
 * Holds the data for a card that stacks a list of child snippets above an optional bottom button,
 * along with a background colour or gradient, a border, rounded corners and a click action for the
 * whole card. The companion create maps a server ImageTextSnippetType39.Item into this class. It
 * builds the children through SnippetCurator and passes one corner_radius value to the gradient,
 * the corner data, the item background and the border. provideViewHeight then estimates the card's
 * pixel height from the children and the button, so the height can be known from the data alone.
 */
package com.application.zomato.eduikit.imagetext.type39

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.imagesnippet.type1.EdImageSnippetDataType1
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1
import com.application.zomato.eduikit.textsnippet.type11.EdTextSnippetDataType11
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType39
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

/*
"results": array(snippet_data), # optional
"bottom_button": button, # optional
"bg_color": color_data, # optional
"bg_gradient": gradient, # optional
"border": border, # optional
"corner_radius": int32
 */

class DTImageTextSnippetDataType39(
    val results: List<UniversalRvData>? = null,
    val buttonData: ButtonData? = null,
    override var bgColor: ColorData? = null,
    override var gradientColorData: GradientColorData? = null,
    override var snippetItemBorder: ItemBorder? = null,
    override var cornerRadiusData: CornerRadiusData? = null,
    override var snippetItemBackground: ItemBackground? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    /**
     * Adds up, for each child, its content height plus the top and bottom values of its outer and
     * inner spacing. It then adds getButtonContentHeight for the bottom button, with size_26
     * passed as the third argument. When results is null the children part is 0, so only the
     * button part is left.
     */
    override fun provideViewHeight(boundedWidth: Int): Int {
        return with(SnippetLayoutUtils) {
            ((results?.sumOf { item ->
                // width left for the item after its horizontal spacing
                var itemWidth =
                    (item as? SpacingProvider)?.outerSpacing?.run { (start ?: 0) + (end ?: 0) }
                        ?.let {
                            // Outer horizontal spacing is taken off first: for a boundedWidth of
                            // 360 with start 16 and end 16, this gives 328. A child that is not a
                            // SpacingProvider, or has no outerSpacing, keeps the full width, and a
                            // null start or end counts as 0.
                            boundedWidth - it
                        } ?: boundedWidth
                // Inner horizontal spacing is taken off the result as well: with an inner start of
                // 8 and end of 8, the 328 becomes 312. That is the width used for the text and
                // image heights below.
                itemWidth = (item as? SpacingProvider)?.innerSpacing?.run {
                    itemWidth - ((start ?: 0) + (end ?: 0))
                } ?: itemWidth
                (
                        item.let {
                            // Only four child types give a content height. An image-text child
                            // uses its image with a size24 minimum width. A plain image child is
                            // held to exactly itemWidth. A text child measures its title in
                            // itemWidth less dimen_16, with a size28 top margin. Any other type
                            // adds 0 here, but its vertical spacing is still added.
                            when (it) {
                                is EdImageTextSnippetDataType1 -> it.imageData?.getImageHeightWithDefaults(
                                    minWidth = ResourceUtils.getDimensionPixelSize2(R.dimen.size24)
                                ) ?: 0

                                is EdHeaderSnippetDataType1 -> it.run {
                                    // A header is as tall as its taller side: either the left
                                    // image, sized with a dimen_16 minimum width, or the title
                                    // stacked over the subtitle, where the subtitle carries a
                                    // size_4 top margin.
                                    maxOf(
                                        leftImage?.getImageHeightWithDefaults(
                                            minWidth = ResourceUtils.getDimensionPixelSize2(R.dimen.dimen_16)
                                        ) ?: 0,
                                        itemWidth.let { itemWidth ->
                                            (titleData?.getTextHeight(
                                                itemWidth
                                            ) ?: 0) + (subtitleData?.getTextHeight(
                                                itemWidth,
                                                topMargin = AtomicContextHolder.offset(R.dimen.size_4)
                                            ) ?: 0)
                                        })
                                }

                                is EdImageSnippetDataType1 -> it.imageData?.getImageHeightWithDefaults(
                                    maxWidth = itemWidth,
                                    minWidth = itemWidth
                                ) ?: 0

                                is EdTextSnippetDataType11 -> it.titleData.getTextHeight(
                                    itemWidth - ResourceUtils.getDimensionPixelSize2(R.dimen.dimen_16),
                                    topMargin = ResourceUtils.getDimensionPixelSize2(R.dimen.size28)
                                )

                                else -> 0
                            }
                        }
                        ) + ((item as? SpacingProvider)?.outerSpacing?.run { (top ?: 0) + (bottom ?: 0) }
                    ?: 0) + ((item as? SpacingProvider)?.innerSpacing?.run { (top ?: 0) + (bottom ?: 0) }
                    ?: 0)
            }) ?: 0) + getButtonContentHeight(buttonData,
                boundedWidth, ResourceUtils.getDimensionPixelSize2(R.dimen.size_26)
            )
        }
    }

    companion object {
        /**
         * Maps one server item to the card. corner_radius goes through dpToPx separately for each
         * consumer: as a Float for the gradient, background and border, and through dpToPxInt for
         * cornerRadiusData. The border colour and width stay null when the item has no border.
         */
        fun create(
            snippetData: ImageTextSnippetType39.Item
        ): DTImageTextSnippetDataType39 {
            return DTImageTextSnippetDataType39(
                buttonData = snippetData.bottom_button?.toButtonData(),
                results = SnippetCurator.getInstance().buildSnippets(
                    response = snippetData.results
                ),
                bgColor = snippetData.bg_color?.toColorData(),
                gradientColorData = snippetData.bg_gradient?.toGradientColorDataSimple()?.apply {
                    // The gradient holds its own corner radius, so it is set here to the same
                    // pixel value as the background and border. This keeps all of the card's
                    // corners in agreement.
                    cornerRadius = snippetData.corner_radius.toFloat().dpToPx().toFloat()
                },
                cornerRadiusData = CornerRadiusData(
                    cornerRadius = snippetData.corner_radius.toFloat().dpToPxInt()
                ),
                snippetItemBackground = ItemBackground(
                    itemTopRadius = snippetData.corner_radius.toFloat().dpToPx().toFloat(),
                    itemBottomRadius = snippetData.corner_radius.toFloat().dpToPx().toFloat()
                ),
                snippetItemBorder = ItemBorder(
                    itemBorderColor = (snippetData.border?.color?.toColorData()),
                    itemBorderRadius = snippetData.corner_radius.toFloat().dpToPx().toFloat(),
                    itemBorderWidth = (snippetData.border?.width?.toFloat()?.dpToPx()?.toFloat())
                ),
                clickAction = snippetData.click_action?.let { ActionItemMapper.mapActionData(it) }
            ).apply {
                // identity is set inside apply, after construction. It is set before trackServed
                // receives the finished object, so the served event sees the identity together
                // with the tracking_data from snippet_common_data.
                identity = snippetData.identity?.toEdIdentificationData()
                TrackingHelper.trackServed(
                    this,
                    snippetData.snippet_common_data?.tracking_data,
                )
            }
        }
    }
}
