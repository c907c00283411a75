/*
 * Shows a phone-number login form, builds its view binding by hand and keeps the form above the
 * soft keyboard. onCreateView gathers the required child views into a LoginFormBinding, and
 * onViewCreated styles them, attaches listeners and LiveData observers on the activity-scoped
 * LoginViewModel, and fills the country-code row through updateCountryCode. Between onStart and
 * onStop the fragment receives global layout callbacks, in which onGlobalLayout detects the
 * keyboard from the visible window frame and slides the title, form and submit button up, while
 * restoreViewPositions slides them back. The binding is cleared in onDestroyView, so views are
 * reached only through safe calls.
 */
package com.application.edition.login.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import com.application.edition.cart.base.ActionDispatcher
import com.application.edition.cart.base.GenericCartLambda
import com.application.edition.cart.base.UiActionHandler
import com.application.zomato.eduikit.imagetext.type51.ImageTextInflater
import com.application.edition.commons.ab_test.ABTestVariant
import com.application.edition.commons.ab_test.AbTestVariantManager
import com.application.edition.commons.bottomsheet.ClickDispatcher2
import com.application.edition.commons.chatbot.ChatbotResultHandler
import com.application.edition.commons.gallery.ui.GalleryClickHandler
import com.application.edition.commons.genericListing.GenericClickListener
import com.application.edition.commons.utils.IntentFactory
import com.application.edition.login.databinding.LoginFormBinding
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetType2
import com.application.zomato.eduikit.utils.GradientBackgroundUtils
import com.application.zomato.eduikit.utils.underlineText
import com.quavaren.snippetregistrykt.protos.LoginWithZomatoRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AtomicViewUtils
import ticketnew.android.ui.R

