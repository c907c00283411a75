/*
 * Describes a UPI payment option that Gson parses from JSON, extending PaymentMethodType. Most
 * string fields are private and read through getters that turn null into an empty string. status,
 * upiId and displayName can be read publicly but assigned only inside the class.
 */
package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import payments.zomato.paymentkit.common.PaymentMethodType

class ZUpi : PaymentMethodType(), Serializable {

    /**
     * Starts as an empty string rather than null, but an explicit JSON null still replaces it; the
     * getter then returns an empty string.
     */
    @SerializedName("image_url")
    @Expose
    private var imageUrl: String? = ""

    fun getImageUrl(): String {
        return imageUrl ?: ""
    }

    @SerializedName("description")
    @Expose
    private var description: String? = null

    fun getDescription(): String {
        return description ?: ""
    }

    @SerializedName("subtitle")
    @Expose
    private var subtitle: String? = null

    fun getSubtitle(): String {
        return subtitle ?: ""
    }

    @SerializedName("subtitle_color")
    @Expose
    private var subtitleColor: String? = null

    fun getSubtitleColor(): String {
        return subtitleColor ?: ""
    }

    /**
     * Stays 0 when the JSON has no status key.
     */
    @SerializedName("status")
    @Expose
    var status = 0
        private set

    /**
     * Parsed as an Int, so a non-numeric upi_id value in the JSON makes parsing fail rather than
     * being kept as text.
     */
    @SerializedName("upi_id")
    @Expose
    var upiId = 0
        private set

    @SerializedName("display_name")
    @Expose
    var displayName: String? = null
        private set

    @SerializedName("description_color")
    @Expose
    private var descriptionColor: String? = null

    fun getDescriptionColor(): String {
        return descriptionColor ?: ""
    }
}
