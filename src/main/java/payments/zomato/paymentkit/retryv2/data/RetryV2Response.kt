/*
 * Describes the retry bottom sheet payload as Gson reads it from JSON, mapping each snake_case key
 * to a Kotlin property. With Expose on every field, Gson reads them only when it is built with
 * Expose filtering, and ignores those marks otherwise. Every property is nullable with a null
 * default, so any key the server omits stays null.
 */
package payments.zomato.paymentkit.retryv2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.deserializer.PaymentsSnippetResponseData

/**
 * The keys of retryConfigMap are whatever object names arrive under retry_button_config, and each
 * value is parsed as a RetryConfigItem. A missing object leaves the map null, not empty, so any
 * lookup needs a null check first.
 */
data class RetryV2Response(

    @Expose
    @SerializedName("page_bg_color")
    val pageBgColorData: ColorData? = null,

    @Expose
    @SerializedName("page_load_action")
    val pageLoadAction: ActionItemData? = null,

    @Expose
    @SerializedName("results")
    val items: List<PaymentsSnippetResponseData>? = null,

    @Expose
    @SerializedName("screen_height_ratio")
    val bottomSheetHeightRatio: Double? = null,

    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: RetrySheetBottomContainer? = null,

    @Expose
    @SerializedName("payment_sdk_data")
    val paymentSdkData: GenericPaymentSdkData? = null,

    @Expose
    @SerializedName("should_not_proceed_to_payment")
    val shouldNotProceedToPayment: Boolean? = null,

    @Expose
    @SerializedName("retry_button_config")
    val retryConfigMap: HashMap<String,RetryConfigItem>? = null,

    @Expose
    @SerializedName("dismiss_action")
    val dismissAction: ActionItemData? = null,

): BaseTrackingData() {

    /**
     * Both fields stay raw strings; additionalParams is kept as text rather than parsed into an
     * object here.
     */
    data class RetryConfigItem(

        @Expose
        @SerializedName("retry_type")
        val retryType: String? = null,

        @Expose
        @SerializedName("additional_params")
        val additionalParams: String? = null,

    ): Serializable

}
