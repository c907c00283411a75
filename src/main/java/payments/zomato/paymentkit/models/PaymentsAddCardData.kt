/*
 * Carries a card type and extra parameter string that Gson decodes from JSON.
 */
package payments.zomato.paymentkit.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentsAddCardData(
    @field:Expose
    @field:SerializedName("type")
    val type: String? = null,
    @field:Expose
    @field:SerializedName("additional_params")
    val additionalParams: String? = null
) : Serializable
