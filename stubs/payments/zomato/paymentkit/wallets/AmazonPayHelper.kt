// Stand-in for the hand-off to the external pay-wallet app and its SDK session, which can't be had
// here: no payment or link is ever started, and every result comes back unpaid (cancelled, retry or
// failed), never as a completed payment or a linked wallet.
package payments.zomato.paymentkit.wallets

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.util.Base64
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonAuthorizationResponse
import java.security.MessageDigest
import java.security.SecureRandom

object AmazonPayHelper {

    /** The PKCE code verifier of this process's link flow, sent along with the authorization result. */
    val codeVerifier: String by lazy {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * What the link flow of [walletType] hands the wallet SDK as its third argument: the PKCE code
     * challenge of [codeVerifier] (its SHA-256, URL-safe Base64 without padding). It is the same for
     * every wallet type, as one verifier serves the process.
     */
    fun getAmazonPayType(walletType: String?): String =
        Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII)),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )

    /**
     * Would open the wallet app on [payUrl]; with no such app here the activity at once gets
     * [requestCode] back as cancelled, so the screen goes on unpaid.
     */
    fun startPayment(
        activity: Activity?,
        requestCode: Int,
        source: String?,
        payUrl: String?,
        packageName: String?,
        walletType: String?,
        orderId: String?
    ) {
        val liveActivity = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        liveActivity.createPendingResult(requestCode, Intent(), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            ?.send(Activity.RESULT_CANCELED)
    }

    fun openAmazonPay(
        activity: Activity?,
        requestCode: Int,
        source: String?,
        payUrl: String?,
        packageName: String?,
        walletType: String?,
        orderId: String?
    ) = startPayment(activity, requestCode, source, payUrl, packageName, walletType, orderId)

    /** Maps the wallet app's result to the payment screen's next step; it never continues as paid. */
    fun handleActivityResult(
        resultCode: Int,
        data: Intent?,
        source: String?,
        callback: (AmazonPayCallbackActions) -> Any?
    ) {
        callback(
            if (resultCode == Activity.RESULT_CANCELED) AmazonPayCallbackActions.ActionCancel
            else AmazonPayCallbackActions.ActionRetry(data)
        )
    }

    /** Maps the link flow's result; a wallet is never linked here. */
    fun handleResult(resultCode: Int, data: Intent?, callback: (LinkResult) -> Any?) {
        callback(if (resultCode == Activity.RESULT_CANCELED) LinkResult.Cancelled(null) else LinkResult.Error)
    }

    /** A raw result of the wallet app, handed to the payment options page. */
    class Response(val resultCode: Int, val data: Intent?)

    sealed class LinkResult {
        class Success(val authorizationResponse: AmazonAuthorizationResponse) : LinkResult()
        class Failure(val message: String?) : LinkResult()
        class Cancelled(val message: String?) : LinkResult()
        object Error : LinkResult()
    }

    sealed class PaymentResult {
        object Success : PaymentResult()
        object Failure : PaymentResult()
        object Cancelled : PaymentResult()
    }

    sealed class AmazonPayCallbackActions {
        class ActionContinue(val result: String?) : AmazonPayCallbackActions()
        class ActionRetry(val intent: Intent?) : AmazonPayCallbackActions()
        object ActionCancel : AmazonPayCallbackActions()
    }
}
