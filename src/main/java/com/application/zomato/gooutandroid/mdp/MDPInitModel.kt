package com.application.zomato.gooutandroid.mdp

import java.io.Serializable

data class MDPInitModel(
    val pageType: String?, val deeplinkParams: Map<String, String>? = null) : Serializable {

    val url: String

    /**
     * The url is fixed once at construction and is serialized along with the instance. It does not
     * change per request.
     */
    init {
        // Only cinema pages use the cinema endpoint; everything else falls back to sessions
        url = if (pageType == "PAGE_TYPE_MOVIE") {
            API_MDP_MOVIE
        } else if (pageType == "PAGE_TYPE_CINEMA") {
            API_MDP_CINEMA
        } else {
            API_MDP_MOVIE
        }
    }

    companion object {
        const val API_MDP_MOVIE = "gw/consumer/fetchSessions"
        const val API_MDP_CINEMA = "gw/consumer/fetchCinemaDetails"
    }
}
