package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import payments.zomato.paymentkit.deserializer.PaymentsSnippetResponseData

/**
 * The payment options page: its header, the snippet rows, the sticky header copy of one row, the
 * action to run on back press and, on the bottom sheet, the bottom button container.
 */
data class PaymentOptionsPageResponse(
    @Expose
    @SerializedName("header")
    val navigationHeaderData: PaymentsNavigationHeaderData? = null,

    @Expose
    @SerializedName("results")
    val items: List<PaymentsSnippetResponseData>? = null,

    @Expose
    @SerializedName("sticky_header")
    val stickyHeader: StickyHeader? = null,

    @Expose
    @SerializedName("click_action_on_backpress")
    val clickActionOnBackpress: ActionItemData? = null,

    @Expose
    @SerializedName("bottom_container")
    val bottomContainerData: BottomContainerData? = null
) : BaseTrackingData() {

    data class BottomContainerData(
        @Expose
        @SerializedName("button")
        val buttonData: ButtonData? = null
    ) : Serializable
}
