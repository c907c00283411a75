/*
 * Hosts PaymentWebview and turns its callbacks into an activity result for the caller. onCreate
 * hands its intent extras to the fragment as arguments. As pages load, the activity tracks events
 * tagged with amount and trackId and records each started URL. A response URL with a status
 * parameter finishes with 999 for success, or 997 with message and desc otherwise. Back presses
 * show a dialog until isTransactionComplete is set, then finish with 998; cancelTransaction sends
 * a user cancellation request and returns to the back-press path when it settles.
 */
package payments.zomato.paymentkit.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.application.edition.commons.chatbot.ChatbotUiCallback
import com.application.zomato.gooutandroid.home.homelist.HomeListCallback
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.TypedObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtilsKotlin
import java.lang.ref.WeakReference
import java.util.ArrayList
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cancellation.CancellationHandler
import payments.zomato.paymentkit.cancellation.CancellationRequest
import payments.zomato.paymentkit.payments.urllogging.PaymentUrlData
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog
import ticketnew.android.ui.R

/**
 * PaymentWebview requires its host to implement PaymentWebviewCallback in onAttach.
 */
class PaymentWebviewActivity : PaymentsBaseActivity(),
    PaymentWebviewCallback {

    /**
     * Read by onBackPressed: false shows a dialog, true finishes with result 998.
     */
    var isTransactionComplete: Boolean = false
    private lateinit var paymentWebview: PaymentWebview
    private var hostActivity: PaymentWebviewActivity? = null
    private var urlData: PaymentUrlData = PaymentUrlData()
    var trackId: String = ""
    var amount: String = ""
    private var isNoCvvFlow: Boolean = false
    /**
     * Set once any response URL had a non-blank status and never reset, so later calls to
     * shouldOverrideUrl keep returning true.
     */
    private var hasStatusParam = false
    /**
     * Taken from the back_button_dialog extra; when present it replaces the default cancel
     * confirmation.
     */
    private var backButtonDialog: AlertData? = null

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Example: ?status=SUCCESS matches case-insensitively, sets 999, finishes and returns true.
     * ?status=failed&message=m&desc=d sets 997 with those extras. ?status= is blank, so it
     * finishes with 997 and empty extras but returns false unless an earlier URL set
     * hasStatusParam. With no status parameter, nothing finishes and the return value is whatever
     * hasStatusParam already holds.
     */
    override fun shouldOverrideUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        var status = ""
        var hasStatus = false
        var message = ""
        var desc = ""

        // A whitespace-only status counts as present but is not stored, so it can never match
        // success.
        if (uri.getQueryParameter("status") != null && uri.getQueryParameter("status")!!.trim()
                .length > 0
        ) {
            status = uri.getQueryParameter("status")!!
            hasStatus = true
            hasStatusParam = true
        } else if (uri.getQueryParameter("status") != null) {
            hasStatus = true
        }

        if (uri.getQueryParameter("message") != null) {
            message = uri.getQueryParameter("message")!!
        }

        if (uri.getQueryParameter("desc") != null) {
            desc = uri.getQueryParameter("desc")!!
        }

        // Returning the event according to the URL
        if (status.equals("success", ignoreCase = true)) {
            // Success
            setResult(999)
            finish()
        } else {
            try {
                if (hasStatus) {
                    val intent = Intent()
                    intent.putExtra("message", message)
                    intent.putExtra("desc", desc)
                    setResult(997, intent)
                    finish()
                }
            } catch (e: Exception) {

            }
        }

        return hasStatusParam
    }

    override fun saveState(outState: Bundle) {
    }

    override fun restoreState(savedInstanceState: Bundle?) {
    }

    /**
     * Called from PaymentWebViewClient.onPageFinished for every finished load.
     */
    override fun onPageFinished() {
        trackEvent(
            "SDKPaymentMethodWebViewLoadSuccess",
            amount
        )
    }

    override fun onLoadError() {
        // Failures in tracking, the toast or the back-stack pop are caught here and ignored.
        try {
            trackEvent(
                "SDKPaymentMethodWebViewLoadFailure",
                amount
            )

            Toast.makeText(
                hostActivity!!.applicationContext,
                hostActivity!!.resources.getString(R.string.renamederr_occurred), Toast.LENGTH_SHORT
            ).show()

            supportFragmentManager.popBackStack()
        } catch (t: Throwable) {
        }
    }

    /**
     * Called on every page start, so each redirect adds one event and one entry. The url is
     * appended to urlData.a, which is first set to a new ArrayList when it is null.
     */
    override fun onUrlChanged(url: String?) {
        trackEvent(
            "SDKPaymentMethodWebViewLoaded",
            amount
        )

        if (urlData.a == null) {
            urlData.a = ArrayList()
        }
        urlData.a!!.add(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the fragment, which handles the SMS consent result and
        // request code 105.
        paymentWebview.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * While the transaction is incomplete, back does not finish the activity: it tracks the tap
     * and builds either the back_button_dialog alert or a cancel confirmation whose listener is a
     * WebviewDialogListener for this activity.
     */
    override fun onBackPressed() {
        if (!isTransactionComplete) {
            trackEvent(
                "SDKPaymentMethodWebViewBackTapped",
                amount
            )

            val dialogData = backButtonDialog
            if (dialogData != null) {
                // backButtonDialog comes from the "back_button_dialog" extra

                val actionHandler = HomeListCallback(this, 6)
                val activity = ViewUtils2.findActivity(this) // parent activity

                // The alert is created only when findActivity returns an activity that is neither
                // finishing nor destroyed; otherwise the back press does nothing more.
                activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let {
                    AlertDialogUtils.createAlertDialog(
                        dialogData,
                        this,
                        actionHandler,
                        null,
                        null,
                        null
                    )
                }
            } else {
                val weakListener: WeakReference<WebviewDialogListener> =
                    WeakReference<WebviewDialogListener>(WebviewDialogListener(this))
                weakListener.get()?.let {
                    val builder = ConfirmDialog.PaymentsDialogBuilder(hostActivity!!)
                    builder.message = resources.getString(R.string.renamedpayment_cancel_transaction)
                    builder.positiveText = resources.getString(R.string.renamedyes)
                    builder.negativeText = resources.getString(R.string.renamedno)
                    // The cast requires WebviewDialogListener to be a
                    // ConfirmDialog.PaymentsDialogListener, or it throws ClassCastException here.
                    builder.listener = (weakListener.get() as ConfirmDialog.PaymentsDialogListener)
                    val dialog: ConfirmDialog = builder.create()
                    dialog.setCancelable(false)
                }
            }
        } else {
            // 998 is returned only after isTransactionComplete was set.
            setResult(998)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_fragment_container_layout)

        hostActivity = this

        val dataFromIntent = intent.extras

        urlData = PaymentUrlData()

        ViewUtilsKotlin.setInsetsListener(this, findViewById(R.id.renamedfragment_container), null, null, 0, 0,
            { ChatbotUiCallback(this, 8).invoke(it) })

        // The whole extras bundle becomes the fragment's arguments, so checkout_url, response_url,
        // track_id, autofill_data and activate_zoomed_out_view are read by PaymentWebview itself.
        dataFromIntent?.let {
            val checkoutUrl = it.getString("checkout_url", "")
            val responseUrl = it.getString("response_url", "")
            trackId = it.getString("track_id", "")

            val orderId = it.getString("order_id", "")
            amount = it.getString("amount", "")
            val source = it.getString("source", "")
            isNoCvvFlow = it.getBoolean("is_no_cvv_flow", false)
            val hookPageId = it.getString("checkout_url", "")
            val dialog = it.getSerializable("back_button_dialog")
            // Only an AlertData value is kept; anything else stored under back_button_dialog is
            // ignored.
            if (dialog is AlertData) {
                backButtonDialog = dialog
            }
            paymentWebview = PaymentWebview()
            paymentWebview.arguments = it
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(
                R.id.renamedfragment,
                paymentWebview,
                "PaymentWebview"
            )
            // The synchronous commit attaches the fragment before onCreate returns, and allowing
            // state loss avoids an exception if state was already saved.
            transaction.commitNowAllowingStateLoss()
        }
    }

    override fun onPause() {
        // Hides the soft keyboard whenever the activity pauses.
        KeyboardHelper.hideKeyboard(hostActivity)
        super.onPause()
    }

    /**
     * The request carries trackId and the reason user_cancellation. SUCCESS, ERROR and any
     * exception during setup each hide the dialog's progress, dismiss it and call onBackPressed
     * again; LOADING only shows the progress.
     */
    fun cancelTransaction(dialog: ConfirmDialog?) {
        val request =
            payments.zomato.paymentkit.cancellation.CancellationRequest(
                this.trackId,
                "user_cancellation"
            )

        try {
            val cancellationHandler = CancellationHandler(request, PaymentSdk.paymentMethodsApi)
            cancellationHandler.cancellationResult.observeWithOwner(this, object : TypedObserver<Resource<*>> {
                override fun onChanged(resource: Resource<*>) {
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            dialog?.let {
                                it.dialogPbLayoutBinding.progressContainer.visibility = View.GONE
                                dialog.dismiss()
                            }
                            onBackPressed()
                        }
                        Resource.Status.LOADING -> {
                            dialog?.let {
                                dialog.dialogPbLayoutBinding.progressContainer.visibility = View.VISIBLE
                            }
                        }
                        Resource.Status.ERROR -> {
                            dialog?.let {
                                dialog.dialogPbLayoutBinding.progressContainer.visibility = View.GONE
                                dialog.dismiss()
                            }
                            onBackPressed()
                        }
                        else -> {
                        }
                    }
                }
            })
            cancellationHandler.execute()
        } catch (e: Exception) {
            dialog?.let {
                dialog.dialogPbLayoutBinding.progressContainer.visibility = View.GONE
                dialog.dismiss()
            }
            onBackPressed()
        }
    }

    /**
     * Every event carries amount, a NoCVV flow tag when is_no_cvv_flow was true and an empty tag
     * otherwise, and trackId.
     */
    fun trackEvent(eventName: String, amount: String) {
        PaymentTracker.trackPaymentEvent(
            eventName,
            amount,
            null,
            if (isNoCvvFlow) "NoCVV" else "",
            trackId
        )
    }
}
