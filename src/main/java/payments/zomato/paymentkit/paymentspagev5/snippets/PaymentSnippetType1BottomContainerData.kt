/*
 * Describes the bottom container of a type-1 payment snippet: a title, a background color, a
 * corner radius, a border and an action button. Each value is read by Gson from the JSON key in
 * its annotation.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every property defaults to null. Overriding titleData lets the container be handled as a
 * TitledItem.
 */
data class PaymentSnippetType1BottomContainerData(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Int? = null,
    @Expose
    @SerializedName("border")
    val border: Border? = null,
    @Expose
    @SerializedName("bottom_container_button")
    val bottomContainerButtonData: ButtonData? = null
) : TitledItem, Serializable
