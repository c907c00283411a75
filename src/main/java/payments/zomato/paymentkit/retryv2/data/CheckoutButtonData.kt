package payments.zomato.paymentkit.retryv2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The checkout button of the retry sheet: on the left the payment method that will be used (hidden
 * when [shouldHideLeftView] is true), on the right the amount and the call to pay. Each half is
 * tracked when tapped.
 */
data class CheckoutButtonData(
    @SerializedName("should_hide_left_view") @Expose val shouldHideLeftView: Boolean? = null,
    @SerializedName("left_button") @Expose val leftButtonData: LeftButtonData? = null,
    @SerializedName("right_button") @Expose val rightButtonData: RightButtonData? = null,
) : Serializable {

    data class LeftButtonData(
        @SerializedName("image") @Expose val imageData: ImageData? = null,
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("left_subtitle1") @Expose val leftSubtitle1: TextData? = null,
        @SerializedName("left_subtitle2") @Expose val leftSubtitle2: TextData? = null,
        @SerializedName("right_subtitle2") @Expose val rightSubtitle2: TextData? = null,
        @SerializedName("right_subtitle2_color") @Expose val rightSubtitle2Color: ColorData? = null,
    ) : BaseTrackingData(), Serializable

    data class RightButtonData(
        @SerializedName("left_title") @Expose val leftTitle: TextData? = null,
        @SerializedName("left_subtitle") @Expose val leftSubtitle: TextData? = null,
        @SerializedName("right_title") @Expose val rightTitle: TextData? = null,
    ) : BaseTrackingData(), Serializable
}
