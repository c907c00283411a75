package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A picked date range; both ends are epoch milliseconds.
 */
data class DateRangePair(
    @SerializedName("startDate") @Expose val startDate: Long,
    @SerializedName("endDate") @Expose val endDate: Long
) : Serializable {

    /** The range in the form the date range picker takes as its selection. */
    fun toPair(): androidx.core.util.Pair<Long, Long> = androidx.core.util.Pair(startDate, endDate)
}
