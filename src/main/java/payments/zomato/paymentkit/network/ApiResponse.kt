package payments.zomato.paymentkit.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The payments API's response envelope; callers read the payload from data (exposed, so parsers
 * that read only exposed fields, as the wallet kit's does, fill it too).
 */
class ApiResponse<T>(
    @field:SerializedName("data") @field:Expose
    val data: T? = null,
)
