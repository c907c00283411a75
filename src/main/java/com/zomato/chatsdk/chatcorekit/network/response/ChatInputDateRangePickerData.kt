package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * A form field that picks a date range between maxStartDate and maxEndDate (yyyy-MM-dd). The
 * picked range is kept in selectedPair.
 */
data class ChatInputDateRangePickerData(
    @SerializedName("button") @Expose val buttonData: ButtonData?,
    @SerializedName("maxStartDate") @Expose val maxStartDate: String?,
    @SerializedName("maxEndDate") @Expose val maxEndDate: String?,
    @SerializedName("selectedPair") @Expose var selectedPair: DateRangePair? = null
) : Serializable
