/*
 * Gson model for an auto-pay bottom sheet, made of four nullable strings read from the title,
 * subtitle1, button and action_sheet_title keys.
 */
package payments.zomato.paymentkit.paymentmethodsv2.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AutoPayBottomSheetData : Serializable {
    /**
     * These vals start as null and get values only through reflective deserialization.
     */
    @Expose
    @SerializedName("title")
    val titleData: String? = null

    @Expose
    @SerializedName("subtitle1")
    val subtitle1Data: String? = null

    @Expose
    @SerializedName("button")
    val buttonData: String? = null

    @Expose
    @SerializedName("action_sheet_title")
    val actionSheetTitleData: String? = null
}
