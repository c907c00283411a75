/*
 * Gson maps the add-VPA reply into status, message and the collect model, and a nested container
 * unwraps a top-level "response" object; both override toString with labelled fields.
 */
package payments.zomato.paymentkit.upicollect.dto.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect

data class AddVpaResponse(
    @SerializedName("status") @Expose val status: String?,
    @SerializedName("message") @Expose val message: String?,
    @SerializedName("vpa") @Expose val vpa: ZUPICollect?
) {

    /**
     * A missing or null "response" key leaves response null, so callers must check it before
     * reading status or vpa.
     */
    data class AddVpaResponseContainer(
        @SerializedName("response") @Expose val response: AddVpaResponse?
    ) {
        override fun toString(): String {
            return "Container(responseContainer=$response)"
        }
    }

    override fun toString(): String {
        return "AddVPAResponse(status=$status, message=$message, upiCollect=$vpa)"
    }
}
