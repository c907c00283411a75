/*
 * Shows a bottom sheet where the user types an OTP, built from an OtpBottomSheetData read from the
 * "init_model" bundle entry in onCreate. onViewCreated finds the views and binds the title,
 * subtitle and OTP field from that data. It styles the confirm and resend buttons through
 * setupButton, and starts the view model's countdown when the snippet carries button data. Each
 * tick the view model posts the remaining milliseconds to timerData, whose observer here shows
 * them as a grey countdown label or, at zero, re-enables the resend button. Dismissing the sheet
 * tracks dismissData, passes its click action to a host activity that is an ActionItemListener,
 * and starts the countdown again.
 */
package com.zomato.android.zcommons.otpBottomSheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.bottomsheets.BottomSheetSetup
import com.zomato.android.zcommons.genericForm.ActionItemListener
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.atom.ZOtpEditText
import okhttp3.Request
import ticketnew.android.ui.R

/**
 * The ActionCallback methods at the end of the class have empty bodies, so API action start,
 * success and failure produce no effect in this sheet.
 */
class BaseOTPBottomSheet :
    CommonsKitBottomSheetProviderFragment(), ActionCallback {
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so the view model and its
     * timer outlive a configuration change of the view.
     */
    val viewModel: OtpBottomSheetViewModel by lazy {
        ViewModelProvider(this)[OtpBottomSheetViewModel::class.java]
    }
    /***
    Pass data for Sheet
     */
    var otpData: OtpBottomSheetData? = null

    /*
        Values taken from the OTP snippet data
     */
    var waitingTime: Int? = null
    /**
     * Copied from otpButtonData.subtext when the snippet has button data, and stays null
     * otherwise.
     */
    var subtext: String? = null

    /*
        XML Elements
     */
    lateinit var otpEditText: ZOtpEditText
    lateinit var titleTV: ZTextView
    lateinit var subtitleTV: ZTextView
    lateinit var resendOTPButton: ZButtonWithLoader
    lateinit var confirmButton: ZButtonWithLoader
    lateinit var crossButtonContainer: FrameLayout
    lateinit var dataContainer: LinearLayout

    /**
     * Setting skipCollapsed together with STATE_EXPANDED opens the sheet at full height, and a
     * downward drag hides it without stopping at a collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)

        (dialog as BottomSheetDialog).behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    /**
     * The view model acts as the tracking listener that the base class asks for.
     */
    override fun createViewHolder(): CommonsKitTrackingListener {
        return viewModel
    }

    /**
     * setStyle must run here, before onCreateDialog builds the dialog, because DialogFragment
     * applies the theme only while building it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is used only when it holds the "init_model" key; otherwise the fragment
        // arguments are read.
        val arguments = savedInstanceState?.takeIf { it.containsKey("init_model") } ?: arguments
        /*
        application theme styling
         */
        setStyle(STYLE_NORMAL, R.style.EditTextBottomSheet)
        // A missing key or a value of another type leaves otpData null, which hides the title and
        // subtitle and skips the snippet setup in onViewCreated.
        otpData = (arguments?.getSerializable("init_model")) as? OtpBottomSheetData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return View.inflate(context, R.layout.layout_otp_bottom_sheet, container)
    }

    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*
            Setup XML Elements
         */
        crossButtonContainer = view.findViewById(R.id.crossButtonContainer)
        dataContainer = view.findViewById(R.id.dataContainer)
        otpEditText = view.findViewById(R.id.otp_edit_text)
        titleTV = view.findViewById(R.id.title)
        subtitleTV = view.findViewById(R.id.subtitle)
        resendOTPButton = view.findViewById(R.id.resendOTPButton)
        confirmButton = view.findViewById(R.id.confirmButton)

        /*
            tracking
         */
        AtomicContextHolder.logger?.config?.apply {
            trackView(otpData)
        }
        /*
            OTP Edit texts and confirm button
         */
        otpEditText.addTextChangedListener(OtpTextWatcher(this))

        /*
            Cross Button
         */
        BottomSheetSetup.setupBottomSheet(
            dialog,
            dataContainer,
            crossButtonContainer,
            null,
            null,
            clickAction = { dismiss() }
        )
        /*
            Buttons
         */
        confirmButton.isButtonEnabled = false
        // Both buttons start disabled, so the setupButton calls below apply the grey disabled
        // colours. The timer observer enables the resend button only when the countdown reaches
        // zero.
        resendOTPButton.isButtonEnabled = false

        setupButton(
            confirmButton,
            confirmButton.isButtonEnabled == true,
            "solid",
            "large",
            "Submit"
        )
        confirmButton.setProgressBartColor(ColorData("white", "500"))

        setupButton(
            resendOTPButton,
            resendOTPButton.isButtonEnabled == true,
            "text",
            "medium",
            "Resend OTP"
        )
        resendOTPButton.setProgressBartColor(ColorData("theme", "500"))
        // Each click sets timeoutMillis and then starts the timer. Because countdownTimer is lazy,
        // the new duration is used only if the timer does not exist yet; start() on an existing
        // timer restarts it with the duration it was built with.
        resendOTPButton.setOnClickListener {
            resendOTPButton.isButtonEnabled = false
            // With waitingTime of 45 this gives 45000 ms; a null waitingTime falls back to 30
            // seconds.
            viewModel.timeoutMillis = waitingTime?.times(1000)?.toLong() ?: 30 * 1000L
            viewModel.countdownTimer.value.start()
        }
        confirmButton.setOnClickListener {
            hideKeyboard()
        }

        /*
            Timer Button
         */
        viewModel.timerData.observeWithOwner(this) {
            // Integer division drops partial seconds, so 4500 becomes 4, and any value below 1000,
            // including the 0 posted by onFinish, becomes 0.
            val seconds: Int = ((it ?: 0L) / 1000).toInt()
            if (seconds == 0) {
                resendOTPButton.isButtonEnabled = true
                setupButton(
                    resendOTPButton,
                    resendOTPButton.isButtonEnabled == true,
                    "text",
                    "medium",
                    "Resend OTP"
                )
            } else {
                // For example, 9000 ms gives the label "OTP Expired. Resend in 09 seconds" on a
                // grey background.
                var text = "OTP Expired."
                if (seconds > 0) {
                    text += " Resend in ${String.format(null, "%02d", seconds)} seconds"
                }
                val buttonData = ButtonData()
                buttonData.text = text
                buttonData.bgColor = ColorData("grey", "300")
                ZButtonWithLoader.bindButtonData(resendOTPButton, buttonData)
            }
        }
        /*
            Texts
         */
        otpData?.title?.let {
            ViewUtils2.setTextData(
                titleTV,
                ZTextData.createFromTextData(56, it, textColor = R.color.sushi_grey_900)
            )
        } ?: titleTV.apply { visibility = View.GONE }
        // A missing title or subtitle hides its view, so no empty text view is left in the layout.
        otpData?.subtitle?.let {
            ViewUtils2.setTextData(
                subtitleTV,
                ZTextData.createFromTextData(13, it, textColor = R.color.sushi_grey_700)
            )
        } ?: subtitleTV.apply { visibility = View.GONE }

        /*
            Data items
         */
        otpData?.otpSnippetData?.apply {
            // The snippet's waitingTime, or 30 when it is absent, becomes the number of seconds
            // used for every later countdown start. length defaults to 6 cells, and any type other
            // than "numeric" gives a text keyboard.
            this@BaseOTPBottomSheet.waitingTime = this.waitingTime ?: 30
            otpEditText.setNumItems(length ?: 6)
            otpEditText.inputType = if (type == "numeric") {
                InputType.TYPE_CLASS_NUMBER
            } else {
                InputType.TYPE_CLASS_TEXT
            }

            // The first countdown starts only when the snippet has button data. Without it, no
            // tick reaches the observer, so the resend button stays disabled until some later
            // countdown finishes.
            otpButtonData?.let {
                this@BaseOTPBottomSheet.subtext = it.subtext
                viewModel.timeoutMillis =
                    this@BaseOTPBottomSheet.waitingTime?.times(1000)?.toLong() ?: 30 * 1000L
                viewModel.countdownTimer.value.start()
            }
        }
        // The field takes focus first so the implicit soft-keyboard request has a target view.
        otpEditText.requestFocus()
        val inputMethodManager =
            otpEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(otpEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Order on dismiss: track the dismiss event, hand its click action to the host activity when
     * that activity is an ActionItemListener, restart the countdown, and then let the base class
     * dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        AtomicContextHolder.logger?.config?.apply {
            trackEventWithName(otpData?.dismissData)
        }
        (activity as? ActionItemListener)?.onActionItemClick(otpData?.dismissData?.clickAction)
        // Restart the resend timer
        viewModel.timeoutMillis = waitingTime?.times(1000)?.toLong() ?: 30 * 1000L
        viewModel.countdownTimer.value.start()
        super.onDismiss(dialog)
        // The guard keeps hideKeyboard from running once the fragment is detached or its activity
        // is finishing or destroyed.
        if (isAdded && activity?.isFinishing == false && activity?.isDestroyed == false) {
            hideKeyboard()
        }
    }

    /** Hook run after the resend countdown has been started; does nothing here. */
    fun onTimerStarted() {}

    override fun hideKeyboard() {
        try {
            // A null context makes the cast on the next line throw. That exception, and any other,
            // is reported through Jumbo.reportCrash instead of propagating.
            val `in` = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
            val inputManager = `in` as InputMethodManager
            val view = view?.rootView
            inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
        } catch (e: java.lang.Exception) {
            Jumbo.reportCrash(e)
        }
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {}

    override fun onStarted() {}

    override fun onSuccess(response: ApiCallActionResponse?) {}

    companion object {
        /*
            Styles a button according to its enabled state
         */
        fun setupButton(
            button: ZButtonWithLoader,
            isEnabled: Boolean,
            buttonType: String,
            buttonSize: String,
            buttonText: String?
        ) {
            val buttonData = ButtonData()
            buttonData.type = buttonType
            buttonData.size = buttonSize
            // A null buttonText falls back to "Submit".
            buttonData.text = buttonText ?: "Submit"

            // Enabled solid buttons get white text, other enabled types get theme text, and every
            // enabled button gets a theme background. Disabled buttons get grey 300 text on grey
            // 100.
            buttonData.color = if (isEnabled) {
                if (buttonData.type == "solid") ColorData("white", "600") else ColorData(
                    "theme",
                    "600"
                )
            } else {
                ColorData("grey", "300")
            }
            buttonData.bgColor = if (isEnabled) ColorData("theme", "600") else ColorData(
                "grey",
                "100"
            )

            ZButtonWithLoader.bindButtonData(button, buttonData)
        }
    }
}
