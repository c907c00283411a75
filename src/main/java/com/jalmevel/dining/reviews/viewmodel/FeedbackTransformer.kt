/*
 * Maps a single input to a value according to kind. 0 pulls the success action from a successful
 * feedback submit, 1 returns a fixed pixel offset, and any other value reports whether a ticker
 * item lacks an image URL.
 */
package com.jalmevel.dining.reviews.viewmodel

import com.jalmevel.dining.reviews.feedback.data.SubmitFeedbackResponse
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data
import ticketnew.android.ui.R

class FeedbackTransformer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val resource = input as Resource<*>
                // Only SUCCESS yields a value; loading, error and a null response body all give
                // null.
                when (resource.status) {
                    Resource.Status.SUCCESS ->
                        (resource.data as SubmitFeedbackResponse?)?.successAction
                    else -> null
                }
            }
            1 -> {
                // The Int input is checked by the cast but not otherwise used, so every position
                // gets the same offset.
                input as Int
                ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.dimen_10)
            }

            else -> {
                (input as TickerSnippetType2Data.TickerItemData?)?.image?.url == null
            }
        }
    }
}
