/*
 * Holds a sticky header's id and its image-text checkbox container, both read by Gson and left
 * null when their keys are missing.
 */
package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import java.io.Serializable

data class StickyHeader(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("check_box_container")
    val imageTextCheckBox3Data: ImageTextCheckBox3Data? = null
) : Serializable
