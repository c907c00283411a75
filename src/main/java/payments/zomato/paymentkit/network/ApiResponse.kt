package payments.zomato.paymentkit.network

import com.google.gson.annotations.SerializedName

/**
 * The payments API's response envelope; callers read the payload from data.
 */
class ApiResponse<T>(
    @field:SerializedName("data")
    val data: T? = null,
)
