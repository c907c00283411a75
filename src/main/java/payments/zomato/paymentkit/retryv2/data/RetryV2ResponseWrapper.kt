/*
 * Wraps the retry payload under a top-level response key, which stays null when that key is
 * absent.
 */
package payments.zomato.paymentkit.retryv2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RetryV2ResponseWrapper(

    @Expose
    @SerializedName("response")
    val response: RetryV2Response? = null

): Serializable
