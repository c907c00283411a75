/*
 * Declares the payment SDK's HTTP endpoints as a Retrofit interface, covering init and
 * configuration through payment, verification, cards, wallets, UPI, recharge and cancellation.
 * Every method is a POST. Most send a caller-built OkHttp RequestBody, two send form fields
 * instead, and a few also take a header map for that single request. Except for the one suspend
 * function, each method returns an unstarted Call. Its body is converted to the named response
 * type only once the caller executes or enqueues it.
 */
package payments.zomato.paymentkit.paymentmethods.repository

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

import okhttp3.RequestBody

import payments.zomato.paymentkit.cards.request.GenericResponseContainer
import payments.zomato.paymentkit.cards.response.CardValidationDataResponse
import payments.zomato.paymentkit.adcbtouchpoints.models.TouchPointResponse
import payments.zomato.paymentkit.banksv2.response.BankOptionsResponse
import payments.zomato.paymentkit.cancellation.CancellationResponse
import payments.zomato.paymentkit.creditlinewallet.models.CreditLineSignUpData
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.models.GetUserDefaultPaymentResponse.GetUserDefaultPayment
import payments.zomato.paymentkit.models.Response.MakePayment
import payments.zomato.paymentkit.models.completePayment.CompletePaymentResponse
import payments.zomato.paymentkit.models.initializesdk.InitResponse
import payments.zomato.paymentkit.models.initializesdk.InitializeSdkModels
import payments.zomato.paymentkit.models.verifyPayment.VerifyPaymentApiResponse
import payments.zomato.paymentkit.nativeotp.utils.ResendOTPResponse
import payments.zomato.paymentkit.network.ApiResponse
import payments.zomato.paymentkit.promoforward.models.PromoBasedPaymentMethodsResponse
import payments.zomato.paymentkit.topupwallet.model.RechargeOrderData
import payments.zomato.paymentkit.upicollect.dto.response.AddVpaResponse
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import payments.zomato.paymentkit.wallets.WalletRechargeResponse
import payments.zomato.paymentkit.wallets.ZWalletWrapper

interface PaymentApi {

    /**
     * A leading slash makes Retrofit resolve each path from the host root, so any path segment in
     * the base URL is dropped for every endpoint here.
     */
    @POST("/v2/sdk/init")
    fun init(@Body body: RequestBody): Call<ApiResponse<InitResponse>>

    /**
     * Returns the same ApiResponse<InitResponse> shape as init, so both results can be read the
     * same way.
     */
    @POST("/v2/sdk/configure")
    fun configure(@Body body: RequestBody): Call<ApiResponse<InitResponse>>

    /**
     * Form-encoded: each argument becomes one url-encoded field, and Retrofit leaves out any field
     * whose value is null, so a null track_id is not sent at all.
     */
    @POST("/v2/sdk/complete_payment")
    @FormUrlEncoded
    fun completePayment(@Field("flow_type") flowType: String?,
                        @Field("track_id") trackId: String?,
                        @Field("data") data: String?): Call<CompletePaymentResponse.CompletePaymentResponseWrapper>

    /**
     * Both arguments are non-null here; the Int is sent as text, so a retryCount of 2 goes out as
     * retry_count=2.
     */
    @POST("/v2/sdk/verify_payment_status")
    @FormUrlEncoded
    fun verifyPaymentStatus(@Field("track_id") trackId: String, @Field("retry_count") retryCount: Int): Call<VerifyPaymentApiResponse.Container>

    /**
     * With a Void type the response body is discarded, so success can be judged only from the HTTP
     * status of the Response.
     */
    @POST("/v2/sdk/resend_complete_payment_otp")
    fun resendCompletePaymentOtp(@Body body: RequestBody): Call<Void>

    @POST("/v2/sdk/complete_lazypay_payment")
    fun completeLazypayPayment(@Body body: RequestBody): Call<Void>

