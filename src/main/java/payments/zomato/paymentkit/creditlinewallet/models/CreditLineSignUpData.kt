package payments.zomato.paymentkit.creditlinewallet.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Sign-up offer of the credit line wallet: the limit granted and the grace period to show. */
data class CreditLineSignUpData(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("credit_limit_amount") @Expose val creditLimitAmount: String? = null,
    @SerializedName("grace_period_message") @Expose val gracePeriodMessage: String? = null,
) : Serializable
