package payments.zomato.paymentkit.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How the payment web view fills the bank's OTP page: the pattern that finds the OTP in an SMS,
 * the script that types it in, and the script that tells whether the page is the bank's OTP page.
 */
data class AutofillData(
    @SerializedName("otp_regex") @Expose val otpRegex: String? = null,
    @SerializedName("autofill_js") @Expose val autofillJS: String? = null,
    @SerializedName("is_acs_page_js") @Expose val isACSPageJS: String? = null,
) : Serializable
