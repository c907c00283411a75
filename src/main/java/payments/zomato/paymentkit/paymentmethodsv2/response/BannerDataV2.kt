/*
 * Banner variant with an id and optional styled title TextData, corner radius and background
 * ColorData.
 */
package payments.zomato.paymentkit.paymentmethodsv2.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * id is a var with no annotations, so it can be reassigned after parsing, while the other fields
 * come from their JSON keys.
 */
data class BannerDataV2(
        var id: Long,
        @Expose
        @SerializedName("title")
        val titleData: TextData? = null,
        @Expose
        @SerializedName("corner_radius")
        val cornerRadius: Float? = null,

        @Expose
        @SerializedName("bg_color")
        val bgColorData: ColorData? = null) : Serializable
