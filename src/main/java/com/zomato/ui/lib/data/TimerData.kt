package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A countdown shown as a tag: it runs for [duration] ms (or from [startTime]); in its last
 * [endTime] seconds, and once over, the tag shows [timerEndText].
 */
class TimerData(
    @SerializedName("duration") @Expose var duration: Long? = null,
    @SerializedName("start_time") @Expose var startTime: Long? = null,
    @SerializedName("end_time") @Expose var endTime: Long? = null,
    @SerializedName("timer_end_text") @Expose var timerEndText: TimerEndText? = null
) : TagData(), Serializable {

    /** What the tag says when the countdown is (nearly) over. */
    data class TimerEndText(
        @SerializedName("title") @Expose val title: TextData? = null
    ) : Serializable
}
