/*
 * Holds a description block parsed by Gson, with an optional title, background color and border.
 * Implementing TitledItem exposes the title as titleData, and Serializable lets it be stored in
 * bundles.
 */
package payments.zomato.paymentkit.paymentdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class DescriptionConfig(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null,

    @Expose
    @SerializedName("border")
    val borderData: Border? = null

): Serializable, TitledItem
