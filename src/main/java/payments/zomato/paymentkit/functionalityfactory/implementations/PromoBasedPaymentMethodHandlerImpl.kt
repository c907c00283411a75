/*
 * Looks up which methods a promo can be paid with and turns the answer into an intent for
 * PromoPaymentMethodActivity that the host launches itself. The request form is the SELECT page's
 * payment options form plus a "promo_data" field. The response is read once: failures go to
 * onError, and success puts the request and either the whole answer or its single section into a
 * Bundle under "page_data". This class calls only onStart, onError and onInformation on the
 * callback.
 */
package payments.zomato.paymentkit.functionalityfactory.implementations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.functionalityfactory.interfaces.PromoPaymentHandler
import payments.zomato.paymentkit.makePayment.PromoPaymentCallback
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.PromoPaymentInformation
import payments.zomato.paymentkit.network.ApiResponse
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.promoforward.models.PromoBasedPaymentMethodsResponse
import payments.zomato.paymentkit.promoforward.views.PromoPaymentMethodActivity
import payments.zomato.paymentkit.paymentszomato.utils.addFormField
import okhttp3.FormBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Finds the payment method a payment based promo is used with: the server answers with the
 * methods the promo can be used with, and the user picks one on the promo's sheet
 * (PromoPaymentMethodActivity), "multiple_eligible" when several are given and "none_eligible"
 * (the one method to add) otherwise. The request is the payment options page's, with the promo's
 * data. No answer, or an answer without methods, is an error.
 */
class PromoBasedPaymentMethodHandlerImpl : PromoPaymentHandler {

    override fun processPromoPayment(
        context: Context,
        promoRequest: PromoBasedPaymentMethodRequest,
        promoCallback: PromoPaymentCallback,
        method: PaymentInstrument?,
    ) {
        promoCallback.onStart()
        // With no API configured, the host gets onStart and then onError right away.
        val api = PaymentSdk.paymentMethodsApi ?: return promoCallback.onError()
        val form = PaymentOptionsUtils.createPaymentOptionsFormBody(PaymentOptionsPageType.SELECT, promoRequest.paymentMethodRequest, null)
        // Each field of the options form is re-added by index so that "promo_data" can be appended
        // in a new body.
        val body = FormBody.Builder()
            .apply { for (i in 0 until form.size) add(form.name(i), form.value(i)) }
            .addFormField("promo_data", promoRequest.promoData)
            .build()
        // Both callbacks of the call report back through promoCallback.
        api.getPromoBasedPaymentMethods(body, HashMap()).enqueue(object : Callback<ApiResponse<PromoBasedPaymentMethodsResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<PromoBasedPaymentMethodsResponse>>,
                response: Response<ApiResponse<PromoBasedPaymentMethodsResponse>>
            ) {
                val data = response.body()?.data
                val sections = data?.multipleEligibleData
                // A non-2xx code, a missing body or data, or a missing or empty
                // multipleEligibleData list all end in onError; after this check sections is known
                // to be non-null and non-empty.
                if (!response.isSuccessful || data == null || sections.isNullOrEmpty()) {
                    promoCallback.onError()
                    return
                }
                // The original request goes under "promo_based_payment_method_request" in both
                // flow types.
                val pageData = Bundle().apply { putSerializable("promo_based_payment_method_request", promoRequest) }
                // With 3 sections the whole answer goes under "multiple_eligible_data"; with
                // exactly 1, that section goes under "none_eligible_data" with the bottom sheet
                // display data beside it.
                val flowType = if (sections.size > 1) {
                    pageData.putSerializable("multiple_eligible_data", data)
                    "multiple_eligible"
                } else {
                    pageData.putSerializable("none_eligible_data", sections[0])
                    pageData.putSerializable("bottom_sheet_data", data.bottomSheetDisplayData)
                    "none_eligible"
                }
                // The intent is not started here; the host receives it through onInformation and
                // opens it.
                val intent = Intent(context, PromoPaymentMethodActivity::class.java)
                    .putExtra("flow_type", flowType)
                    .putExtra("page_data", pageData)
                promoCallback.onInformation(PromoPaymentInformation.IntentRequired(intent))
            }

            // A network or conversion failure reaches the host only as onError, and the throwable
            // is not passed on.
            override fun onFailure(call: Call<ApiResponse<PromoBasedPaymentMethodsResponse>>, t: Throwable) {
                promoCallback.onError()
            }
        })
    }
}
