/*
 * Polling settings parsed by Gson, also Java-serializable and carrying ApiActionDataWithState's
 * state.
 */
package com.zomato.android.zcommons.data.polling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.data.apiaction.ApiActionDataWithState
import java.io.Serializable

/**
 * Gson fills the delay from "poll_delay" or, failing that key, from "polling_time".
 */
data class PollDataConfig(

        @SerializedName("poll_required")
        @Expose
        val pollRequired: Int? = null,

        @SerializedName(value = "poll_delay", alternate = ["polling_time"])
        @Expose
        val pollDelayInSeconds: Long? = null
) : ApiActionDataWithState(), Serializable
