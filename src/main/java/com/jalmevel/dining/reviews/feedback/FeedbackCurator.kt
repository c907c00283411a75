package com.jalmevel.dining.reviews.feedback

import com.jalmevel.dining.reviews.feedback.data.FeedbackItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackResponse
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackItemRateSnippetData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Turns the feedback page items into snippets and spaces them. */
interface FeedbackCurator {
    fun applySpacing(pageItems: List<FeedbackItem>): ArrayList<UniversalRvData>

    fun createSeparatorColor(isOptionVisible: Boolean): ColorData?

    fun createRateSpacingConfiguration(
        it: FeedbackItemRateSnippetData,
        isOptionVisible: Boolean,
        isLastItemInSection: Boolean,
    ): FeedbackSpacingConfiguration

    fun mergePageItems(
        dataList: List<UniversalRvData>?,
        pageItems: List<FeedbackItem>,
    ): ArrayList<Pair<Int, UniversalRvData>>

    fun setBgColor(bgColor: ColorData)

    fun spacingFor(it: FeedbackItemRateSnippetData, isOptionVisible: Boolean, isLastItemInSection: Boolean): FeedbackSpacingConfiguration =
        createRateSpacingConfiguration(it, isOptionVisible, isLastItemInSection)

    fun separatorColorFor(isOptionVisible: Boolean): ColorData? = createSeparatorColor(isOptionVisible)

    /**
     * The snippets of a loaded page ([applySpacing] over its page items); null while loading, on
     * error, or when the response has no page items.
     */
    fun getItems(resource: Resource<FeedbackResponse>?): List<UniversalRvData>? =
        resource?.takeIf { it.status == Resource.Status.SUCCESS }?.data?.pageItems?.let { applySpacing(it) }
}