    @POST("/v2/sdk/get_touchpoints_data")
    fun getTouchpointsData(@Body body: RequestBody): Call<ApiResponse<TouchPointResponse>>

    @POST("/v2/sdk/get_banks")
    fun getBanks(@Body body: RequestBody): Call<ApiResponse<BankOptionsResponse>>

    /**
     * Each map entry is sent as a header on this one request, alongside the prebuilt body.
     */
    @POST("/v2/sdk/get_user_default_payment")
    fun getUserDefaultPayment(@Body body: RequestBody, @HeaderMap headerMap: MutableMap<String, String>): Call<GetUserDefaultPayment>

    @POST("/v2/sdk/get_promo_based_payment_methods")
    fun getPromoBasedPaymentMethods(@Body body: RequestBody, @HeaderMap headerMap: MutableMap<String, String>): Call<ApiResponse<PromoBasedPaymentMethodsResponse>>

    @POST("/v2/sdk/add_wallet")
    fun addWallet(@Body body: RequestBody, @HeaderMap headerMap: MutableMap<String, String>): Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>

    @POST("/v2/sdk/link_wallet")
    fun linkWallet(@Body body: RequestBody): Call<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>

    @POST("/v2/sdk/add_card")
    fun addCard(@Body body: RequestBody): Call<GenericResponseContainer>

    @POST("/v2/sdk/edit_card")
    fun editCard(@Body body: RequestBody): Call<GenericResponseContainer>

    @POST("/v2/sdk/get_zomato_wallet")
    fun getZomatoWallet(@Body body: RequestBody): Call<ZWalletWrapper.Container>

    @POST("/v2/sdk/initiate_recharge_order")
    fun initiateRechargeOrder(@Body body: RequestBody): Call<ApiResponse<RechargeOrderData>>

    @POST("/v2/sdk/complete_recharge_order")
    fun completeRechargeOrder(@Body body: RequestBody): Call<GSONGenericResponseObject.GsonGenericResponseContainer>

    /**
     * Card verification returns the same MakePayment model as makePayment, so both results can go
     * through one parser.
     */
    @POST("/v2/sdk/card/verify_card")
    fun verifyCard(@Body body: RequestBody): Call<MakePayment>

    @POST("/v2/sdk/make_payment")
    fun makePayment(@Body body: RequestBody,@HeaderMap headerMap: MutableMap<String, String>): Call<MakePayment>

    @POST("/v2/sdk/get_card_validation_data")
    fun getCardValidationData(@Body body: RequestBody): Call<CardValidationDataResponse>

    @POST("/v2/sdk/get_country_details")
    fun getCountryDetails(@Body body: RequestBody): Call<InitializeSdkModels.CountryDetails>

    @POST("/v2/sdk/resend_native_otp")
    fun resendNativeOtp(@Body body: RequestBody): Call<ResendOTPResponse.Container>

    @POST("/v2/sdk/verify_and_save_vpa")
    fun verifyAndSaveVpa(@Body body: RequestBody): Call<AddVpaResponse.AddVpaResponseContainer>

    @POST("/v2/sdk/cancel_payment")
    fun cancelPayment(@Body body: RequestBody): Call<ApiResponse<CancellationResponse>>

    /**
     * Being suspend with no return type, this runs inside a coroutine and yields no Call; a failed
     * request or a non-2xx status is thrown as an exception instead of being returned.
     */
    @POST("/v2/sdk/fallback_payment_consent")
    suspend fun fallbackPaymentConsent(@Body body: RequestBody)

    @POST("/v2/sdk/add_money")
    fun addMoney(@Body body: RequestBody): Call<WalletRechargeResponse.WalletRechargeResponseContainer>

    /**
     * Like the other ApiResponse endpoints, the credit-line signup data arrives wrapped in the
     * shared ApiResponse envelope.
     */
    @POST("/v2/sdk/get_credit_line_signup_data")
    fun getCreditLineSignupData(@Body body: RequestBody): Call<ApiResponse<CreditLineSignUpData>>
}
