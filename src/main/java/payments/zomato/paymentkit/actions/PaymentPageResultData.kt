package payments.zomato.paymentkit.actions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Result the payment page hands back to its host: the server's data for the host and the action
 * that triggered it.
 */
data class PaymentPageResultData(
    @SerializedName("data") @Expose val data: String? = null,
    @SerializedName("trigger_action") @Expose val triggerAction: ActionItemData? = null,
) : ActionData, Serializable
