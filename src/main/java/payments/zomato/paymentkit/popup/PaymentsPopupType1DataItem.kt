/*
 * One row of a popup's vertical subtitles: optional title text and an optional icon, parsed by
 * Gson and Serializable for passing in a Bundle.
 */
package payments.zomato.paymentkit.popup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class PaymentsPopupType1DataItem(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null
): TitledItem, Serializable
