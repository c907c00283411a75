package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Shows the prefetched bottom button [buttonId] (the default bottom container when unknown). */
data class AddBottomButtonActionData(
    @SerializedName("button_id") @Expose val buttonId: String? = null
) : Serializable
