/*
 * Wraps one text value that Gson reads from the JSON key "text".
 */
package payments.zomato.paymentkit.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * There is no default, so Kotlin callers must pass text.
 */
data class TitleData(@field:Expose @field:SerializedName("text") val text: String?) :
    Serializable
