/*
 * Answers one question per adapter position, chosen by the constructor's kind. Kind 0 returns a
 * Boolean worked out from the types, background colors and borders of the current and previous
 * items. Any other kind returns a pixel dimension worked out from the previous, current and next
 * items. Each call reads adapter.items again, so results follow the list as it is at that moment.
 * A null neighbour fails every is-check, so the first and last positions fall through to the
 * default results.
 */
package com.jalmevel.dining.respage

import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.star.type2.DTStarSnippetDataType2
import com.application.zomato.eduikit.viewpager.CircularPagerCarouselData
import com.quavaren.snippetregistrykt.protos.PagingConfig
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import ticketnew.android.ui.R

/**
 * Per-position callback for an adapter: kind 0 yields a Boolean flag from the item
 * and the one before it, any other kind yields a spacing dimension for the item.
 */
class ItemSpacingCalculator2(
    val adapter: UniversalAdapter,
    val kind: Int
) : Function1<Int, Any> {
    /**
     * The result is typed Any, so a caller must cast it to Boolean for kind 0 and to a pixel Int
     * for any other kind.
     */
    override fun invoke(position: Int): Any {
        val adapter = adapter
        val position = position
        when (kind) {
            0 -> {
                // The current item is read through the adapter, while its neighbour is read from
                // adapter.items; both are nullable.
                val currentData: UniversalRvData? = adapter.getItem(position)
                // At position 0 this looks up index -1, but the position == 0 test below makes the
                // result true before that neighbour matters.
                val previousData: UniversalRvData? = HelperUtils.getListItemOrNull(position - 1, adapter.items)
                // The last case: this item has no border while the previous one draws a bottom border
                return if (position == 0 ||
                    currentData is ZTextViewItemRendererData && previousData is ZV4ImageTextSnippetDataType6 ||
                    currentData is DTStarSnippetDataType2 && currentData.border != null ||
                    currentData is ZTextViewItemRendererData && previousData is MultilineTextSnippetDataType1 ||
                    currentData is ZV4ImageTextSnippetDataType6 && currentData.bgColor != null ||
                    currentData is EdHeaderSnippetDataType1 && currentData.bgColor == null && previousData is HorizontalRvData && previousData.bgColor != null ||
                    currentData is EdHeaderSnippetDataType1 && currentData.bgColor == null && previousData is ZCarouselGalleryRvData && previousData.bgColor != null ||
                    currentData is EdHeaderSnippetDataType1 && currentData.bgColor == null && previousData is BgColorHolder && previousData.bgColor != null ||
                    currentData is BgColorHolder && currentData.bgColor != null && previousData is EdHeaderSnippetDataType1 && previousData.bgColor == null ||
                    currentData is ImageTextSnippetDataType35 && previousData is HorizontalRvData && previousData.bgColor != null ||
                    currentData is TitleRvData && previousData is ZV4ImageTextSnippetDataType6 && previousData.bgColor != null ||
                    currentData is CircularPagerCarouselData && previousData is EdHeaderSnippetDataType1 && currentData.animationType == PagingConfig.AnimationType.ANIMATION_TYPE_PAGE_STACK ||
                    (currentData is BaseSnippetData && currentData.border == null &&
                        (previousData is BaseSnippetData && previousData.border?.config?.bottom == true ||
                            previousData is HorizontalRvData && previousData.border?.config?.bottom == true))
                ) {
                    // For example, a ZTextViewItemRendererData just after a
                    // MultilineTextSnippetDataType1 gives true, and so does any item at position
                    // 0.
                    true
                } else {
                    // Any pair matched by no clause gives false. This includes a null current item
                    // at a nonzero position, because null fails every is-check.
                    false
                }
            }
            else -> {

                // All three lookups go through the same list helper. An index past either end is
                // never read directly, so position + 1 on the last item is not indexed into the
                // list.
                val previousItem: UniversalRvData? = ViewUtils3.getListItemOrNull(position - 1, adapter.items)
                val currentItem: UniversalRvData? = ViewUtils3.getListItemOrNull(position, adapter.items)
                val nextItem: UniversalRvData? = ViewUtils3.getListItemOrNull(position + 1, adapter.items)

                // This type is tested first, so it takes precedence over every later branch,
                // including the default.
                return if (currentItem is ImageTextSnippetDataType2) {
                    if (currentItem.image2Data == null)
                        // Without a second image the item gets the mini spacing; with one it gets
                        // the base spacing.
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                    else
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                } else if (currentItem is SnippetConfigSeparatorType && currentItem.type == "dashed" &&
                    previousItem is ImageTextSnippetDataType14 && nextItem is V2ImageTextSnippetDataType23
                ) {
                    // Only a dashed separator set exactly between an ImageTextSnippetDataType14
                    // and a V2ImageTextSnippetDataType23 reaches this branch. The same separator
                    // followed by any other item falls to the page-side default. Unlike the other
                    // branches, this one calls getDimensionPixelSize rather than
                    // getDimensionPixelOffset.
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                } else {
                    // A V3ImageTextSnippetDataType38 gets the extra spacing whatever its
                    // neighbours are.
                    if (currentItem is V3ImageTextSnippetDataType38)
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    else if (currentItem is V2ImageTextSnippetDataType59 && currentItem.gradientColorData != null)
                        // A type 59 item gets the zero dimension only when it carries gradient
                        // data. Without gradient data it falls through to the page-side spacing
                        // below.
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                    else
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                }
            }
        }
    }
}