class LoginFragment : Hilt_LoginFragment(), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Records whether the views are already shifted for the keyboard, so each open or close
     * animates only once even though layout callbacks fire on every pass.
     */
    var isKeyboardShown = false
    var commonUtils: IntentFactory? = null
    var binding: LoginFormBinding? = null

    /**
     * Scoped to the host activity, so this fragment shares one LoginViewModel instance with
     * anything else in the same activity.
     */
    val loginViewModel by activityViewModels<LoginViewModel>()

    /**
     * The launchers are registered in field initializers, which means during construction, the
     * point at which the AndroidX activity-result API accepts registration; registering later from
     * a click would throw.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback()
        )

    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultCallback2(this))

    val secondResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CountryCodeResultCallback(this))


    /**
     * Animates the title, form and submit button back to a translationY of 0 over 300 ms and hides
     * the divider overlay; called when the keyboard closes and on onStop.
     */
    fun restoreViewPositions() {
        binding?.divider?.visibility = View.GONE
        // Makes errorText clickable again, undoing the block that startAnimation applies while the
        // form is lifted.
        binding?.errorText?.isClickable = true

        val savePosY = binding?.titleText?.translationY ?: 0.0f
        val titleAnim = ObjectAnimator.ofFloat(binding?.titleText, "translationY", savePosY, 0.0f)
        val formAnim = ObjectAnimator.ofFloat(binding?.formLayout, "translationY", savePosY, 0.0f)
        val buttonAnim = ObjectAnimator.ofFloat(binding?.submitButton, "translationY", savePosY, 0.0f)

        val views2 = AnimatorSet().apply {
            playTogether(titleAnim, formAnim, buttonAnim)
            duration = 300L
        }
        views2.start()
    }

    /**
     * Called on every layout pass of the root view while it is registered in onStart. The keyboard
     * height is the screen height minus the bottom of the visible window frame, and
     * buttonTopPadding is the free space below the submit button, leaving a 16dp margin. Example:
     * screen 2000px, visible bottom 1200 gives keypadHeight 800, which is above 300 (15%); with
     * the button bottom at 1500 and a 48px margin, buttonTopPadding is 452, so the views move up
     * by 800 - 452 = 348px.
     */
    override fun onGlobalLayout() {
        val r = Rect(0, 0, 0, 0)
        binding?.rootView?.getWindowVisibleDisplayFrame(r)
        val screenHeight = AtomicViewUtils.getScreenHeight()

        val buttonBottomlocation = IntArray(2)
        binding?.submitButton?.getLocationOnScreen(buttonBottomlocation)
        // getLocationOnScreen gives the top edge, so the button height is added to reach its
        // bottom edge; a null binding counts as height 0.
        val submitButtonBottomPos = buttonBottomlocation[1] + (binding?.submitButton?.height ?: 0)
        val bottomPadding = resources.getDimension(R.dimen.dimen_16)
        val buttonTopPadding = AtomicViewUtils.getScreenHeight() - submitButtonBottomPos - bottomPadding
        val keypadHeight = screenHeight - r.bottom

        // Lifts the three views to -offset from wherever the title currently sits, shows the
        // divider overlay and blocks clicks on errorText while the form is raised.
        fun startAnimation(offset: Float) {
            binding?.divider?.visibility = View.VISIBLE
            binding?.errorText?.isClickable = false

            val savePosY = binding?.titleText?.translationY ?: 0.0f
            val titleAnim = ObjectAnimator.ofFloat(binding?.titleText, "translationY", savePosY, -offset)
            val formAnim = ObjectAnimator.ofFloat(binding?.formLayout, "translationY", savePosY, -offset)
            val buttonAnim = ObjectAnimator.ofFloat(binding?.submitButton, "translationY", savePosY, -offset)

            val views2 = AnimatorSet().apply {
                playTogether(titleAnim, formAnim, buttonAnim)
                duration = 300L
            }
            views2.start()
        }

        // The keyboard counts as shown once it covers more than 15% of the screen
        if (keypadHeight > screenHeight * 0.15) {
            // The flag check keeps repeated layout passes with the keyboard still open from
            // restarting the animation.
            if (!isKeyboardShown) {
                isKeyboardShown = true
                val offset = keypadHeight - buttonTopPadding
                startAnimation(offset)
            }
        } else {
            // Only a real open-to-closed change resets positions; layouts without a keyboard do
            // nothing.
            if (isKeyboardShown) {
                isKeyboardShown = false
                restoreViewPositions()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is added only while the fragment is started, so keyboard tracking stops
        // when it is not visible.
        binding?.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding?.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        // Positions and the flag are reset here so that the next onStart begins from the resting
        // layout rather than a half-lifted one.
        restoreViewPositions()
        isKeyboardShown = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point every binding?. call in this class becomes a no-op, so callbacks
        // arriving after the view is gone do not touch detached views.
        binding = null
    }

    /**
     * Refreshes the country-code row from the view model: when pendingNumber is non-null it is
     * wrapped in ImageData and set on the flag image, and a null countryCode falls back to "91".
     */
    fun updateCountryCode() {
        val pendingNumber: String? = loginViewModel.pendingNumber
        var countryCode: String = loginViewModel.countryCode ?: "91"

        if (pendingNumber != null) {
            binding?.iconImage?.let {
                AtomicViewUtils.setImageData(
                    it, ImageData(pendingNumber)
                )
            }
        }

        // With "91" the phone field is capped at 10 characters; any other code sets an empty
        // filter array, removing every length limit.
        if (countryCode == "91") {
            binding?.inputField?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        } else {
            binding?.inputField?.filters = arrayOf<InputFilter>()
        }

        // Example: a null countryCode shows "+91".
        binding?.footerText?.text = "+" + countryCode
        binding?.footerText?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ResourceUtils.getDimensionFloat(R.dimen.sushi_textsize_400)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        val view = inflater.inflate(R.layout.fragment_login, container, false)

        // Fails with the resource name of the first required child that is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val divider: View = requireChild(R.id.blur_background)
        val submitButton: ZButtonWithLoader = requireChild(R.id.btnSendOTP)
        val formLayout: ConstraintLayout = requireChild(R.id.clPhoneInput)
        val firstDivider: View = requireChild(R.id.countrycodeBackground)
        val inputField: TextInputEditText = requireChild(R.id.etPhone)
        // Children checked but not stored must still exist in the layout, or creation fails here.
        requireChild<TextInputLayout>(R.id.etlPhone)
        val focusLine: View = requireChild(R.id.etlPhoneBackground)
        requireChild<ZTextView>(R.id.footerTextView)
        val bottomDivider: View = requireChild(R.id.gradient_background)
        val iconImage: ImageView = requireChild(R.id.ivCountryFlag)
        requireChild<ZIconFontTextView>(R.id.ivDownArrow)
        val titleText: ZTextView = requireChild(R.id.loginLabelTextView)
        val footerLayout: ConstraintLayout = requireChild(R.id.login_with_zomato)
        val subtitleText: StaticTextView = requireChild(R.id.login_with_zomato_title)
        requireChild<ZRoundedImageView>(R.id.logo_image)
        val privacyPolicyText: ZTextView = requireChild(R.id.privacyPolicyButton)
        val progressBar: ProgressBar = requireChild(R.id.progress_bar)
        val separator: EdSeparatorSnippetType2 = requireChild(R.id.separator)
        val loadingBar: ProgressBar = requireChild(R.id.skipLoader)
        val errorText: ZTextView = requireChild(R.id.skipLogin)
        val linkText: ZTextView = requireChild(R.id.tncButton)
        requireChild<ZTextView>(R.id.tvEnterPhoneMsg)
        val footerText: ZTextView = requireChild(R.id.tvIsdCode)
        requireChild<ZRoundedImageView>(R.id.z_logo)

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val rootView = view as ConstraintLayout
        binding = LoginFormBinding(
            rootView,
            divider,
            submitButton,
            formLayout,
            firstDivider,
            inputField,
            focusLine,
            bottomDivider,
            iconImage,
            titleText,
            footerLayout,
            subtitleText,
            privacyPolicyText,
            progressBar,
            separator,
            loadingBar,
            errorText,
            linkText,
            footerText
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added for each new view, never twice on one view.
        loginViewModel.isLoading.observe(
            viewLifecycleOwner, Observer { ChatbotResultHandler(this, 3).invoke(it) })

        loginViewModel.progressVisible.observe(
            viewLifecycleOwner,
            Observer { MultiActionCallback(this, 0).invoke(it) }
        )

        loginViewModel.skipLoginFailed.observe(
            viewLifecycleOwner,
            Observer { ActionDispatcher(this, 1).invoke(it) }
        )

        // All styling and wiring is skipped if binding is null, which should not happen right
        // after onCreateView.
        binding?.let { b ->
            val footerBgColor = resources.getColor(R.color.sushi_color_white)
            AtomicViewUtils.setRoundedBackground(
                resources.getDimension(R.dimen.dimen_16), footerBgColor, b.footerLayout
            )
            AtomicViewUtils.setRoundedBackgroundWithStroke(
                b.errorText,
                resources.getColor(R.color.sushi_grey_050),
                resources.getDimension(R.dimen.size_30),
                resources.getColor(R.color.color_white_trans_ten),
                AtomicContextHolder.getDimenOffset(R.dimen.dimen_point_seven)
            )
            AtomicViewUtils.setRoundedBackgroundWithStroke(
                b.focusLine,
                AtomicContextHolder.getColor(R.color.white),
                AtomicContextHolder.getDimenOffset(R.dimen.size_12).toFloat(),
                AtomicContextHolder.getColor(R.color.sushi_grey_500),
                AtomicContextHolder.getDimenOffset(R.dimen.dimen_point_five)
            )
            AtomicViewUtils.setRoundedBackgroundWithStroke(
                b.firstDivider,
                AtomicContextHolder.getColor(R.color.white),
                AtomicContextHolder.getDimenOffset(R.dimen.size_12).toFloat(),
                AtomicContextHolder.getColor(R.color.sushi_grey_500),
                AtomicContextHolder.getDimenOffset(R.dimen.dimen_point_five)
            )

            b.separator.inflate(ImageTextInflater(1))
            b.separator.bindOrDefer(null, UiActionHandler(this, 4))

            b.inputField.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ResourceUtils.getDimensionFloat(R.dimen.sushi_textsize_400)
            )

            val label =
                this.context?.resources?.getString(R.string.renamedpayment_wallet_continue) ?: "Continue"
            b.submitButton.setTextColor(this.resources.getColor(R.color.black))
            b.submitButton.setText(label)
            b.submitButton.setProgressBarColor(
                ResourceUtils.getColorFromContext(
                    this.context, R.color.color_button_primary_label
                )
            )
            b.inputField.isEnabled = true
            // The button starts disabled; no line of this file re-enables it directly.
            b.submitButton.button?.isEnabled = false

            b.inputField.addTextChangedListener(PhoneNumberTextWatcher2(this))

            b.submitButton.setOnClickListener(ClickDispatcher(this, 0))

            b.helperText.underlineText()
            b.linkText.underlineText()

            b.linkText.setOnClickListener(MultiActionClickListener(this, 0))
            b.helperText.setOnClickListener(TaggedClickListener(this, 0))
            b.firstDivider.setOnClickListener(GenericClickListener(this, 1))

            // The three colour stops are identical, so the result is a flat white fill drawn
            // through the gradient helper.
            GradientBackgroundUtils.applyGradientBackgroundWithDefaults(
                view = b.bottomDivider,
                gradientData = GradientColorData(
                    arrayListOf(
                        ColorData("white", "500", alpha = 1.0),
                        ColorData("white", "500", alpha = 1.0),
                        ColorData("white", "500", alpha = 1.0)
                    ),
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM.toString()
                )
            )

            // Runs last in the block so the input filter and ISD text are set after the text size
            // and watcher are in place.
            updateCountryCode()

        }

        // The external login footer and its separator show only when pendingNavigation is set
        // (the consent login is available and enabled, see LoginActivity).
        if (loginViewModel.pendingNavigation) {
            // INVISIBLE rather than GONE keeps the footer's space in the layout, so the other
            // views do not shift between the two cases.
            binding?.footerLayout?.visibility = View.VISIBLE
            binding?.separator?.visibility = View.VISIBLE
        } else {
            binding?.footerLayout?.visibility = View.INVISIBLE
            binding?.separator?.visibility = View.INVISIBLE
        }

        // errorText gets its listeners here; its isClickable flag is toggled by the keyboard
        // animation, which blocks these clicks while the form is lifted.
        binding?.errorText?.let {
            AtomicViewUtils.setClickListeners(
                it, SwitchedFragmentFunction(0), GalleryClickHandler(this, 1)
            )
        }

        binding?.footerLayout?.let {
            AtomicViewUtils.setClickListeners(
                it, SwitchedFragmentFunction(0), ClickDispatcher2(this, 1)
            )
        }

        // Both flow types are reset to full page each time the view is created, overwriting any
        // value set elsewhere on the shared view model.
        loginViewModel.otpFlowType = ValidateOtpRequest.FlowType.FLOW_TYPE_FULL_PAGE

        loginViewModel.zomatoFlowType = LoginWithZomatoRequest.FlowType.FLOW_TYPE_FULL_PAGE

        // Clears the root padding on every insets dispatch and returns the insets unconsumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(0, 0, 0, 0)
            insets
        }

        // The impression event is sent on every view creation, including after returning from the
        // back stack.
        val builder = FrontendMenuEvents.Companion.Builder()
        builder.eventName = "LoginPageShown"
        builder.setEventType(EventType.IMPRESSION)
        builder.build().send()

        // Only variant A has an action; for any other variant, or a null one, the map lookup gives
        // null and nothing runs.
        val experiments = mapOf(
            ABTestVariant.A to GenericCartLambda(this, 2)
        )

        val currentVariant = AbTestVariantManager.getVariant("experiment_login_flow")

        experiments[currentVariant]?.invoke()

    }

    companion object {
        @JvmStatic
        fun dispatchPauseResume(fragment: LoginFragment, paused: Boolean) {
            if (paused) {
                fragment.onPause()
            } else {
                fragment.onResume()
            }
        }
    }
}
