/*
 * Holds the expanded area of a type-2 snippet: a background color, a text field and a button. Gson
 * maps each one from its JSON key, and each stays null when its key is absent.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.textfield.TextFieldData
import java.io.Serializable

data class PaymentSnippetType2ExpandedContainerData(
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("text_field_object")
    val textFieldData: TextFieldData? = null,
    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null
) : Serializable
