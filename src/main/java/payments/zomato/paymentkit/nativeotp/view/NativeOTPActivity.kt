/*
 * Shows a card-payment OTP screen whose settings come from a nested "init_bundle" extra and whose
 * timers, texts and submission are driven by a shared view model. onCreate picks one of two inputs
 * (a fixed-length boxed editor when a nonzero "native_otp_length" is given, otherwise a free text
 * field), wires watchers, buttons and LiveData observers, and starts the resend timer. When
 * autofill is requested and Play services is available, onResume registers an SMS retriever
 * receiver and starts user consent. A successful broadcast launches the consent prompt, and
 * onActivityResult pulls the OTP out of the shared SMS with the bundle's regex and fills the
 * visible input. The receiverRegistered flag is shared by onPause, submitOtp and the autofill
 * path, so each registration is undone at most once.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.atomiclib.utils.getActivityFromContext
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.common.ViewModelFactory
import payments.zomato.paymentkit.nativeotp.utils.NativeOTPInitModel
import payments.zomato.paymentkit.nativeotp.utils.ViewTextModel
import payments.zomato.paymentkit.nativeotp.viewmodel.NativeOTPActivityViewModel
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.atoms.PaymentsOtpEditTextBox
import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView
import ticketnew.android.ui.R
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import com.application.zomato.eduikit.accordiansnippet.type1.SnippetClickDispatcher
import com.zomato.android.zcommons.genericHeaderFragmentComponents.BottomSheetSwitchObserver
import com.zomato.android.zcommons.genericHeaderFragmentComponents.StatusSwitchObserver
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetActionConsumer
import com.zomato.android.zcommons.genericbottomsheet.UiUpdateCallback
import com.zomato.android.zcommons.genericformbottomsheet.PaymentEventObserver
import com.zomato.android.zcommons.genericformbottomsheet.PaymentSheetObserver
import com.zomato.android.zcommons.genericlisting.view.ListingEventObserver
import com.zomato.android.zcommons.faq.views.SwitchingObserver

/**
 * Screen host; every view reference is looked up once in onCreate and stays nullable, so all later
 * access goes through safe calls.
 */
class NativeOTPActivity : PaymentsBaseActivity() {

    companion object

    /**
     * Obtained through ViewModelProvider, so the same instance survives configuration changes
     * while this activity is recreated around it.
     */
    var viewModel: NativeOTPActivityViewModel? = null
    /**
     * Null when the launching intent carries no "init_bundle"; then no init model is built,
     * autofill stays off and trackEvent sends nothing.
     */
    var initBundle: Bundle? = null

    /**
     * True only between a registerReceiver call and the matching unregisterReceiver; every
     * unregister path checks and clears it, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private var receiverRegistered: Boolean = false

    /**
     * Request code for the consent prompt; onActivityResult compares against it to tell the SMS
     * result apart from the 910 pass-through.
     */
    private val consentRequestCode = 1
    /**
     * Receives SMS retriever broadcasts while registered between onResume and onPause, and turns a
     * successful one into the system consent prompt.
     */
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                // Ignore if multiple SMS were received
                if (viewModel?.smsMultiple?.value == true) {
                    PaymentTracker.trackSdkEvent(
                        trackName = "SDKNativeOtpMultipleSMS",
                        trackId = initBundle?.getString("track_id")
                    )
                    return
                }

                when (smsRetrieverStatus.statusCode) {
                    // A successful status carries the consent intent; starting it asks the user to
                    // share one message, and the answer arrives in onActivityResult under
                    // consentRequestCode.
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent =
                            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        if (consentIntent != null) {
                            try {
                                startActivityForResult(consentIntent, consentRequestCode)
                            } catch (e: ActivityNotFoundException) {
                                trackEvent("SDKNativeOtpUserConsentException")
                            } catch (e: Exception) {
                                e.message
                                trackEvent("SDKNativeOtpIntentNotValid")
                            }
                        }
                    }

