/*
 * Maps an input by kind: 0 takes the overlay data from a feedback page result, and other kinds
 * return false for any Int input.
 */
package com.jalmevel.dining.reviews.viewmodel

import com.jalmevel.dining.reviews.feedback.data.FeedbackResponse
import com.zomato.commons.network.Resource

class OverlayDataMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Gives null when the resource has no data or the response has no overlay.
            0 -> ((input as Resource<*>).data as FeedbackResponse?)?.overlayData
            else -> {
                input as Int
                false
            }
        }
    }
}
