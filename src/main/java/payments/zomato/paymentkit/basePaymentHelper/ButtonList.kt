/*
 * Gson-mapped, serializable group of button data with an orientation string; each field stays null
 * when the JSON lacks it.
 */
package payments.zomato.paymentkit.basePaymentHelper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class ButtonList(
    @Expose
    @SerializedName("orientation")
    val orientation: String? = null,
    @Expose
    @SerializedName("items")
    val items: List<ButtonData>? = null
) : Serializable
