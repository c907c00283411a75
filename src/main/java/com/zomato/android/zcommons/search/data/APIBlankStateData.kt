package com.zomato.android.zcommons.search.data

import java.io.Serializable

/**
 * Payload of an [APIData] of type "blank_state_api". No field of it is read on the client yet.
 */
class APIBlankStateData : Serializable
