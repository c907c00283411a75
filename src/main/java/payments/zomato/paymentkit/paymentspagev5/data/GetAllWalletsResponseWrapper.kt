package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of the all-wallets call: the wallets sit under "response". */
data class GetAllWalletsResponseWrapper(
    @SerializedName("response") @Expose val response: GetAllWalletsResponse? = null,
) : Serializable {

    data class GetAllWalletsResponse(
        @SerializedName("items") @Expose val items: List<GetAllWalletsItem>? = null,
    ) : Serializable
}
