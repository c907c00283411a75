/*
 * Describes an action that reloads the payment screen with a raw post body, a ttl value and an
 * optional default action. Each field defaults to null when its key is absent.
 */
package payments.zomato.paymentkit.paymentdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class ReloadPaymentScreenData(
    @Expose
    @SerializedName("post_body")
    val postBody: String? = null,
    @Expose
    @SerializedName("ttl")
    val ttl: Long? = null,
    @Expose
    @SerializedName("default_action")
    val defaultAction: ActionItemData? = null
) : ActionData
