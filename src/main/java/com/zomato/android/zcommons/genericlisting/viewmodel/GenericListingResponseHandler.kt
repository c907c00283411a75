/*
 * Turns each Resource<GenericListingResponse> into view-model state and hands the response back
 * unchanged. On SUCCESS with data, it copies page-level fields into the view model's properties
 * and LiveData. It then builds the snippet list with CurationConfig, swaps the first highlighted
 * text item for a ZTextRvData, assigns spacing and margins by item type, publishes the list and
 * reports a page view. On ERROR and LOADING it only publishes an overlay. The spacing pass runs
 * after the highlight swap and reads viewModel.useStaggered, so useStaggered must be assigned
 * before the list is built.
 */
package com.zomato.android.zcommons.genericlisting.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import androidx.arch.core.util.Function
import androidx.media3.exoplayer.offline.j_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.utils.CompactSpacingMarginProvider
import com.zomato.android.zcommons.genericlisting.utils.CurationConfig
import com.zomato.android.zcommons.genericlisting.utils.CurationSpacing2
import com.zomato.android.zcommons.genericlisting.utils.CurationSpacing3
import com.zomato.android.zcommons.genericlisting.utils.CurationSpacing4
import com.zomato.android.zcommons.genericlisting.utils.CurationSpacing6
import com.zomato.android.zcommons.genericlisting.utils.CurationSpacing7
import com.zomato.android.zcommons.genericlisting.utils.CurationSpacing8
import com.zomato.android.zcommons.genericlisting.utils.CurationSpacing9
import com.zomato.android.zcommons.genericlisting.utils.SpacingBaseMarginProvider
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.DisplayUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.V4ImageTextSnippetDataType3Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import ticketnew.android.ui.R

/**
 * Being an androidx Function, it can be supplied wherever a Resource-to-response mapping is
 * expected. Besides returning data, it assigns LiveData values directly, so apply must run on the
 * main thread.
 */
