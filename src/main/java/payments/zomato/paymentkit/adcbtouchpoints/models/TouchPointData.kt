package payments.zomato.paymentkit.adcbtouchpoints.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The bank points page: its texts, the user's points [balance] and how many points are charged at
 * first. Amounts arrive as strings. [termsUrl] is the page the terms link in [termsMessage] opens.
 */
data class TouchPointData(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("subtitle") val subtitle: String? = null,
    @Expose @SerializedName("display_balance") val displayBalance: String? = null,
    @Expose @SerializedName("touch_points_section_message") val touchPointsSectionMessage: String? = null,
    @Expose @SerializedName("card_section_message") val cardSectionMessage: String? = null,
    @Expose @SerializedName("min_limit_message") val minLimitMessage: String? = null,
    @Expose @SerializedName("terms_message") val termsMessage: String? = null,
    @Expose @SerializedName("terms_url") val termsUrl: String? = null,
    @Expose @SerializedName("balance") val balance: String? = null,
    @Expose @SerializedName("initial_charge_to_touch_points") val initialChargeToTouchPoints: String? = null,
    @Expose @SerializedName("min_limit") val minLimit: String? = null,
    @Expose @SerializedName("currency") val currency: String? = null,
) : Serializable
