package payments.zomato.paymentkit.models.initializesdk

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import payments.zomato.paymentkit.paymentmethodsv2.response.BannerData
import payments.zomato.paymentkit.paymentmethodsv2.response.BannerDataV2

/**
 * The big message the promo page shows above its options when no saved method is eligible: its
 * styled banner strip and its image banner. A missing key leaves the field null.
 */
data class BigMessageData(
    @Expose @SerializedName("banner_data") val bannerData: BannerDataV2? = null,
    @Expose @SerializedName("banner") val banner: BannerData? = null
) : Serializable {

    /** The answer that carries the big message, under "big_message". */
    data class Container(
        @Expose @SerializedName("big_message") val bigMessageData: BigMessageData? = null
    ) : Serializable
}
