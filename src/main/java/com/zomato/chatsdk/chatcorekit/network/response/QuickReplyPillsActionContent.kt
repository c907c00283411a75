/*
 * Holds a set of quick-reply pills read from JSON, with a status string, a max-width flag, a line
 * limit, and a nullable list whose entries may also be null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuickReplyPillsActionContent(
     @Expose
     @SerializedName("status") val status: String?,
     @Expose
     @SerializedName("should_set_max_width") val shouldSetMaxWidth: Boolean?,
     @Expose
     @SerializedName("pills") val pills: List<PillsContent?>?,
     @Expose
     @SerializedName("maxDisplayLines") val maxDisplayLines: Int?
): Serializable {
    companion object {
        const val STATUS_HIDDEN = "hidden"
    }
}
