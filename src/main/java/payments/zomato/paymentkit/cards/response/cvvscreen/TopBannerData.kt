/*
 * Models a top banner: icon and title as IconData and TitleData objects, plus background and
 * border color strings.
 */
package payments.zomato.paymentkit.cards.response.cvvscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import payments.zomato.paymentkit.models.IconData
import payments.zomato.paymentkit.models.TitleData

/**
 * Every field is nullable, so absent keys leave nulls rather than failing parsing.
 */
data class TopBannerData(

    @Expose
    @SerializedName("icon")
    val iconData: IconData?,

    @Expose
    @SerializedName("title")
    val titleData: TitleData?,

    @Expose
    @SerializedName("bg_color")
    val bgColor: String?,

    @Expose
    @SerializedName("border_color")
    val borderColor: String?
) : Serializable
