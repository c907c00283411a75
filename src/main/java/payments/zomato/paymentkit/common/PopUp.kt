package payments.zomato.paymentkit.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A pop-up the server asks the payment screens to show: title, message and up to two buttons. */
data class PopUp(
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("positive_button") @Expose val positiveButton: ButtonData? = null,
    @SerializedName("negative_button") @Expose val negativeButton: ButtonData? = null,
) : Serializable
