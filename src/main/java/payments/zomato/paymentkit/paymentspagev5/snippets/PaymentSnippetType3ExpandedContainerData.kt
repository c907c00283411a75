package payments.zomato.paymentkit.paymentspagev5.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** Gson model for the expanded part of a type 3 snippet: a left and a right button, each optional. */
data class PaymentSnippetType3ExpandedContainerData(
    @Expose
    @SerializedName("left_button")
    val leftButtonData: ButtonData? = null,
    @Expose
    @SerializedName("right_button")
    val rightButtonData: ButtonData? = null
) : Serializable