                    // On timeout the retriever has stopped waiting; this path only tracks the
                    // event and does not restart consent.
                    CommonStatusCodes.TIMEOUT -> {
                        trackEvent("SDKNativeOtpUserConsentTimeout")
                    }
                }
            }
        }
    }
    /**
     * When set from the bundle, onBackPressed shows this alert instead of the default confirmation
     * dialog.
     */
    internal var backButtonDialog: AlertData? = null
    var bankLogoView: ZRoundedImageView? = null
    var bankMessageView: ZTextView? = null
    var timeView: ZTextView? = null
    var messageView: ZTextView? = null
    var bankNameView: ZTextView? = null
    var noContentView: PaymentsNoContentView? = null
    var errorContainerView: LinearLayout? = null
    var errorTextView: ZTextView? = null

    /* -------------------------------
    * OTP Length
    * ------------------------------- */
    var otpInputField: ZTextInputField? = null
    /**
     * Set only in the fixed-length branch; in text-field mode it stays null and trackEvent sends
     * an empty string for it.
     */
    var otpLength: Int? = null
    /**
     * Length of the text matched in an auto-read SMS; stays null until a match and is then sent
     * with every later tracking event.
     */
    private var matchedLength: Int? = null
    var otpEditBox: PaymentsOtpEditTextBox? = null
    var confirmButton: ZButtonWithLoader? = null
    var resendView: ZTextView? = null
    /**
     * Bundle.getBoolean yields false for a missing key, so this is null only when initBundle
     * itself is null; true tags tracking events as "NoCVV".
     */
    private var isNoCvvFlow: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.payments_activity_native_otp)
        setPageTitle("")
        // --- ViewModel ---
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory { NativeOTPActivityViewModel() }
        )[NativeOTPActivityViewModel::class.java]
        // --- Init Bundle ---
        initBundle = intent?.extras?.get("init_bundle") as? Bundle
        otpEditBox = findViewById(R.id.nativeOTPEditBox)
        otpInputField = findViewById(R.id.renamedNativeOTPField)
        isNoCvvFlow = initBundle?.getBoolean("is_no_cvv_flow")
        backButtonDialog = initBundle?.getSerializable("back_button_dialog") as? AlertData

        // --- OTP Length logic ---
        initBundle?.getInt("native_otp_length")?.takeIf { it != 0 }?.let {
            // Use EditText with InputFilter
            otpInputField?.visibility = View.GONE
            // Reached only for a nonzero length: getInt gives 0 for a missing key and takeIf maps
            // that to the text-field branch. With length 6 the box shows 6 cells.
            otpEditBox?.visibility = View.VISIBLE
            otpEditBox?.setNumItems(it)
            // LengthFilter caps input at the same count, so with length 6 a pasted "1234567" is
            // cut to "123456".
            otpEditBox?.filters = arrayOf(InputFilter.LengthFilter(it))
            otpLength = it
            // Copies the length into the view model so it works with the same value the box
            // enforces.
            viewModel?.otpLength = it
            focusAndShowKeyboard(otpEditBox)
        }
            ?: run {
                // Use ZTextInputField with regex validation
                otpInputField?.visibility = View.VISIBLE
                // This branch also runs when initBundle is null, so a screen without configuration
                // still shows the text field.
                otpEditBox?.visibility = View.GONE
                focusAndShowKeyboard(otpInputField?.editText)
            }
        // --- Initialize Views ---
        confirmButton = findViewById(R.id.renamedNativeOTPConfirm)
        resendView = findViewById(R.id.renamedNativeOTPResend)
        bankLogoView = findViewById(R.id.renamedNativeOTPBankLogo)
        bankMessageView = findViewById(R.id.renamedNativeOTPBankMessage)
        timeView = findViewById(R.id.renamedNativeOTPTime)
        messageView = findViewById(R.id.renamedNativeOTPMessage)
        noContentView = findViewById(R.id.renamedoverlay_viewholder_renamed)
        errorContainerView = findViewById(R.id.errorContainer)
        errorTextView = findViewById(R.id.errorText)
        bankNameView = findViewById(R.id.nativeOTPBankName)

        // --- Bundle reading and ViewModel initModel ---
        initBundle?.let {
            viewModel?.run {
                // Captured before with(it), since inside it `this` is the bundle; strings are
                // resolved through the application context.
                val application: Context = this@NativeOTPActivity.application
                with(it) {
                    // Missing strings stay null except bankName, screenTitle and buttonTitle,
                    // which default to empty; missing ints become 0 and missing booleans false.
                    nativeOTPInitModel = NativeOTPInitModel(
                        orderId = getString("order_id"),
                        trackId = getString("track_id"),
                        checkoutUrl = getString("checkout_url"),
                        responseUrl = getString("response_url"),
                        amount = getString("amount"),
                        source = getString("source"),
                        bankMessage = getString("native_otp_message"),
                        bankLogo = getString("native_otp_bank_logo"),
                        footer = getString("native_otp_footer"),
                        showResendButton = getBoolean("native_otp_show_resend_button"),
                        showRedirectionMessage = getBoolean("native_otp_show_redirection_message"),
                        bankName = getString("native_otp_bank_name") ?: "",
                        maxResendCount = getInt("native_otp_max_resend"),
                        resendTimer = getInt("native_otp_resend_timer"),
                        screenTitle = getString("native_otp_screen_title") ?: "",
                        buttonTitle = getString("native_otp_button_title") ?: "",
                        isNoCvvFlow = getBoolean("is_no_cvv_flow"),
                        isPremiumCheckoutFlow = getBoolean("is_premium_checkout")
                    )
                    // Starts as invalid before any input has been entered.
                    otpValid.value = false
                    // Initialize ViewTextModel from initModel
                    val initModel = nativeOTPInitModel

                    // Missing bank message or footer fall back to resource strings. The button
                    // label joins the confirm string and the amount with a space, so "Confirm" and
                    // amount "250" give "Confirm 250".
                    val textModel = ViewTextModel(
                        messageText = initModel.bankMessage
                            ?: application.getString(R.string.renamednative_otp_authenticate_payment),
                        confirmButtonText = "${application.getString(R.string.renamednative_otp_confirm)} ${initModel.amount}",
                        resendText = application.getString(R.string.renamednative_otp_resend_sms),
                        footerText = initModel.footer
                            ?: application.getString(R.string.renamednative_otp_complete_bank_message),
                        bankLogoUrl = initModel.bankLogo ?: "",
                        bankName = initModel.bankName ?: "",
                        screenTitle = initModel.screenTitle,
                        buttonTitle = initModel.buttonTitle
                    )

                    resultState.value = textModel

                    // Falls back to a different resource than footerText above, so without a
                    // footer the status and footer texts can differ.
                    statusText.value = nativeOTPInitModel.footer
                        ?: application.getString(R.string.renamednative_otp_complete_bank_link)
                    timerVisible.value = nativeOTPInitModel.showResendButton
                    submitEnabled.value = nativeOTPInitModel.showRedirectionMessage
                    // A missing max-resend or timer value reaches the view model as 0.
                    remainingAttempts = nativeOTPInitModel.maxResendCount
                    timeoutSeconds = nativeOTPInitModel.resendTimer
                    // Runs last, after attempts and timeout are assigned; because onCreate reruns
                    // on recreation, the timer is started again after onDestroy cancels it.
                    startResendTimer()
                }
            }
        }

        // --- OTP input handling ---
        val intent = getIntent()
        intent?.getStringExtra("card_id")
        // Input visibility was fixed above, so exactly one watcher is attached, to whichever input
        // is showing.
        if (otpInputField?.visibility == View.VISIBLE) {
            otpInputField?.editText?.addTextChangedListener(OtpInputWatcher(this))
        } else {
            otpEditBox?.addTextChangedListener(OtpAutoSubmitWatcher(this))
        }
        // --- Resend Button ---
        // Any kind above 15 is the dispatcher's resend branch: it tracks the tap and sends the
        // resend request for this screen's track id.
        resendView?.setOnClickListener(SnippetClickDispatcher(this, 16))
        // --- Confirm Button ---
        confirmButton?.setOnClickListener {
            // The confirm button reads whichever input is showing.
            submitOtp(
                if (otpInputField?.visibility == View.VISIBLE) otpInputField?.editText?.text.toString()
                else otpEditBox?.text.toString()
            )
        }
        // --- Observe ViewModel LiveData ---
        viewModel?.resultState?.observeWithOwner(this, BottomSheetActionConsumer(this, 8))
        // Observers are bound with this activity as owner; the ones given empty lambdas take no
        // action on changes.
        viewModel?.progressVisible?.observeWithOwner(this) { }
        viewModel?.resendAllowed?.observeWithOwner(this) { }
        viewModel?.otpValid?.observeWithOwner(this, UiUpdateCallback(this, 9))
        viewModel?.toastMessage?.observeWithOwner(this, BottomSheetSwitchObserver(this, 5))
        viewModel?.smsMultiple?.observeWithOwner(this) {}
        viewModel?.actionItem?.observeWithOwner(this, PaymentSheetObserver(this, 4))
        viewModel?.hintText?.observeWithOwner(this) {}
        viewModel?.otpStatus?.observeWithOwner(this, PaymentEventObserver(this, 4))
        viewModel?.timerText?.observeWithOwner(this) {}
        viewModel?.statusText?.observeWithOwner(this, StatusSwitchObserver(this, 7))
        viewModel?.submitEnabled?.observeWithOwner(this) {}
        viewModel?.resendEnabled?.observeWithOwner(this) {}
        viewModel?.timerVisible?.observeWithOwner(this) {}
        viewModel?.trackId?.observeWithOwner(this, ListingEventObserver(this, 5))
        viewModel?.loadingVisible?.observeWithOwner(this, SwitchingObserver(this, 8))


        // Marks the screen as loaded, then reports the page-opened transaction metric with the
        // same track id and no-CVV flag.
        trackEvent("SDKNativeEnterOtpLoaded")
        PaymentTracker.trackTransactionMetrics(
            outcome = AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
            flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_PAGE_OPENED,
            paymentFlowType = AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP,
            trackId = initBundle?.getString("track_id"),
            isNoCvvFlow = isNoCvvFlow
        )

        // Each time insets are applied the keyboard's bottom inset is stored in the view model; it
        // is 0 while the keyboard is hidden.
        InsetsProvider.InsetsHelper.setInsetsListener(
            target = this,
            view = findViewById(R.id.root_view),
            onInsetsApplied = { insets ->
                viewModel?.keypadHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            }
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes where the view model survives, so
        // the old timer stops before onCreate starts a new one.
        viewModel?.timer?.cancel()
        viewModel?.timer = null
    }

    /**
     * Handles callbacks from activities launched for result.
     *
     * - If request code 910: Just return the result to calling code
     * - If consent request code:
     *   - Parse OTP from SMS message and auto-fill the OTP field
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult
     * @param resultCode  The integer result code returned by the child activity
     * @param data        Any additional data from the result (SMS message)
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 910) {
            // Pass through result to calling code
            setResult(resultCode, data)
            finish()
        } else if (requestCode == consentRequestCode) {
            // Denial or missing data falls to the else branch, which restarts consent listening so
            // a later message can still prompt the user.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) {

                    trackEvent("SDKNativeOtpAutoRead")
                    // Use the regex passed in initBundle
                    val regex = initBundle?.getString("native_otp_autofill_regex")
                    // Without a regex in the bundle nothing is filled and the receiver stays
                    // registered until onPause or submission.
                    if (regex != null) {

                        // find takes the first match anywhere in the message: with pattern \d{6}
                        // and "Your code is 482913 for payment" it yields "482913", and
                        // matchedLength becomes 6.
                        val pattern = Pattern.compile(regex)
                        val matcher = pattern.matcher(message)

                        if (matcher.find()) {
                            // Recorded before filling, so the submit event fired by the click
                            // below already carries the matched length.
                            matchedLength = matcher.group(0)?.toString()?.length
                            if (otpInputField?.visibility == View.VISIBLE) {

                                otpInputField?.editText?.setText(matcher.group(0))

                                // Puts the cursor after the filled code so further typing appends
                                // to it.
                                otpInputField?.editText?.setSelection(
                                    otpInputField?.editText?.text?.toString()?.length ?: 0
                                )
                                // The text-field path submits right away through the confirm
                                // button; the boxed path below only sets the text and leaves any
                                // further step to its watcher.
                                confirmButton?.performClick()
                            } else {
                                otpEditBox?.setText(matcher.group(0))

                            }
                            // Unregister the SMS receiver if registered
                            if (receiverRegistered) {
                                // In the text-field path performClick has already run submitOtp,
                                // which cleared the flag, so this check keeps the receiver from
                                // being unregistered twice.
                                unregisterReceiver(smsReceiver)
                                receiverRegistered = false
                            }
                        }
                    }
                }
            } else {
                SmsRetriever.getClient(this).startSmsUserConsent(null)
                trackEvent("SDKNativeOtpUserConsentDenied")
            }
        }
        // Reached in every branch, including after finish() for request code 910.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Handles the back button press event in the Activity.
     *
     * If a custom AlertData is provided (backButtonDialog), shows it directly.
     * Otherwise, shows the default confirmation dialog with options to cancel payment or continue.
     * Also tracks the event and hides the keyboard.
     */
    override fun onBackPressed() {

        // A missing track_id in the bundle falls back to an empty string.
        val trackId = initBundle?.getString("track_id") ?: ""
        val localAlertData = backButtonDialog

        if (localAlertData != null) {
            // Tracks "back_button_" plus the action type; positive, negative and cancelled dismiss
            // the dialog, and dismissed needs nothing.
            val alertActionCallback =
                GenericAlertActionCallback({ actionData, dialog ->
                    trackEvent("back_button_${actionData.actionType}")
                    when (actionData.actionType) {
                        ActionData.ActionType.POSITIVE,
                        ActionData.ActionType.NEGATIVE -> {
                            if (dialog != null) dialog.dismiss()
                        }

                        ActionData.ActionType.CANCELLED -> {
                            if (dialog != null) dialog.dismiss()
                        }

                        ActionData.ActionType.DISMISSED -> {}
                        else -> {}
                    }
                }, this, trackId)
            val activity = getActivityFromContext(this)
            // The alert is shown only while the activity is neither finishing nor destroyed.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                AlertDialogUtils.createAlertDialog(
                    localAlertData,
                    this,
                    alertActionCallback,
                    null,
                    null,
                    null
                )
            }

        } else {


            // The listener is given this activity and the track id so it can act on the user's
            // choice.
            val listenerReference: Reference<ConfirmDialog.PaymentsDialogListener> =
                WeakReference(NativeOtpDialogListener(this, trackId))

            if (listenerReference.get() != null) {
                // Show default confirmation dialog
                val builder = ConfirmDialog.PaymentsDialogBuilder(this).apply {
                    mPrimaryText = resources.getString(R.string.renamedpayment_cancel_transaction)
                    mSecondaryText = resources.getString(R.string.renamedyes)
                    mTertiaryText = resources.getString(R.string.renamedno)
                    mCallback = listenerReference.get()
                }

                val dialog = builder.build()
                // Not cancellable, so the user has to pick one of the two options.
                dialog.setCancelable(false)
            }
        }

        // Tracked in both branches; super.onBackPressed is never called, so a back press alone
        // does not close the screen.
        trackEvent("SDKNativeOtpBackPressed")

        KeyboardHelper.hideKeyboard(this)
    }

    // Focus and show keyboard
    fun focusAndShowKeyboard(editText: View?) {
        // Clearing focus first makes the request below a fresh focus change even if the view
        // already held focus.
        editText?.clearFocus()
        editText?.requestFocus()
        if (editText?.requestFocus() == true) {
            val imm =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // showSoftInput returns false when the request is not honored, for example before the
            // view is attached during onCreate; the window's soft input state then asks for the
            // keyboard once the window gains focus.
            if (!imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        }
    }

    /**
     * Called when the activity will start interacting with the user.
     * Starts SMS consent listener if not already registered.
     */
    override fun onResume() {
        super.onResume()

        // Registration happens only when Play services is available and the bundle asks for
        // autofill; onPause repeats the same checks before unregistering.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(applicationContext, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS
        ) {
            if (initBundle?.getBoolean("native_otp_should_autofill") == true) {
                if (!receiverRegistered) {
                    val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                    // The send permission limits delivery to broadcasters holding the Play
                    // services permission, and the receiver must be exported because the broadcast
                    // comes from another process.
                    ContextCompat.registerReceiver(
                        this,
                        smsReceiver,
                        filter,
                        SmsRetriever.SEND_PERMISSION,
                        null,
                        ContextCompat.RECEIVER_EXPORTED
                    )
                    receiverRegistered = true
                    // A null sender number makes the consent listener accept a message from any
                    // sender.
                    SmsRetriever.getClient(this).startSmsUserConsent(null)
                }
            }
        }
    }

    /**
     * Called when the system is about to start resuming another activity.
     * Unregisters the SMS consent receiver if it is registered.
     */
    override fun onPause() {
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(applicationContext, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS
        ) {
            if (initBundle?.getBoolean("native_otp_should_autofill") == true) {
                if (receiverRegistered) {
                    // Paired with onResume, so the receiver is never left registered while the
                    // screen is paused.
                    unregisterReceiver(smsReceiver)
                    receiverRegistered = false
                }
            }
        }
        super.onPause()
    }

    // --- Submit OTP ---
    fun submitOtp(otp: String) {
        trackEvent("SDKNativeOtpSubmitTapped")
        // Disable resend and bank message views after OTP submission
        resendView?.isEnabled = false
        bankMessageView?.isEnabled = false

        // Stop SMS receiver as well
        if (receiverRegistered) {
            unregisterReceiver(smsReceiver)
            receiverRegistered = false
        }

        // The view model does the actual submission; the activity only prepares the screen for it.
        viewModel?.submitOtp(otp)
    }

    // --- Track Event Helper ---
    fun trackEvent(name: String) {
        // Nothing is sent without initBundle. A no-CVV run with a 6-cell box and no auto-read
        // sends the name, "NoCVV", the track id, "6" and a null matched length.
        initBundle?.let {
            PaymentTracker.trackNativeOtpEvent(
                name,
                if (isNoCvvFlow == true) "NoCVV" else "",
                it.getString("track_id"), otpLength?.toString() ?: "", matchedLength?.toString()
            )
        }
    }



}
