/*
 * Turns server snippet responses into UI row data and then fills in per-type display defaults in
 * place: fonts and colours only where missing, spacing, currency formatting and input filters
 * taken from the page's extra data, and corner styling. The shimmer methods flag identifiable,
 * shimmer-aware items whose id is in a load set. The list variant also reports the index and item
 * of each newly flagged entry so only those rows need refreshing. A lookup returns the first
 * order-items card from the raw response list.
 */
package com.zomato.dining.zomatoPayV3

import android.widget.ImageView

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IdentifiableData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.ShimmerAware
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.helper.CornerType
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputTextDataType3
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.OrderItemsCardData

import ticketnew.android.ui.R

class ZomatoPayV3Curator : CartCurator {

    /**
     * Returns the same converted list after mutating its items. When data is null,
     * currencyCommaType falls back to 0 and the decimal-separator flag to false.
     */
    override fun curateSnippets(
        list: List<SnippetResponseData>?,
        data: ZomatoPayV3CartPageResponse.ExtraData?
    ): ArrayList<UniversalRvData> {
        // Spacing is not requested from the converter. The custom spacing below is set only for
        // the Type10 and input Type3 branches.
        val rv = SnippetLayoutHelper.convertSnippetList(list, shouldAddSpacing = false)
        // A when expression runs only its first matching branch. An item that is an instance of
        // more than one listed type gets only the earlier branch's changes.
        rv.forEachIndexed { _, item ->
            when (item) {
                is V2ImageTextSnippetDataType15 -> {
                    val snippetData = item as V2ImageTextSnippetDataType15
                    // The Elvis operator keeps any font or colour sent by the server and fills
                    // only missing ones.
                    snippetData.titleData?.apply {
                        font = font ?: TextSizeData("regular", "300")
                    }
                    snippetData.subtitleData?.apply {
                        font = font ?: TextSizeData("regular", "100")
                    }
                    snippetData.subtitle2Data?.apply {
                        font = font ?: TextSizeData("regular", "400")
                        color = color ?: ColorData("black", "500")
                        // This sits inside subtitle2Data's apply, so the suffix icon colour is
                        // defaulted only when subtitle2Data exists.
                        snippetData.subtitle2Data?.suffixIcon?.apply {
                            color = color ?: ColorData("green", "500")
                        }
                    }
                }
                is ZV2ImageTextSnippetDataType30 -> {
                    val snippetData = item as ZV2ImageTextSnippetDataType30
                    applyCornerStyle(snippetData)
                }
                is TipsSnippetDataType3 -> {
                    val snippetData = item as TipsSnippetDataType3
                    snippetData.pillButtons?.forEach {
                        it.shouldMakeTipPillViewContainerInvisible = true
                    }
                }
                is V2ImageTextSnippetDataType10 -> {
                    val snippetData = item as V2ImageTextSnippetDataType10
                    // The start margin is femto when an image URL or a left icon code is
                    // non-empty, and mini otherwise. For example, a snippet with no image and no
                    // left icon gets mini.
                    val startMargin = if (snippetData.imageData?.url.isNullOrEmpty().not()) {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    } else {
                        if (snippetData.leftIcon?.code.isNullOrEmpty().not()) {
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                        } else {
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                        }
                    }
                    // The end margin is femto when a right icon or a right button is present, and
                    // mini otherwise.
                    val endMargin = if (snippetData.rightIcon != null) {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    } else if (snippetData.rightButton != null) {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    } else {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                    }
                    // Both margins are computed once here and captured. If the image or icons
                    // change later, the spacing does not follow.
                    snippetData.spacingConfiguration = object : SpacingConfiguration {
                        override fun getLeftSpacing(): Int {
                            return startMargin
                        }
                        override fun getRightSpacing(): Int {
                            return endMargin
                        }
                        override fun getTopSpacing(): Int {
                            return Int.MIN_VALUE
                        }

                        override fun getBottomSpacing(): Int {
                            return Int.MIN_VALUE
                        }

                    }

                    snippetData.titleData?.apply {
                        font = font ?: TextSizeData("regular", "300")
                        color = color ?: ColorData(bucket = BucketData(ColorToken.COLOR_TEXT_DEFAULT))
                    }

                    snippetData.subtitleData?.apply {
                        color = color ?: ColorData("grey", "600")
                        font = font ?: TextSizeData("regular", "100")
                    }

                    // This is set unconditionally, unlike the font and colour defaults, so any
                    // incoming scale type is replaced.
                    snippetData.leftImageScaleType = ImageView.ScaleType.CENTER_INSIDE
                }
                is ZTipsSnippetDataType1 -> {
                    val snippetData = item as ZTipsSnippetDataType1
                    // This is assigned even when data is null, which leaves the currency null.
                    snippetData.currency = data?.currency
                }
                is ZInputTextDataType3 -> {
                    val snippetData = item as ZInputTextDataType3
                    // The same formatter goes to both the snippet and its input filter, so typed
                    // input and shown amounts follow one comma style. Passing null as the third
                    // filter argument sets no maximum value, unlike the Type4 branch.
                    val currencyFormatter = ZomatoPayClient.getCurrencyFormat(
                        data?.currencyCommaType ?: 0
                    )
                    snippetData.currencyFormatter = currencyFormatter
                    snippetData.inputFilter = AmountInputFilter(
                        currencyFormatter,
                        data?.replacePointWithDecimalSeparator ?: false,
                        null
                    )
                    // With no extra data this becomes null rather than false.
                    snippetData.disableGrouping = data?.disableGrouping
                    snippetData.spacingConfiguration = object: SpacingConfiguration {
                        override fun getLeftSpacing(): Int {
                            // The dimension is looked up on every call rather than captured like
                            // the Type10 margins.
                            return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        }
                        override fun getRightSpacing(): Int {
                            return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        }
                        override fun getTopSpacing(): Int {
                            return Int.MIN_VALUE
                        }

                        override fun getBottomSpacing(): Int {
                            return Int.MIN_VALUE
                        }

                    }
                }
                is InputTextDataType4 -> {
                    val snippetData = item as InputTextDataType4

                    val currencyFormatter = ZomatoPayClient.getCurrencyFormat(
                        data?.currencyCommaType ?: 0
                    )
                    // Every write goes through middleContainer?.inputData?, so nothing is set when
                    // either is null. The filter's limit comes from the input's own maxValue.
                    snippetData.middleContainer?.inputData?.currencyFormatter = currencyFormatter
                    snippetData.middleContainer?.inputData?.inputFilter = AmountInputFilter(
                        currencyFormatter,
                        data?.replacePointWithDecimalSeparator ?: false,
                        snippetData.middleContainer?.inputData?.maxValue
                    )
                    snippetData.middleContainer?.inputData?.disableGrouping = data?.disableGrouping

                    snippetData.topContainer?.apply {
                        // The single rail item is converted and replaces the top container's
                        // items. With no rail item, the existing items stay.
                        railItem?.let {
                            snippetData.topContainer?.items = SnippetLayoutHelper.convertSnippetList(arrayListOf(it))
                        }
                    }

                }
                is TextSnippetType4Data -> {
                    val snippetData = item as TextSnippetType4Data
                    // This replaces any existing layout config with fixed vertical and page-side
                    // padding.
                    snippetData.layoutConfigData = LayoutConfigData(
                        paddingTop = R.dimen.dimen_10,
                        paddingBottom = R.dimen.dimen_10,
                        paddingStart = R.dimen.sushi_spacing_page_side,
                        paddingEnd = R.dimen.sushi_spacing_page_side
                    )
                }
                is HorizontalRvData -> {
                    val hrvData = item as HorizontalRvData
                    if (hrvData is HorizontalListData) {
                        // Only the first item's type is checked. Later items that are not Type30
                        // become null through as?, and applyCornerStyle ignores null.
                        if (getSafely(0, hrvData.horizontalListItems) is ZV2ImageTextSnippetDataType30) {

                            hrvData.horizontalListItems?.forEach { snippetData ->
                                applyCornerStyle(snippetData as? ZV2ImageTextSnippetDataType30)
                            }
                        }
                    }
                }
            }
        }
        return rv
    }

