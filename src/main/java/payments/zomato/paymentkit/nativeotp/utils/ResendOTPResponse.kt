/*
 * Gson model of the resend-OTP reply, with every field nullable so that missing JSON keys are
 * allowed. Container matches the "response" envelope, and ResendOTPCallback reads it.
 */
package payments.zomato.paymentkit.nativeotp.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResendOTPResponse(
    @SerializedName("message") @Expose val message: String?,
    @SerializedName("track_id") @Expose val trackId: String?,
    @SerializedName("checkout_url") @Expose val checkoutUrl: String?,
    @SerializedName("response_url") @Expose val responseUrl: String?,
    @SerializedName("retry_count") @Expose val retryCount: Int?
) {

    data class Container(
        @SerializedName("response") @Expose val responseContainer: ResendOTPResponse
    )
}
