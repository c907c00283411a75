/*
 * Describes the bottom area of a retry sheet as read from JSON by Gson: an optional checkbox
 * container, a checkout button and two retry buttons, each taken from the key named in its
 * annotation.
 */
package payments.zomato.paymentkit.retryv2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import java.io.Serializable

/**
 * Every property defaults to null, so a key missing from the payload leaves that element absent.
 */
data class RetrySheetBottomContainer(

    @SerializedName("checkbox_container")
    @Expose
    val bottomCheckboxContainer: ImageTextCheckBox3Data? = null,

    @SerializedName("checkout_button")
    @Expose
    val checkoutButton: CheckoutButtonData? = null,

    @SerializedName("bottom_button1")
    @Expose
    val bottomButton1: RetryButtonData? = null,

    @SerializedName("bottom_button2")
    @Expose
    val bottomButton2: RetryButtonData? = null

) : Serializable {
    /**
     * RetryButtonData is a ButtonData told apart by its id (ButtonData's "id", which may be null).
     */
    class RetryButtonData : ButtonData(), Identifiable
}
