/*
 * Runs the one-time-code step of login: it builds its view binding by hand, draws a header and a
 * snippet list, and shows the phone number held by the activity-scoped LoginViewModel. It starts
 * the SMS Retriever and registers an OtpBroadcastReceiver for its broadcast. onActivityResult
 * copies the first run of digits from a returned SMS into the code field. A countdown runs, and
 * the continue button is lifted above the soft keyboard on each layout pass. The binding lives
 * only between onCreateView and onDestroyView, so later code reaches it with safe calls. The
 * receiver and timer span several views and are replaced on each onViewCreated.
 */
package com.application.edition.login.ui.fragment

import com.application.edition.commons.bottomsheet.form.FormClickListener
import com.application.edition.commons.bottomsheet.form.FormBottomSheetLambda
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.media3.exoplayer.T
import androidx.viewbinding.ViewBindings
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.utils.header.HeaderUtils
import com.application.edition.login.databinding.LoginOtpBinding
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.edition.login.utils.OtpBroadcastReceiver
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.databinding.ToolbarBinding
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.FormattedCountDownTimer
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.underlineText
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Text
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.atom.ZOtpEditText
import dagger.hilt.android.AndroidEntryPoint
import ticketnew.android.ui.R
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import java.util.regex.Pattern

@AndroidEntryPoint
class OTPFragment :
    Hilt_OTPFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Registered in onViewCreated and unregistered either before its replacement there or in
     * onDestroy, so at most one instance from this fragment is registered at a time.
     */
    private var smsReceiver: OtpBroadcastReceiver? = null

    /**
     * Stops onGlobalLayout from starting a new animation on every layout pass; an animation starts
     * only when the keyboard state flips.
     */
    var isButtonShifted: Boolean = false

    val loginViewModel: LoginViewModel by activityViewModels()
    var binding: LoginOtpBinding? = null
    lateinit var snippetHeaderBinding: ToolbarBinding
    /**
     * Runs the delayed focus request on the main thread after the view is set up.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Cancelled before being replaced and again in onDestroy, so an older countdown never keeps
     * ticking beside a new one.
     */
    var countDownTimer: FormattedCountDownTimer? = null
    /**
     * Chooses the colour token in getButtonColor; it is reset to false before updateButtons in
     * onViewCreated, so buttons start grey.
     */
    var useAccentColor = false

    var verificationMethod: String = "manual"

    companion object {
        /**
         * Only results carrying this request code are read in onActivityResult; any other code is
         * ignored.
         */
        private const val SMS_RETRIEVER_REQUEST_CODE = 200
        /**
         * Tick length in milliseconds passed to FormattedCountDownTimer.
         */
        private const val COUNT_DOWN_INTERVAL = 1000L
        private const val OTP_TITLE_TEXT = "OTP Verification"
    }

    /**
     * Built on first read in onViewCreated, so it captures the activity attached at that moment
     * and then keeps reusing that same handler.
     */
    private val rendererSource =
        lazy {
            FragmentWeakRef(WeakReference(this@OTPFragment.activity))
        }

    /** The snippets' action handler for this screen, holding the activity weakly. */
    class FragmentWeakRef(activity: WeakReference<out FragmentActivity?>) : BaseActionHandler(activity)

    // Handle the SMS response
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SMS_RETRIEVER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                // A null message yields null, and a message without digits yields an empty string;
                // the check below skips both.
                val otp =
                    message?.let {
                        val pattern = Pattern.compile("\\d+") // Find digits only
                        val matcher = pattern.matcher(it)
                        var result = ""
                        if (matcher.find()) {
                            // Only the first digit run in the message is taken, so a later number
                            // such as a validity period is ignored; the code relies on being the
                            // first number in the text.
                            result = matcher.group(0) // Keeps the first match
                        }
                        result
                    }
                // Only a non-empty result reaches the field. For example, "482913 is your code,
                // valid for 10 min" gives "482913", so the field is not overwritten with an empty
                // value.
                if (!otp.isNullOrEmpty()) {
                    binding?.otpEditText?.setText(otp) // Set it in the OTP field
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_otp, container, false)

        // Every listed view of the layout has to be present
        fun <V : View> findRequiredView(id: Int): V =
            ViewBindings.findChildViewById<V>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val backToLogin = findRequiredView<ZTextView>(R.id.backToLogin)
        val btnContinue = findRequiredView<ZButtonWithLoader>(R.id.btnContinue)
        val btnSms = findRequiredView<ZButton>(R.id.btn_sms)
        val btnWhatsapp = findRequiredView<ZButton>(R.id.btn_whatsapp)
        // Looked up only to enforce that it exists; the binding has no slot for it.
        findRequiredView<ZTextView>(R.id.didGetOtp)
        val otpEditText = findRequiredView<ZOtpEditText>(R.id.otpEditText)
        val resendButton = findRequiredView<StaticTextView>(R.id.resendButton)
        val snippetLayout = findRequiredView<SingleSnippetLayout>(R.id.snippet_layout)
        val title = findRequiredView<ZTextView>(R.id.title)
        // The cast requires the layout's root to be a CoordinatorLayout; any other root type
        // throws ClassCastException here.
        binding =
            LoginOtpBinding(
                view as CoordinatorLayout,
                backToLogin,
                btnContinue,
                btnSms,
                btnWhatsapp,
                otpEditText,
                resendButton,
                snippetLayout,
                title
            )
        // Binds the toolbar views from the same inflated tree; onViewCreated reads this lateinit
        // field, so it must be set before returning.
        snippetHeaderBinding = ToolbarBinding.bind(view)
        return binding?.rootView
    }

    /**
     * The SMS receiver and the countdown outlive the view; they are replaced when the view is
     * recreated and released when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        smsReceiver?.let { receiver ->
            context?.unregisterReceiver(receiver)
        }
        countDownTimer?.cancel()
    }

    /**
     * Clearing the binding stops the fragment holding views after they are torn down; later
     * callbacks such as the delayed focus then see null and do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Returns the primary button background token when useAccentColor is true, and grey 500
     * otherwise.
     */
    private fun getButtonColor() =
        if (useAccentColor) {
            ColorData(
                bucketData = BucketData(ColorToken.COLOR_BUTTON_PRIMARY_BACKGROUND)
            )
        } else {
            ColorData(
                bucketData = BucketData(ColorToken.COLOR_BASE_GREY_500)
            )
        }

    /**
     * The icon and the text use the same getButtonColor value, so both change colour together when
     * useAccentColor flips.
     */
    private fun createButtonData(
        text: String,
        fontCode: String
    ) = ButtonData().apply {
        prefixIcon =
            IconData(
                code = fontCode,
                color = getButtonColor()
            )
        type = "solid"
        this.text = text
        color = getButtonColor()
        bgColor =
            ColorData(
                type = "white",
                tint = "500",
                alpha = 0.92
            )
    }

    /**
     * Rebinds both buttons so their colours follow the current useAccentColor. Visibility comes
     * from the view model: WhatsApp is shown only when enabled, and SMS is hidden only when
     * disabled.
     */
    fun updateButtons() {
        binding?.btnWhatsapp?.let { button ->
            AtomicViewBinder.bindButton(
                button,
                createButtonData(resources.getString(R.string.otp_whatsapp_button), "e975")
            )
        }
        binding?.btnWhatsapp?.visibility =
            if (loginViewModel.whatsappOtpEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding?.btnSms?.let { button ->
            AtomicViewBinder.bindButton(
                button,
                createButtonData(resources.getString(R.string.otp_sms_button), "e88c")
            )
        }
        binding?.btnSms?.visibility =
            if (loginViewModel.smsOtpDisabled) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    override fun onGlobalLayout() {
        // Layout callbacks can arrive after the view is gone, so a null binding ends the call.
        val binding = this.binding ?: return
        val r = Rect()
        binding.rootView.getWindowVisibleDisplayFrame(r)
        val screenHeight = ViewUtils2.getScreenHeight()
        // Keyboard height is the screen height minus the bottom of the visible window frame. With
        // a 2000 px screen and r.bottom at 1200, this is 800.
        val keypadHeight = screenHeight - r.bottom

        val submitButton = binding.btnContinue
        val buttonLayoutParams = submitButton.layoutParams as? ViewGroup.MarginLayoutParams
        val bottomMargin = buttonLayoutParams?.bottomMargin ?: 0

        // The lift leaves room for backToLogin and the button margin. With keypadHeight 800, a 60
        // px link and a 40 px margin, it is 700.
        val newTranslationY =
            keypadHeight -
                (
                    binding.backToLogin
                        .height + bottomMargin
                )
        val thresholdPercentage = 0.15

        // The button moves only when the lift exceeds 15% of the screen height. On a 2000 px
        // screen, 700 > 300, so it rises by 700 px. With the keyboard closed the value is near
        // zero or negative, so it drops back to 0.
        if (newTranslationY > screenHeight * thresholdPercentage) {
            if (!isButtonShifted) {
                isButtonShifted = true
                binding.btnContinue
                    .animate()
                    .translationY(-newTranslationY.toFloat())
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        } else {
            if (isButtonShifted) {
                isButtonShifted = false
                binding.btnContinue
                    .animate()
                    .translationY(0F)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }
    }

    /**
     * Paired with onStop so the listener is attached only while the fragment is started and is
     * never added twice.
     */
    override fun onStart() {
        super.onStart()
        binding?.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding?.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they are dropped with the view and re-added
        // for each new view.
        loginViewModel.progressVisible.observe(viewLifecycleOwner) { CallbackDispatcher(this@OTPFragment, 0).invoke(it) }
        loginViewModel.snippetLiveData.observe(viewLifecycleOwner) {
            com.application.edition.crystal.ui.FragmentCallback(this@OTPFragment, 1).invoke(it)
        }
        HeaderUtils.setupHeader(this, binding?.rootView)
        val headerData =
            GenericHeaderData(
                EdNavigationHeaderSnippetDataType1(
                    leftIcon = true,
                    titleData = Text(OTP_TITLE_TEXT, font = Font(size = "600", weight = "semibold")).toZTextData()
                )
            )
        // Outer spacing is set only when the toolbar snippet data implements SpacingProvider; any
        // other type keeps its own spacing.
        headerData.toolbarSnippetData.let { snippetData ->
            if (snippetData is SpacingProvider) {
                snippetData.outerSpacing =
                    ItemSpacing(
                        AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_extra),
                        AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_extra),
                    )
            }
        }

        HeaderUtils.bindHeaderData(
            this,
            headerData,
            snippetHeaderBinding.headerContainer,
            snippetHeaderBinding.headerSnippetLayout
        )
        // Text from the view model, for example country code 91 and a number, gives "+91 <number>"
        // on the second line.
        binding?.title?.setText(
            "We have sent a verification code to \n+${loginViewModel.countryCode} ${loginViewModel.phoneNumber}"
        )
        binding
            ?.btnContinue
            ?.setText(context?.resources?.getString(R.string.renamedpayment_wallet_continue) ?: "Continue")
        // The continue button starts disabled; nothing in this method enables it.
        binding?.btnContinue?.button?.isEnabled = false
        // The entry field is sized to six digit boxes.
        binding?.otpEditText?.setNumItems(6)
        binding?.otpEditText?.paint?.color = AtomicContextHolder.getColor(R.color.sushi_white)
        binding?.otpEditText?.addTextChangedListener(OtpTextWatcher(this))
        binding?.backToLogin?.setOnClickListener(FormClickListener(this, 2))
        binding?.backToLogin?.underlineText()
        binding?.btnSms?.setOnClickListener(SnippetClickHandler(this, 0))
        binding?.btnWhatsapp?.setOnClickListener(ClickRouter(this, 0))
        // Only ViewRenderer items from the built list reach the layout; items of any other type
        // are dropped.
        binding?.let {
            it.snippetLayout.setViewRendererList(
                SnippetListBuilder
                    .buildSnippetList(
                        rendererSource.value
                    ).filterIsInstance<ViewRenderer<*, *>>().toMutableList()
            )
        }

        // Start the SMS auto-read process
        context
            ?.let { SmsRetriever.getClient(it) }
            ?.also { client ->
                client.startSmsRetriever()
            }

        // A receiver from an earlier view of this fragment is unregistered before the new one
        // replaces it, so a recreated view never leaves two receivers registered.
        smsReceiver?.let { context?.unregisterReceiver(it) }
        smsReceiver =
            OtpBroadcastReceiver().apply {
                this.fragmentHolder = AudioEventBinder(this@OTPFragment)
            }
        // This is the SMS Retriever action that Google Play services broadcasts once a matching
        // message arrives.
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // From API 26 on, registration goes through ReceiverRegistrar, and the cast throws if the
        // context is not a ContextWrapper; older versions use the plain registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.let { ct ->
                smsReceiver?.let {
                    ReceiverRegistrar.registerReceiver(ct as ContextWrapper, it, filter)
                }
            }
        } else {
            context?.registerReceiver(smsReceiver, filter)
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, T(this))
        // Each tick shows the time left in the subtitle; the finish clears it and switches the
        // buttons to the accent colour.
        countDownTimer?.cancel()
        // "%01d:%02d" formats two numbers as minutes and zero-padded seconds, so 1 and 5 give
        // "1:05".
        countDownTimer =
            FormattedCountDownTimer(
                COUNT_DOWN_INTERVAL,
                FragmentCallback(this, 0),
                "%01d:%02d",
                FormBottomSheetLambda(this, 3)
            )
        // Resetting before updateButtons makes every fresh countdown start with grey buttons.
        useAccentColor = false
        updateButtons()
        countDownTimer?.start()
        // Focus is requested 200 ms later, after the view is laid out. The binding is read again
        // at run time, so nothing happens if the view was destroyed in the meantime.
        mainHandler.postDelayed(Runnable {
            binding?.otpEditText?.let {
                it.requestFocus()
            }
        }, 200) // 200 milliseconds delay
    }
}
