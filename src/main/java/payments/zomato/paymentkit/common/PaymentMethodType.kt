package payments.zomato.paymentkit.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Base of the Gson-parsed payment options (wallet, UPI, bank, subtype, pay on delivery): the
 * parameters the server wants posted back with the chosen option.
 */
open class PaymentMethodType : Serializable {

    @SerializedName("post_params")
    @Expose
    var postParams: String? = null

    @SerializedName("additional_params")
    @Expose
    var additionalParams: String? = null

    @SerializedName("should_retain_payment_method")
    @Expose
    var shouldRetainPaymentMethod: Boolean? = null
}
