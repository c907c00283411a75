/*
 * Gson model for a pay-on-delivery payment option, usable wherever a PaymentMethodType is
 * expected. It is Serializable, so it can travel in an Intent or Bundle. The var fields can be
 * changed after parsing; the val fields are fixed once parsed.
 */
package payments.zomato.paymentkit.payondelivery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import payments.zomato.paymentkit.common.PaymentMethodType

class ZPayOnDelivery(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("display_name") @Expose val displayName: String?,
    @SerializedName("subtitle") @Expose var subtitle: String?,
    @SerializedName("subtitle_color") @Expose var subtitleColor: String?,
    @SerializedName("description") @Expose var description: String?,
    @SerializedName("description_color") @Expose val descriptionColor: String?,
    @SerializedName("status") @Expose var status: Int?,
    @SerializedName("img_url") @Expose var imageUrl: String?
) : PaymentMethodType(), Serializable
