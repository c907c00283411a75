package com.application.edition.login.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.application.edition.commons.utils.IntentFactory
import com.application.edition.login.databinding.LoginButtonBinding
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ticketnew.android.ui.R

/**
 * Bottom sheet fragment for accepting phone numbers from users
 * This bottom sheet is displayed in a modal form in the middle of the login flow
 */
@AndroidEntryPoint
class LoginPhoneNumberInputBottomSheet : Hilt_LoginPhoneNumberInputBottomSheet(), ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        /**
         * Theme passed to setStyle in onCreate; it applies to the dialog built for this sheet.
         */
        val DEFAULT_STYLE = R.style.EdBottomSheetTransparentTheme
    }

    // view model instance
    val viewModel: LoginViewModel by activityViewModels()

    // Common activity result launcher to be used in this view
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultListener(this, 0)
    )

    // intent factory instance
    @Inject
    lateinit var helper: IntentFactory

    // custom color data class used in colours
    private val whiteColor = ColorData("white","500")
    private val greyColor = ColorData("grey","500")

    // binding instance for this view
    lateinit var binding: LoginButtonBinding

    // keyboard visibility state variable
    private var keyboardVisible = false

    /**
     * Sets the minimum and maximum height of the bottom sheet to half of the screen height
     */
    private fun adjustSheetHeight() {
        // Min and max are both set to half the screen height, which fixes the sheet height. A 2000
        // px screen gives a 1000 px sheet.
        binding.root.minHeight =
            (ViewUtils2.getAppScreenHeight() * 0.50f).toInt()
        binding.root.maxHeight =
            (ViewUtils2.getAppScreenHeight() * 0.50f).toInt()
        // Posted so the root already sits in the dialog's container when its layout params are
        // read. The dialog must be a BottomSheetDialog, or the cast throws. From onCreateView,
        // view is still null, so only the later call from onViewCreated runs this block.
        view?.post {
            val layoutParams =
                binding.root.layoutParams as? FrameLayout.LayoutParams
            // The safe cast yields null when the parent is not a FrameLayout, and the gravity step
            // is then skipped.
            layoutParams?.gravity = Gravity.CENTER_HORIZONTAL // android:layout_gravity="center_horizontal"
            (dialog as BottomSheetDialog).behavior.peekHeight =
                (ViewUtils2.getAppScreenHeight() * 0.50f).toInt()
        }
    }

    /**
     * Override method for initialising certain conditions of the bottom sheet
     * We are setting the theme for this bottom sheet based in here
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL,DEFAULT_STYLE)
    }

    /**
     * here we are inflating the view for this fragment
     * we are also adding listeners to the view and
     * adding the background to the boxes that we created
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Themed inflater so the inflated views resolve attributes from the sheet's theme.
        val localInflater = createThemedInflater(inflater)

        // link the binding to the on create view to the binding instance
        binding = LoginButtonBinding.inflate(localInflater)

        // listen to the global layout of the view to track keyboard visibility
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(this)

        // Adding different backgrounds to the input boxes
        ViewUtils2.setStrokedBackground(
            binding.etlPhoneBackground,
            bgColor = AtomicContextHolder.getColor(R.color.sushi_night_100),
            borderRadius = AtomicContextHolder.getDimenOffset(R.dimen.size_12),
            strokeColor = AtomicContextHolder.getColor(R.color.sushi_grey_500),
            strokeWidth = AtomicContextHolder.getDimenOffset(R.dimen.dimen_point_five)
        )

        // Same stroke, fill and radius as the phone box, so the two boxes match.
        ViewUtils2.setStrokedBackground(
            binding.countrycodeBackground,
            bgColor = AtomicContextHolder.getColor(R.color.sushi_night_100),
            borderRadius = AtomicContextHolder.getDimenOffset(R.dimen.size_12),
            strokeColor = AtomicContextHolder.getColor(R.color.sushi_grey_500),
            strokeWidth = AtomicContextHolder.getDimenOffset(R.dimen.dimen_point_five)
        )

        // adding the click listeners to the views
        binding.countrycodeBackground.setOnClickListener {
            // The result is handled by ActivityResultListener, which is shared with the OTP
            // button.
            val resultIntent = helper.getCountrySelectorActivity(requireContext())
            resultLauncher.launch(resultIntent)
        }

        // Setting color for the primary button and adding the text change listener based in here
        binding.btnSendOTP.setButtonColorData(greyColor)
        // The button starts grey; PhoneTextWatcher receives this fragment so it can act on typed
        // input.
        binding.btnSendOTP.setTextColor(AtomicContextHolder.getColor(R.color.sushi_grey_700))
        binding.btnSendOTP.setCornerRadius(AtomicContextHolder.getDimenOffset(R.dimen.dimen_12))

        // enable the input field
        binding.etPhone.isEnabled = true

        // adding the phone number change listener
        binding.etPhone.addTextChangedListener(PhoneTextWatcher(this))

        // adding the click listener that will enable us to perform further actions
        binding.btnSendOTP.setOnClickListener {
            // Both flags are set before launch, so they already hold when the result comes back.
            viewModel.isLoginAction = true
            val resultIntent = helper.getPhoneVerificationActivity(requireContext())
            viewModel.isLoading.value = true
            resultLauncher.launch(resultIntent)
        }

        // Called again in onViewCreated, where the posted peek-height step can run.
        adjustSheetHeight()
        return binding.root
    }

    /**
     * Loading is cleared before the dialog is torn down, so it never stays set after dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.isLoading.value = false
        super.onDismiss(dialog)
    }

    /**
     * ==================================================================
     * OnGlobalLayoutListener implementation methods are implemented in here
     * ==================================================================
     */

    // once the keyboard has been shown and is hidden again, j3() is called
    override fun onGlobalLayout() {
        // The keyboard height is the screen height minus the visible frame's bottom. Screen 2000
        // and bottom 1200 give 800, above the 300 threshold, so the keyboard counts as shown. A
        // bottom of 1950 gives 50, which counts as hidden.
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)
        val screenHeight = ViewUtils2.getAppScreenHeight()
        val keypadHeight = screenHeight - r.bottom
        if (keypadHeight > screenHeight * 0.15) {
            // Not cleared in this class. After the first show, every layout pass with the keyboard
            // hidden takes the else branch.
            keyboardVisible = true
        } else if (keyboardVisible) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * We initialise our view after the view has been created
     * We are doing two things in this case
     * 1. Adjusting the height of the bottom sheet
     * 2. We are adding a listener to the input text view of the layout
     *    After which we attach the keyboard to the view and show that view as active on the screen
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // adjust the height of the bottom sheet
        adjustSheetHeight()

        // Stays true until onDismiss or the result handling clears it.
        viewModel.isLoading.value = true

        // add a layout change listener to the input field view
        binding.etPhone.apply {

            // apply logic if the input field is already laid out in the view
            if (isLaidOut && !isLayoutRequested) {
                // Already laid out: focus and request the keyboard now. SHOW_IMPLICIT lets the
                // system decline.
                binding.etPhone.requestFocus()
                val input = binding.etPhone
                (input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                // Skips registering the listener, so the keyboard request runs once on this path.
                return@apply
            }

            // add a layout change listener otherwise to apply the logic later
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    // Never removed, so every layout change of etPhone requests focus and the
                    // keyboard again.
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        binding.etPhone.requestFocus()
                        val input = binding.etPhone
                        (input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            )
        }
    }
}
