/*
 * Decides whether a list row accepts a media-selection payload. It returns true only when the
 * payload is a SelectedMediaPayload, the row is FeedbackMediaSnippetData, both extraData values
 * are FeedbackMediaItem and their postIds are equal.
 */
package com.jalmevel.dining.reviews.ui

import com.jalmevel.dining.reviews.feedback.data.FeedbackMediaItem
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class ShouldUpdateItemFunction(fragment: DTFeedbackFragment) :
    Function2<UniversalRvData, Any, Boolean> {
    /**
     * For example, a row and a payload whose items both have postId 7 give true; a payload of
     * another type gives false at the first check.
     */
    override fun invoke(rvData: UniversalRvData, rvPayload: Any): Boolean {
        return rvPayload is SelectedMediaPayload &&
            rvData is FeedbackMediaSnippetData && rvData.extraData is FeedbackMediaItem && rvPayload.extraData is FeedbackMediaItem &&
                (rvData.extraData as? FeedbackMediaItem)?.postId == (rvPayload.extraData as? FeedbackMediaItem)?.postId
    }
}
