package payments.zomato.paymentkit.basePaymentHelper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The paying user's details handed to the payments SDK with GenericPaymentSdkData.
 * isPhoneVerified is 1 when the phone number is verified.
 */
data class GenericPaymentSdkUserModel(
    @Expose
    @SerializedName("user_name")
    val userName: String? = null,
    @Expose
    @SerializedName("user_email")
    val userEmail: String? = null,
    @Expose
    @SerializedName("is_phone_verified")
    val isPhoneVerified: Int? = null,
    @Expose
    @SerializedName("country_id")
    val countryID: Int? = null,
    @Expose
    @SerializedName("country_isd_code")
    val countryISDCode: String? = null,
    @Expose
    @SerializedName("phone")
    val phoneNumber: String? = null,
) : Serializable
