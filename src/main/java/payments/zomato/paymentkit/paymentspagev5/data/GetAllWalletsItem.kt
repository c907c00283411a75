package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The fresh state of one linked wallet from the all-wallets call: the payment row it belongs to
 * ([id]) gets this subtitle (such as the balance) and click action.
 */
data class GetAllWalletsItem(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
) : Serializable
