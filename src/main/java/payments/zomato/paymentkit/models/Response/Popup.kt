/*
 * Describes one popup's content (an icon, a message and a subtitle) read from JSON, with each part
 * null when its key is absent.
 */
package payments.zomato.paymentkit.models.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import payments.zomato.paymentkit.models.IconData

data class Popup(
    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: String? = null
) : Serializable
