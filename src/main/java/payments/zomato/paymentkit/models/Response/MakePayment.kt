package payments.zomato.paymentkit.models.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of the make-payment and verify-card calls: the result sits under "response". */
class MakePayment : Serializable {
    @SerializedName("response") @Expose var response: MakePaymentResponse? = null
}
