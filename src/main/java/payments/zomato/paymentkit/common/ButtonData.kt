package payments.zomato.paymentkit.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A text button of the SDK's alerts: its title and its colour as a "#RRGGBB" string. */
data class ButtonData(
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("color") @Expose val color: String? = null,
) : Serializable
