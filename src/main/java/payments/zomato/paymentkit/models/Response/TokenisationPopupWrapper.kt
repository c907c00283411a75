/*
 * Pairs the popup content for a successful tokenisation with the content for a failed one; either
 * is null when the reply omits it.
 */
package payments.zomato.paymentkit.models.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TokenisationPopupWrapper(
    @SerializedName("success")
    @Expose
    val successState: Popup? = null,

    @SerializedName("failure")
    @Expose
    val failureState: Popup? = null
) : Serializable
