/*
 * Carries the arguments for opening a generic listing page and derives from pageType the endpoint
 * path and HTTP method for the request. Both derived values are computed once at construction from
 * the constructor fields. Being body properties, they are not among the data class components used
 * by equals and hashCode.
 */
package com.application.edition.commons.edData

import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import java.io.Serializable

data class GenericListingInitModel(
    val layoutType: String?,
    val pageType: String?,
    val deeplinkParams: Map<String, String>? = null,
    val apiCallOnTapActionData: ApiCallOnTapActionData? = null
) : Serializable {

    /**
     * Known page types take priority even when apiCallOnTapActionData is given. Otherwise its url
     * is used, and an empty string results when neither applies or that url is null.
     */
    val url : String = when {
        pageType == PAGE_TYPE_REMINDERS -> "gw/consumer/movie/reminder"
        pageType == PAGE_TYPE_ORDER_HISTORY -> "gw/consumer/order_history"
        pageType == PAGE_TYPE_REVIEWS -> "gw/consumer/dining/review/listing"
        pageType == PAGE_TYPE_REVIEW_POST -> "gw/consumer/dining/review/details"
        pageType == PAGE_TYPE_ABOUT_US -> "gw/consumer/about-us"
        pageType == PAGE_TYPE_IPL -> "gw/consumer/event/league-tour-page/ipl"
        pageType == PAGE_TYPE_MY_DINING_REVIEWS -> "gw/consumer/dining/review/my-listing"
        pageType == PAGE_TYPE_COLLECTION_USER_LISTS -> "gw/consumer/lists/get-user-lists"
        pageType == PAGE_TYPE_LISTS -> "gw/consumer/lists/get-list-entities"
        apiCallOnTapActionData != null -> {
            apiCallOnTapActionData.url ?: ""
        }
        else -> ""
    }
    /**
     * Only reminders and about_us use GET; every other page type, null and unknown ones included,
     * uses POST regardless of apiCallOnTapActionData.
     */
    val requestType : ApiCallOnTapActionData.RequestType = if (pageType == PAGE_TYPE_REMINDERS) ApiCallOnTapActionData.RequestType.REQUEST_TYPE_GET else {
        if(pageType == PAGE_TYPE_ABOUT_US) ApiCallOnTapActionData.RequestType.REQUEST_TYPE_GET else ApiCallOnTapActionData.RequestType.REQUEST_TYPE_POST
    }

    override fun toString(): String {
        return "GenericListingInitModel(layoutType=$layoutType, pageType=$pageType, deeplinkParams=$deeplinkParams, apiCallOnTapActionData=$apiCallOnTapActionData)"
    }

    companion object {
        const val PAGE_TYPE_REMINDERS = "reminders"
        const val PAGE_TYPE_ORDER_HISTORY = "order_history"
        const val PAGE_TYPE_REVIEW_POST = "review_post"
        const val PAGE_TYPE_REVIEWS = "reviews"
        const val PAGE_TYPE_ABOUT_US = "about_us"
        const val PAGE_TYPE_IPL = "ipl"
        const val PAGE_TYPE_MY_DINING_REVIEWS = "my_dining_reviews"
        const val PAGE_TYPE_COLLECTION_USER_LISTS = "user_lists"
        const val PAGE_TYPE_LISTS = "list"
    }
}
