/*
 * Wraps BottomSheetData under a response key, matching the bottom_sheet_data object that
 * BannerData holds.
 */
package payments.zomato.paymentkit.paymentmethodsv2.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BottomSheetResponseWrapper(
    @Expose
    @SerializedName("response")
    val response: BottomSheetData?
) : Serializable
