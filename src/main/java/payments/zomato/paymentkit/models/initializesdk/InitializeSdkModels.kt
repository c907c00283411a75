package payments.zomato.paymentkit.models.initializesdk

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Country data the SDK init and country-details calls return: the title and logo shown for the
 * user's country on the wallet screens.
 */
data class InitializeSdkModels(
    @SerializedName("title") @Expose
    val title: String? = null,
    @SerializedName("image_url") @Expose
    val imageUrl: String? = null,
) : Serializable {

    /** Body of the country-details call; the data sits under "response". */
    data class CountryDetails(
        @SerializedName("response") @Expose
        val data: InitializeSdkModels? = null,
    ) : Serializable {
        /** The same data; callers check it before publishing the result. */
        val details: InitializeSdkModels?
            get() = data
    }
}
