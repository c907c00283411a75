/*
 * Prepares booking-flow snippet data for display and marks rows for loading shimmer.
 * curateSnippets first edits items inside the raw responses, then flattens the responses through
 * SnippetLayoutHelper and edits the flattened rows. It returns those rows with two positions
 * reported by the helper, keyed by name and paired with the caller's type. applyLoadIndexShimmer
 * walks an already flattened list, sets startShimmer on rows whose ids are in the load set, and
 * returns (position, row) pairs; rows it does not handle go to the caller's callback. Both methods
 * change the passed objects in place, so flags set by one shimmer call decide what a later call
 * skips.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.dining.trBookingFlowV2.TrBookingViewModel
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.ShimmerAware
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type12.V4ImageTextSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import ticketnew.android.ui.R

class TrBookingCurator : SnippetCurator2 {

    override fun applyLoadIndexShimmer(
        items: ArrayList<UniversalRvData?>?,
        loadIndexes: Set<String>,
        handleDefault:
        (
        (
            data: UniversalRvData?,
            parentIndex: Int,
        parentSnippetIds: Set<String>,
        shimmerIndex: ArrayList<Any>,
    ) -> Unit
    )?,
    ): ArrayList<Any> {
        // Collects Pair(position, row) entries in ascending list order; the caller's default
        // handler appends to this same list.
        val shimmerIndex = ArrayList<Any>()
        // A null list gives an empty result and no callback calls.
        val data = items ?: return shimmerIndex

        // Branch order matters: carousels and type-6 tabs are tested before the generic
        // Identifiable branch, so they never reach it or the default handler, even when their ids
        // are not in the load set.
        data.forEachIndexed { index, rvData ->
            when {
                rvData is HorizontalRvData -> {
                    if (rvData.id in loadIndexes) {
                        val carouselItems = mutableListOf<UniversalRvData?>()
                        // Only children that are both Identifiable and ShimmerAware and not yet
                        // shimmering are flagged and kept. For example, children A (already
                        // shimmering), B and C in a carousel at position 3 give B and C flagged
                        // and the entry (3, carousel of B and C).
                        rvData.horizontalListItems?.forEachIndexed { idx, it ->
                            if (it is Identifiable && it is ShimmerAware) {
                                if (it.startShimmer != true) {
                                    it.startShimmer = true
                                    // Children are appended in their original order; skipped
                                    // children leave no gap.
                                    carouselItems?.add(it)
                                }
                            }
                        }
                        // If every child was skipped, the carousel adds no entry, so a second call
                        // with the same ids adds nothing for it.
                        if (!carouselItems.isNullOrEmpty()) {
                            // The entry is a new carousel that shares the flagged child objects
                            // and copies only the corner radii and background colour from the
                            // original.
                            shimmerIndex.add(
                                Pair(
                                    index,
                                    HorizontalRvData(
                                        horizontalListItems = carouselItems.filterNotNull(),
                                    ).apply {
                                        topRadius = rvData.topRadius
                                        bottomRadius = rvData.bottomRadius
                                        bgColor = rvData.bgColor
                                    },
                                ),
                            )
                        }
                    }
                }

                rvData is TabSnippetType6Data -> {
                    // A null tab config never matches, since the load set holds only non-null
                    // strings.
                    if (rvData.tabConfig?.id in loadIndexes) {
                        // Every tab item is flagged, and the whole tab is added on each matching
                        // call with no check of earlier shimmer state.
                        rvData.items?.forEach { it.startShimmer = true }
                        shimmerIndex.add(Pair(index, rvData))
                    }
                }

                (rvData is Identifiable && rvData.id in loadIndexes) || rvData is ZCollapsibleButtonRendererData -> {
                    // Any collapsible button is taken regardless of its id. A match that is not
                    // ShimmerAware, or is already shimmering, adds nothing and is not passed to
                    // the default handler.
                    if (rvData is ShimmerAware) {
                        rvData.apply {
                            if (startShimmer != true) {
                                startShimmer = true
                                shimmerIndex.add(index to rvData)
                            }
                        }
                    }
                }

                else -> {
                    // Leftover rows, including Identifiable rows whose id is not loading, go to
                    // the caller with the load ids and the shared result list; with no handler
                    // they are skipped.
                    handleDefault?.invoke(rvData, index, loadIndexes, shimmerIndex)
                }
            }
        }
        return shimmerIndex
    }

    override fun curateSnippets(
        snippets: List<SnippetResponseData>?,
        type: String,
        shouldApplyPadding: Boolean,
        transform: (
            (
                SnippetResponseData,
            ) -> List<UniversalRvData?>?
        )?,
    ): Pair<Pair<String, Map<String, Int>>, List<UniversalRvData>> {
        // Both indices stay -1 unless SnippetLayoutHelper calls back with a position, so -1 in the
        // result means no position was reported.
        var additionalSnippetIndex = -1
        // Filled by the helper's container-position callback. The transform handed to the helper
        // drops the null rows it returns, and a null transform is passed as null.
        var infoSnippetIndex = -1

        // First pass edits, in place, the items inside list-type responses before they reach
        // SnippetLayoutHelper; other response data is left alone.
        snippets?.forEach {
            val transformedSnippets = it.snippetData
            if (transformedSnippets is SnippetItemListResponse<*>) {
                transformedSnippets.itemList?.map { snippet ->
                    when (snippet) {
                        is ZV3ImageTextSnippetDataType25 -> {
                            snippet.shouldRemoveSubtitleMargin = true
                        }

                        is MultilineTextSnippetDataType3 -> {
                            // Info-snippet changes apply only when type equals the string form of
                            // the info-snippet type.
                            if (type == TrBookingViewModel.SnippetTypes.TYPE_INFO_SNIPPETS.toString()) {
                                // Inside let, it is the radius value, not the outer response.
                                // Radii are converted from dp to pixels, and a missing config or
                                // radius sets the field to null.
                                snippet.topRadius = it.snippetConfig?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                                snippet.bottomRadius = it.snippetConfig?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }
                            }
                        }

                        is V4ImageTextSnippetType12Data -> {
                            if (type == TrBookingViewModel.SnippetTypes.TYPE_INFO_SNIPPETS.toString()) {
                                snippet.marginConfigData = MarginConfigData(6, 6, 0, 0)
                            }
                        }
                    }
                }
            }
        }

        // The helper reports back where the additional and info snippets land in the curated list
        var snippetList =
            SnippetLayoutHelper.convertSnippetList(
                snippets,
                edSnippetProvider = transform?.let { t -> { snippet: SnippetResponseData -> t(snippet)?.filterNotNull() } },
                onAdditionalSnippetsPosition = { index: Int -> additionalSnippetIndex = index },
                additionalContainerPosition = { index: Int -> infoSnippetIndex = index },
            )

        // Second pass works on the flattened rows. A type-7 tab always gets start and end padding
        // and no delay; the other padding changes apply only when shouldApplyPadding is true.
        snippetList.forEach {
            when (it) {
                is V2ImageTextSnippetType79Data -> {
                    it.shouldRemoveStateListAnimator = true
                }

                is ZV3ImageTextSnippetDataType32 -> {
                    it.shouldRemoveStateListAnimator = true
                }

                is TabSnippetType7Data -> {
                    it.layoutConfigData =
                        LayoutConfigData(
                            paddingStart = R.dimen.size_12,
                            paddingEnd = R.dimen.size_12,
                        )
                    it.removeDelay = true
                }

                is InteractiveSnippetDataType3 -> {
                    if (shouldApplyPadding) {
                        it.layoutConfigData =
                            LayoutConfigData(
                                paddingTop = R.dimen.dimen_12,
                                paddingBottom = R.dimen.dimen_12,
                            )
                    }
                }

                is V3ImageTextSnippetDataType66 -> {
                    if (shouldApplyPadding) {
                        it.layoutConfigData =
                            LayoutConfigData(
                                paddingBottom = R.dimen.dimen_16,
                                paddingTop = R.dimen.dimen_16,
                                paddingStart = R.dimen.dimen_16,
                                paddingEnd = R.dimen.dimen_16,
                            )
                        it.buttonGoneMarginStart = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    }
                }

                is TabSnippetType6Data -> {
                    if (shouldApplyPadding) {
                        // Each tab item's layout config is replaced, dropping any earlier value.
                        it.items?.forEachIndexed { _, item ->
                            item.layoutConfigData =
                                LayoutConfigData(
                                    marginEnd = R.dimen.size_6,
                                    marginStart = R.dimen.size_6,
                                    paddingBottom = R.dimen.dimen_12,
                                    paddingTop = R.dimen.dimen_12,
                                    paddingStart = R.dimen.dimen_16,
                                    paddingEnd = R.dimen.dimen_16,
                                )
                        }
                    }
                }
            }
        }

        // For example, if the helper reports only an additional-snippet position of 4, the result
        // is (type, {additional_snippet_index=4, info_snippet_index=-1}) with the curated list.
        val snippetIndices = mutableMapOf<String, Int>()
        snippetIndices["additional_snippet_index"] = additionalSnippetIndex
        snippetIndices["info_snippet_index"] = infoSnippetIndex
        return Pair(Pair(type, snippetIndices), snippetList)
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
