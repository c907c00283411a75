package payments.zomato.paymentkit.upicollect.dto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import payments.zomato.paymentkit.ui.multiimagetext.MultiImageTextSnippetData

/**
 * What the UPI collect waiting screen shows while the user approves the request in their UPI
 * app: page title, header, texts, image, steps to follow, and how long to wait ([pollingInterval],
 * in seconds) with the [message] shown under the timer.
 */
data class PollingData(
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("header") @Expose val header: String? = null,
    @SerializedName("description1") @Expose val description1: String? = null,
    @SerializedName("description2") @Expose val description2: String? = null,
    @SerializedName("image_url") @Expose val image_url: String? = null,
    @SerializedName("instructions") @Expose val instructions: ArrayList<String>? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("polling_interval") @Expose val pollingInterval: Int = 0,
    @SerializedName("multi_image_text_snippet") @Expose val multiImageTextSnippetData: MultiImageTextSnippetData? = null,
) : Serializable
