/*
 * Carries the SDK initialization reply: a status, country data, the gpay SDK config string, an
 * Amazon Pay merchant id and flags for the payments page flow. The Boolean flags are nullable, so
 * a missing key gives null rather than false, and callers must choose a default.
 */
package payments.zomato.paymentkit.models.initializesdk

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InitResponse(
        @SerializedName("status") @Expose
        val status: String?,
        @SerializedName("country_data") @Expose
        val countryData: InitializeSdkModels?,
        @SerializedName("gpay_sdk_config_json") @Expose
        val gpaySdkConfigurationString: String?,
        @SerializedName("payment_method_v5_enable") @Expose
        val enablePaymentsPageV5: Boolean?,
        @SerializedName("new_retry_payments_page_flow") @Expose
        val newRetryPaymentsPageFlow: Boolean?,
        @SerializedName("amazon_pay_merchant_id") @Expose
        val amazonPayMerchantId: String?,
        @SerializedName("should_use_gpay_is_ready_to_pay") @Expose
        val shouldUseGpayIsReadyToPay: Boolean?
    ) : Serializable
