package payments.zomato.paymentkit.adcbtouchpoints.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Answer of the bank points call: "success" with the page data, or a failure. */
data class TouchPointResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("data") val data: TouchPointData? = null,
) : Serializable
