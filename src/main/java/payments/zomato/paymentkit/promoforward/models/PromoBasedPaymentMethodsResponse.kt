package payments.zomato.paymentkit.promoforward.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.paymentmethodsv2.response.BottomSheetData
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import java.io.Serializable

/**
 * Answer of get_promo_based_payment_methods: the bottom sheet to show and, when more than one
 * payment method is eligible for the promo, their sections. It travels to the multiple-eligible
 * sheet whole, as the "multiple_eligible_data" argument.
 */
class PromoBasedPaymentMethodsResponse(
    @Expose
    @SerializedName("bottom_sheet_data")
    val bottomSheetDisplayData: BottomSheetData? = null,
    @Expose
    @SerializedName("multiple_eligible_data")
    val multipleEligibleData: List<SectionDataItem>? = null
) : Serializable
