package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/**
 * What a feedback page opens with: the rating already given, the page title, and the deeplink's
 * query params (sent with every request; "rating" is kept in step with [rating]). [deltaData]
 * records how the rating changed while the page is open.
 */
class FeedbackInitModel(
    var rating: Int? = null,
    var title: String? = null,
    queryParamsMap: HashMap<String, String> = HashMap(),
) : Serializable {
    val params: HashMap<String, String> = queryParamsMap

    val deltaData: FeedbackDeltaData = FeedbackDeltaData()
}
