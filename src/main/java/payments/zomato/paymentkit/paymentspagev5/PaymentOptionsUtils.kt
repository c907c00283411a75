/*
 * Builds the OkHttp form bodies sent for payment requests: a subtype selection, the payment
 * options page fetch, and Amazon Pay wallet linking. The options builder merges fixed request
 * fields, key-value pairs that parseStringMap reads from a JSON string, SDK-wide flags and
 * page-specific markers into one body. Each builder starts a fresh FormBody.Builder, so calls
 * share no state beyond the values read from PaymentSdk and AmazonPayHelper.
 */
package payments.zomato.paymentkit.paymentspagev5

import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonAuthorizationResponse
import com.google.gson.reflect.TypeToken
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes

import java.io.Serializable
import java.lang.reflect.Type

import okhttp3.FormBody

import org.json.JSONArray
import org.json.JSONObject

import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.common.PaymentMethodType
import payments.zomato.paymentkit.paymentdetails.LinkAmazonPayWalletData
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.utils.addFormField
import payments.zomato.paymentkit.tracking.ErrorTracker
import payments.zomato.paymentkit.wallets.AmazonPayHelper

object PaymentOptionsUtils {

    /**
     * Pairs the chosen payment method data with an optional method string; Serializable so it can
     * travel between screens.
     */
    data class ResultData(
        val paymentMethodData: PaymentMethodType,
        val paymentMethod: String? = null
    ) : Serializable

    // Parses a JSON object of string values; yields an empty map for null input or on failure.
    fun parseStringMap(strMap: String?): Map<String, String> {
        try {
            strMap?.let {
                // The TypeToken keeps the generic Map type at runtime, which Gson needs to build a
                // map rather than a raw object.
                val typeToken: Type = object : TypeToken<Map<String?, String?>?>() {}.type
                return BaseGsonParser.getGson(
                    AdapterFactoryTypes.APP,
                    "payments"
                ).fromJson<Map<String, String>>(it, typeToken)
            }
            return emptyMap()
        } catch (e: Exception) {
            // The failure is reported only when the SDK has a tracker, and the caller still gets
            // an empty map.
            PaymentSdk.tracker?.let { ErrorTracker.trackException(it, e, null) }
            return emptyMap()
        }
    }

    fun createSubtypeFormBody(
        subtype: Subtype,
        phone: String? = null,
        additionalParams: String? = null,
        postbackParams: String? = null
    ): FormBody {
        val formBodyBuilder: FormBody.Builder = FormBody.Builder()
        // The type field is always sent; the optional fields that follow are added only when
        // non-null, so an empty string is still sent.
        formBodyBuilder.add("type", subtype.type)

        additionalParams?.let {
            formBodyBuilder.add("additional_params", it)
        }

        if (postbackParams != null) {
            formBodyBuilder.add("postback_params", postbackParams)
        }

        if (phone != null) {
            formBodyBuilder.add("phone", phone)
        }
        return formBodyBuilder.build()
    }

    fun createPaymentOptionsFormBody(
        pageType: PaymentOptionsPageType,
        paymentMethodRequest: PaymentMethodRequest,
        retryFlowFlag: Boolean?
    ): FormBody {
        val builder = FormBody.Builder()

        // These core request fields are added in this order before any merged or conditional
        // fields.
        builder
            .addFormField("amount", paymentMethodRequest.amount)
            .addFormField("price_text", paymentMethodRequest.priceText)
            .addFormField("amount_text", paymentMethodRequest.amountText)
            .addFormField("city_id", paymentMethodRequest.cityId)
            .addFormField("phone", paymentMethodRequest.phone)
            .addFormField(
                "subscription_support", paymentMethodRequest.subscriptionSupport
            )
            .addFormField("user_data", paymentMethodRequest.userData)
            .addFormField("additional_params", paymentMethodRequest.additionalParams)
            .addFormField(
                "online_payments_flag", paymentMethodRequest.onlinePaymentsFlag
            )

        // An empty string becomes null through takeIf, so it yields an empty map without parsing.
        // For example, a value of {"balance_applied":"1"} adds the form field balance_applied=1.
        paymentMethodRequest.applyZomatoBalanceData?.let { applyZomatoBalanceData ->
            parseStringMap(applyZomatoBalanceData.takeIf { it.isNotEmpty() })
                .forEach { (key, value) ->
                    builder.addFormField(key, value)
                }
        }

        // A non-empty collection is sent as JSON array text, for example ["a","b"]; null or empty
        // sends nothing.
        paymentMethodRequest.businessS2SFeatures?.takeIf { it.isNotEmpty() }?.let {
            builder.addFormField(
                "business_s2s_features", JSONArray(it).toString()
            )
        }

        // The toInt() result is sent as a decimal string.
        paymentMethodRequest.mandateRegistration?.let {
            builder.addFormField(
                "mandate_registration", it.toInt().toString()
            )
        }

        paymentMethodRequest.showWarningBanner?.let {
            builder.addFormField(
                "show_warning_banner", it.toInt().toString()
            )
        }

        paymentMethodRequest.creditsUsed?.let { builder.addFormField("credits_used", it) }
        // Added on every options request, carrying PaymentSdk.enabledFlag as "true" or "false".
        builder.addFormField("payment_method_v5_enable", PaymentSdk.enabledFlag.toString())

        // Sent only when the caller passes a flag; null omits the field.
        retryFlowFlag?.let { builder.addFormField("is_from_retry_flow", it.toString()) }

        // Only the MANAGE page type marks the request as coming from payment settings.
        if (pageType == PaymentOptionsPageType.MANAGE) {
            builder.addFormField("payment_settings_page", "1")
        }

        return builder.build()
    }

    /** Same as [createLinkWalletFormBody]. */
    fun getLinkWalletFormBody(
        response: AmazonAuthorizationResponse,
        paymentDetailsData: LinkAmazonPayWalletData?
    ): FormBody = createLinkWalletFormBody(response, paymentDetailsData)

    fun createLinkWalletFormBody(
        response: AmazonAuthorizationResponse,
        paymentDetailsData: LinkAmazonPayWalletData?
    ): FormBody {
        val formBodyBuilder: FormBody.Builder = FormBody.Builder()
        // Read from AmazonPayHelper's shared state when this method runs.
        val codeVerifier = AmazonPayHelper.codeVerifier
        // org.json's put drops a key whose value is null, so a missing walletType or response
        // field is left out of the JSON.
        val linkWalletData = JSONObject()
        linkWalletData.put("source", paymentDetailsData?.walletType)
        linkWalletData.put(
            "auth_code", response.authCode
        )
        linkWalletData.put(
            "client_id", response.lwaClientId
        )
        linkWalletData.put(
            "redirect_uri", response.redirectUrl
        )
        linkWalletData.put(
            "code_verifier", codeVerifier
        )
        val linkWalletDataStr = linkWalletData.toString()
        // The whole JSON object goes into one form field as a string.
        formBodyBuilder.add("link_wallet_data", linkWalletDataStr)

        paymentDetailsData?.authReferenceId?.let {
            formBodyBuilder.add("auth_reference_id", it)
        }

        // Postback params are sent only when non-null and non-empty, unlike auth_reference_id,
        // which is sent whenever it is non-null.
        paymentDetailsData?.postbackParams?.takeIf { it.isNotEmpty() }?.let {
            formBodyBuilder.add(
                "postback_params", paymentDetailsData?.postbackParams!!
            )
        }
        return formBodyBuilder.build()
    }
}
