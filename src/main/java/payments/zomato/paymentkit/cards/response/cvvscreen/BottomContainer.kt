package payments.zomato.paymentkit.cards.response.cvvscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The box under the CVV input: a title and subtitle on a bordered background, and an optional
 * consent checkbox whose ticking runs the click action. A missing key leaves the field null.
 */
data class BottomContainer(

    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitleData: TextData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,

    @Expose
    @SerializedName("checkbox")
    val checkboxData: CheckBoxData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable
