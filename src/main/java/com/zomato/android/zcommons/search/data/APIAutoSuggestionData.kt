package com.zomato.android.zcommons.search.data

import java.io.Serializable

/**
 * Payload of an [APIData] of type "autosuggestion_api". No field of it is read on the client yet.
 */
class APIAutoSuggestionData : Serializable
