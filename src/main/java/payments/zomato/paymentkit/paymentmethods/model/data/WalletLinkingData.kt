/*
 * Holds optional wallet-linking texts and a mobile-number regex that Gson parses from JSON; each
 * field stays null when its key is missing.
 */
package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson reads the keys named in SerializedName, so a property such as inputHint is filled from
 * mobile_input_hint.
 */
data class WalletLinkingData(@SerializedName(value = "subtitle") @Expose val subtitle: String? = null,
                             @SerializedName(value = "mobile_input_hint") @Expose val inputHint: String? = null,
                             @SerializedName(value = "mobile_regex") @Expose val regex: String? = null,
                             @SerializedName(value = "error_message") @Expose val errorMesssage: String? = null) : ExpandableLinkingData(), Serializable
