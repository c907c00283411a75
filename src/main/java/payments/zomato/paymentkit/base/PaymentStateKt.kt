/*
 * Writes the PaymentSdk global settings into an activity's saved-state Bundle and reads them back
 * to initialize the SDK again when the activity is recreated. savePaymentsState runs from
 * onSaveInstanceState and restorePaymentsState from onCreate; both use the same string keys, and
 * the SDK's globals are the state they carry across.
 */
package payments.zomato.paymentkit.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.common.PaymentsTracker
import payments.zomato.paymentkit.common.TokenFetcher
import payments.zomato.paymentkit.models.EnvironmentData
import java.lang.ref.WeakReference

/**
 * Takes the saved-state Bundle, which is null on a fresh start, and holds the activity only
 * weakly, so this code keeps no strong reference to it.
 */
fun restorePaymentsState(
    bundle: Bundle?,
    appCtx: Context,
    reference: WeakReference<Activity>,
) {
    // With no SDK country set and nothing saved to restore from, there is no payments state to run
    // on, so the screen is finished; with a null bundle nothing further happens below.
    if (PaymentSdk.globalCountryId == null && bundle == null) {
        (reference.get())?.finish()
    }
    bundle ?.let { data ->
        val envData: EnvironmentData? = data.getSerializable("environment_data") as? EnvironmentData
        // These non-null casts need their keys present, since a missing entry comes back null and
        // the cast throws, while envData and tracker use safe casts and may be null; values
        // written with putString come back as String from getSerializable.
        val countryId: String = data.getSerializable("country_id") as String
        val companyId: String = data.getSerializable("company_id") as String
        val accessToken: String = data.getSerializable("access_token") as String
        val serviceType: String = data.getSerializable("service_type") as String
        val tracker: PaymentsTracker? = data.getSerializable("tracker_impl") as? PaymentsTracker
        val token: TokenFetcher = data.getSerializable("token_fetcher_impl") as TokenFetcher
        // Sets the SDK globals again from the values savePaymentsState wrote, so later reads of
        // PaymentSdk see what was there before recreation.
        PaymentSdk.initialize(
            tokenFetcher = token,
            countryId = countryId,
            accessToken = accessToken,
            serviceType = serviceType,
            tracker = tracker,
            environmentData = envData,
            appContext = appCtx,
            companyId = companyId,
            amazonPayApiKey = data.getString("amazon_pay_merchant_id"),
            shouldUseGpayIsReadyToPay = data.getBoolean("should_use_gpay_is_ready_to_pay"),
        )
    }
}

/**
 * Each key written here matches one read by restorePaymentsState, and it must run before the
 * framework keeps the Bundle, which is why onSaveInstanceState calls it first.
 */
fun savePaymentsState(outState: Bundle) {
    outState.apply {
        putString("country_id", PaymentSdk.globalCountryId)
        putString("company_id", PaymentSdk.globalCompanyId)
        putString("access_token", PaymentSdk.globalAccessToken)
        putString("service_type", PaymentSdk.globalServiceType)
        putString("amazon_pay_merchant_id", PaymentSdk.amazonPayApiKey)
        putSerializable("tracker_impl", PaymentSdk.tracker)
        putSerializable("token_fetcher_impl", PaymentSdk.globalAccessTokenFetcher)
        putSerializable("environment_data", PaymentSdk.environmentData)
        putSerializable("should_use_gpay_is_ready_to_pay", PaymentSdk.inAppEnabled)
    }
}
