package payments.zomato.paymentkit.cards.response.cvvscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the CVV screen of a saved card shows: the top banner, and whether the user's consent is
 * sent and asked for in a popup. A missing key leaves the field null.
 */
data class CardCvvDetails(

    @Expose
    @SerializedName("top_banner")
    val topBannerData: TopBannerData? = null,

    @Expose
    @SerializedName("should_send_consent")
    val shouldSendConsent: Boolean? = null,

    @Expose
    @SerializedName("show_popup")
    val showPopUp: Boolean? = null,

    @Expose
    @SerializedName("consent_popup")
    val consentPopUpObject: CvvDetailsPopup? = null
) : Serializable