class GenericListingResponseHandler(val viewModel: GenericListingViewModel) :
    Function<Resource<GenericListingResponse>, GenericListingResponse?> {
    /**
     * Returns input.data for every status, so an error or loading Resource that still carries data
     * passes that data through.
     */
    override fun apply(input: Resource<GenericListingResponse>): GenericListingResponse? {
        val status = input.status
        val response = input.data
        when (status) {
            Resource.Status.SUCCESS -> {
                // SUCCESS with null data changes nothing, not even the overlay, and returns null.
                response?.let {
                    viewModel.results = it.results
                    viewModel.useStaggered = it.useStaggered
                    viewModel.bgColorLiveData.value = it.bgColor
                    viewModel.overlayLiveData.value = NitroOverlayData().apply { paddingBottom = 0 }
                    // The top-level headerTitle wins; the nested genericListingResponseData title
                    // is used only when it is null.
                    viewModel.headerLiveData.value = it.headerTitle ?: it.genericListingResponseData?.headerTitle
                    viewModel.bottomButtonLiveData.value = it.bottomButton
                    viewModel.bottomButtonContainerLiveData.value = it.bottomButtonContainer
                    // These three use postValue, which applies later on the main thread, so
                    // observers may see the new snippets before the pull-to-refresh, polling and
                    // blocker values arrive.
                    viewModel.pullToRefreshLiveData.postValue(it.genericListingResponseData?.pullToRefreshModel)
                    viewModel.pollingLiveData.postValue(it.genericListingResponseData?.pollingData)
                    viewModel.blockerItemsLiveData.postValue(it.blockerItems)

                    // A null useStaggered counts as not staggered, and the spacing pass below gets
                    // the same default.
                    val snippets = CurationConfig(
                        pageId = viewModel.pageId,
                        isStaggered = viewModel.useStaggered ?: false,
                        shouldIgnoreEmptySnippet = it.shouldIgnoreEmptySnippet
                    ).getSnippets(it)

                    // The first highlighted text item is replaced by an equivalent ZTextRvData
                    val highlightSnippetIndex = snippets.indexOfFirst {
                        it is ZTextViewItemRendererData && it.highlightData != null
                    }.takeIf { it != -1 }

                    // Removing and then adding at the same index keeps the list size and the order
                    // of every other snippet. For example, a highlighted item at index 2 of 5 is
                    // replaced in place at index 2.
                    if (highlightSnippetIndex != null) {
                        // Given the indexOfFirst check this cast always succeeds; the safe calls
                        // below only guard its nullable fields.
                        val highlightSnippet = snippets[highlightSnippetIndex] as? ZTextViewItemRendererData
                        snippets.removeAt(highlightSnippetIndex)

                        snippets.add(highlightSnippetIndex, ZTextRvData(
                            textData = highlightSnippet?.textViewItemData?.textData,
                            bgColor = highlightSnippet?.bgColor,
                            topRadius = highlightSnippet?.topRadius,
                            bottomRadius = highlightSnippet?.bottomRadius,
                            highlightData = highlightSnippet?.highlightData
                        ))
                    }

                    // Spacing runs after the swap, and the inserted ZTextRvData matches none of
                    // the handled types, so it gets no spacing configuration.
                    snippets.setSpacingConfiguration(viewModel.useStaggered ?: false)

                    viewModel.snippetsLiveData.value = snippets

                    // Views are reported only when AtomicContextHolder.logger is set;
                    // trackingProvider may itself be null, hence the safe call.
                    val pageStartListener = if (AtomicContextHolder.logger != null) {
                        AtomicInitConfig.trackingProvider
                    } else {
                        null
                    }
                    pageStartListener?.trackView(it)
                }
            }
            Resource.Status.ERROR -> {
                // The overlay's noContentData type and callback depend on whether the connectivity
                // service reports a connected active network; missing network info counts as
                // disconnected.
                viewModel.overlayLiveData.value = NitroOverlayData().apply {
                    paddingBottom = 1
                    val isNetworkConnected =
                        (c_2.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected
                    if (isNetworkConnected == true) {
                        noContentData.type = 1
                        callback = j_2(viewModel, 4)
                    } else {
                        noContentData.type = 0
                        callback =
                            j_2(viewModel, 3)
                    }
                    spanCount = 5
                }
            }
            // Loading publishes only an overlay; snippets and the other LiveData keep their
            // previous values.
            Resource.Status.LOADING -> {
                viewModel.overlayLiveData.value = NitroOverlayData().apply {
                    paddingBottom = 2
                    spanCount = 1
                    paddingTop = 1
                }
            }
        }

        return response
    }

    /**
     * Mutates each item's spacing fields in place by runtime type; null items and types without a
     * branch are left untouched. The only lookahead is the following item, which only the
     * V4ImageTextSnippetDataType3Data branch uses.
     */
    private fun List<UniversalRvData?>.setSpacingConfiguration(isStaggered: Boolean) {
        forEachIndexed { index, universalRvData ->
            val nextSnippet = ListUtils.getListItemOrNull(index + 1, this) as? UniversalRvData
            when (universalRvData) {
                is TextSnippetType3Data -> {
                    universalRvData.borderMarginConfiguration = SpacingBaseMarginProvider()
                    universalRvData.spacingConfiguration = CurationSpacing2()
                }
                is ZTextSnippetType5Data -> {
                    // Bordered items get dimen_10 above and below, others femto; start and end
                    // margins are femto either way.
                    val topSpacing = if(universalRvData.border != null){
                        R.dimen.dimen_10
                    }else{
                        R.dimen.sushi_spacing_femto
                    }
                    universalRvData.layoutConfigData = LayoutConfigData(
                        marginTop = topSpacing,
                        marginBottom = topSpacing,
                        marginEnd = R.dimen.sushi_spacing_femto,
                        marginStart = R.dimen.sushi_spacing_femto
                    )
                }
                is V4ImageTextSnippetDataType3Data -> {
                    // The extra bottom margin applies only when this item has no bottom separator
                    // and is not followed by a HorizontalRvData. For example, a separator-less
                    // item at the end of the list gets sushi_spacing_extra.
                    universalRvData.layoutConfigData = if (universalRvData.bottomSeparator == null && nextSnippet !is HorizontalRvData) {
                        LayoutConfigData(
                            marginTop = R.dimen.sushi_spacing_femto,
                            marginBottom = R.dimen.sushi_spacing_extra,
                            marginEnd = R.dimen.sushi_spacing_femto,
                            marginStart = R.dimen.sushi_spacing_femto
                        )
                    } else {
                        LayoutConfigData(
                            marginTop = R.dimen.sushi_spacing_femto,
                            marginBottom = R.dimen.sushi_spacing_femto,
                            marginEnd = R.dimen.sushi_spacing_femto,
                            marginStart = R.dimen.sushi_spacing_femto
                        )
                    }
                    universalRvData.spacingConfiguration = CurationSpacing3()
                }
                is AccordionSnippetDataType14 -> {
                    universalRvData.spacingConfiguration = CurationSpacing4()
                }
                is ZMultilineTextSnippetDataType12 -> {
                    universalRvData.borderMarginConfiguration =
                        CompactSpacingMarginProvider()
                    universalRvData.spacingConfiguration =
                        CurationSpacing6()
                }
                is SectionHeaderType5Data -> {
                    universalRvData.spacingConfiguration = CurationSpacing7()
                }
                is HorizontalRvData ->{
                    universalRvData.isDecorationAdded = false
                    universalRvData.spacingConfiguration = CurationSpacing8()
                }
                is VideoSnippetDataType4 ->{
                    val sectionData = universalRvData.sectionData
                    // In staggered layouts the image is sized from the screen width split across the sections
                    if (isStaggered && sectionData != null && sectionData.totalSectionCount > 0) {
                        // If the screen is 1080 px wide, totalSectionCount is 2 and
                        // sushi_spacing_mini resolves to 8 px, the base is 540 - 16 = 524. Width 1
                        // and height 2 then give 524 by 1048. A null width or height counts as 1,
                        // and the count check avoids dividing by zero.
                        val totalSpacing = (DisplayUtils.getScreenWidth() / sectionData.totalSectionCount) -
                                ((ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini))*2)
                        universalRvData.imageWidth = (totalSpacing * (sectionData.width?:1))
                        universalRvData.imageHeight = (totalSpacing * (sectionData.height?:1))
                    }

                    // The CurationSpacing9 config is set whether or not the size was recomputed;
                    // outside staggered mode, imageWidth and imageHeight keep their earlier
                    // values.
                    universalRvData.spacingConfiguration = CurationSpacing9()
                }
            }
        }
    }
}