    companion object {
        /**
         * The corner radius is mini spacing only when a border colour is set, otherwise 0. The
         * corner type is always NONE. A null snippet is left untouched.
         */
        private fun applyCornerStyle(snippetData: ZV2ImageTextSnippetDataType30?) {
            snippetData?.apply {
                cornerRadius =
                    if (borderColor == null) 0f else ResourceUtils.getDimension(R.dimen.sushi_spacing_mini)
            }
            snippetData?.apply {
                cornerType = CornerType.NONE
            }
        }
    }

    /**
     * Flags a single response's snippet for shimmer when its id is in loadIndexes, and returns the
     * same object. A snippet with no id never matches, since the set holds only non-null strings.
     */
    override fun applyShimmer(
        snippetResponseData: SnippetResponseData,
        loadIndexes: Set<String>
    ): SnippetResponseData {
        val snippetData = snippetResponseData.snippetData
        if (snippetData is IdentifiableData) {
            if (loadIndexes.contains(snippetData.identificationData?.id)) {
                if (snippetData is ShimmerAware && snippetData.startShimmer != true) {
                    snippetData.startShimmer = true
                }
            }
        }
        return snippetResponseData
    }

    override fun collectShimmerUpdates(
        list: ArrayList<UniversalRvData>?,
        loadIndexes: Set<String>
    ): ArrayList<Pair<Int, UniversalRvData>> {
        // A null list yields this empty result.
        val shimmerUpdates = ArrayList<Pair<Int, UniversalRvData>>()
        if (list == null) return shimmerUpdates
        
        list.forEachIndexed { index, snippetData ->
            if (snippetData is IdentifiableData) {
                if (loadIndexes.contains(snippetData.identificationData?.id)) {
                    // The startShimmer != true check means an item already shimmering is not
                    // recorded again. Each recorded pair holds the item's position in the given
                    // list.
                    if (snippetData is ShimmerAware && snippetData.startShimmer != true) {
                        snippetData.startShimmer = true
                        shimmerUpdates.add(Pair(index, snippetData))
                    }
                }
            }
        }
        return shimmerUpdates
    }

    override fun findOrderItemsCard(list: List<SnippetResponseData>?): OrderItemsCardData? {
        // Returns the first response whose snippet is an order-items card, or null when the list
        // is null or has none.
        return list?.find { it.snippetData is OrderItemsCardData }?.snippetData as? OrderItemsCardData
    }
}
