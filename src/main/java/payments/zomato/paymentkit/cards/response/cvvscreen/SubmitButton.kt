/*
 * Carries a submit button's text, subtext and background color string from JSON.
 */
package payments.zomato.paymentkit.cards.response.cvvscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters default to null, so Kotlin also generates a no-argument constructor.
 */
data class SubmitButton(
    @Expose
    @SerializedName("text")
    val text: String? = null,

    @Expose
    @SerializedName("subtext")
    val subtext: String? = null,

    @Expose
    @SerializedName("bg_color")
    val bg_color: String? = null
) : Serializable
