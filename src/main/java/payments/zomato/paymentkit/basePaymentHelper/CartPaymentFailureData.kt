/*
 * Gson-mapped, serializable failure screen content for a cart payment: an image, a title, a
 * subtitle and a ButtonList of actions, all optional.
 */
package payments.zomato.paymentkit.basePaymentHelper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class CartPaymentFailureData(
    val message: String? = null,
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    val subtitle1: TextData? = null,
    @Expose
    @SerializedName("buttons")
    val buttonData: ButtonList? = null
) : Serializable
