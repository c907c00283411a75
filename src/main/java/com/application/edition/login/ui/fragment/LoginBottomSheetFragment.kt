/*
 * Shows a phone-number login bottom sheet: it inflates a themed layout, styles the phone and
 * country-code fields, and wires the buttons to click handlers and activity launchers. Input state
 * lives in the activity-scoped LoginViewModel. The text watcher writes phoneNumber, the country
 * picker writes countryCode, and the external login result goes to onExternalLoginResult. Once
 * otpSent holds a value, the observer clears finishOnDismiss before dismissing, so onDismiss
 * leaves the host activity running. The launchers are registered as field initializers, because
 * the Activity Result API requires registration before the fragment is created.
 */
package com.application.edition.login.ui.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.application.edition.commons.bottomsheet.BottomSheetActionLambda
import com.application.edition.commons.utils.IntentFactory
import com.application.edition.login.databinding.LoginSeparatorBinding
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.eduikit.utils.underlineText
import com.quavaren.snippetregistrykt.protos.LoginWithZomatoRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.application.zomato.eduikit.utils.ViewUtils
import javax.inject.Inject
import ticketnew.android.ui.R

class LoginBottomSheetFragment : Hilt_LoginBottomSheetFragment() {

    /**
     * Injected through the generated Hilt base class, so it is available only after injection;
     * here it only builds the country selector intent.
     */
    @Inject
    lateinit var commonsUtils: IntentFactory

    lateinit var binding: LoginSeparatorBinding
    /**
     * Scoped to the host activity, so the values written here outlive this sheet and are shared
     * with the activity's other fragments.
     */
    val viewModel: LoginViewModel by activityViewModels()
    /**
     * Defaults to true, so closing the sheet also closes the activity; only the otpSent observer
     * sets it to false.
     */
    var finishOnDismiss = true
    /**
     * Results are delivered to a LoginResultCallback that holds this fragment.
     */
    val loginLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LoginResultCallback(this)
        )

    /**
     * Only the result code is forwarded; any returned intent data is ignored.
     */
    private val externalLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onExternalLoginResult(result.resultCode)
        }

    /** The country picker; as in LoginPhoneNumberInputBottomSheet, the picked code goes to the view model. */
    private val countryCodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result with no data or no "country_code" extra falls back to "91"; a
                // cancelled result leaves countryCode unchanged.
                viewModel.countryCode = result.data?.getStringExtra("country_code") ?: "91"
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToRoot false, then bound from that root; the inflater
        // comes from createThemedInflater.
        binding = LoginSeparatorBinding.bind(
            createThemedInflater(inflater).inflate(
                R.layout.login_bottomsheet_fragment,
                null,
                false
            )
        )

        binding.separator.inflate { }

        binding.separator.bindOrDefer(null) { handleActions(it) }

        // Uses COMPLEX_UNIT_PX because getDimension already returns pixels; the default sp unit
        // would scale the size a second time.
        binding.etPhone.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
        )

        // The external login button and the separator are shown when pendingNavigation is set
        // (the consent login is available and enabled, see LoginActivity), and hidden otherwise.
        if (viewModel.pendingNavigation) {
            binding.loginWithZomato.visibility = View.VISIBLE
            binding.separator.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps their space, so the sheet's layout stays the same
            // whether or not the option is offered.
            binding.loginWithZomato.visibility = View.INVISIBLE
            binding.separator.visibility = View.INVISIBLE
        }
        ViewUtils.setClickListenerWithTracking(binding.loginWithZomato, { null }, {
            com.application.edition.commons.bottomsheet.ClickDispatcher(this, 2).onClick(binding.loginWithZomato)
        })

        // The number typed so far is kept in the view model by the text watcher below; the
        // handler asks for an OTP by SMS, or shows a toast when no number was entered.
        binding.button.setOnClickListener(FragmentClickHandler(this, 0))

        val buttonColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_BUTTON_PRIMARY_BACKGROUND)
        ViewUtils.setRoundedBackground(resources.getDimension(R.dimen.dimen_16), buttonColor, binding.loginWithZomato)
        // The phone field and the country-code box get the same fill, 12-size corners and
        // half-point moderate border, so the two read as one row.
        ViewUtils.setRoundedBackgroundWithStroke(
            binding.etlPhoneBackground,
            ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            AtomicContextHolder.getDimenOffset(R.dimen.size_12).toFloat(),
            ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE),
            AtomicContextHolder.getDimenOffset(R.dimen.dimen_point_five)
        )
        ViewUtils.setRoundedBackgroundWithStroke(
            binding.countrycodeBackground,
            ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY),
            AtomicContextHolder.getDimenOffset(R.dimen.size_12).toFloat(),
            ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_MODERATE),
            AtomicContextHolder.getDimenOffset(R.dimen.dimen_point_five)
        )
        binding.privacyPolicyButton.underlineText()
        binding.tncButton.underlineText()

        binding.tncButton.setOnClickListener(
            com.application.edition.commons.bottomsheet.BottomSheetClickHandler(this, 2)
        )
        binding.privacyPolicyButton.setOnClickListener(ClickActionListener(this, 0))

        binding.countrycodeBackground.setOnClickListener {
            countryCodeLauncher.launch(commonsUtils.getCountrySelectorActivity(requireContext()))
        }

        // The safe calls skip the label when the inner button or the context is null.
        binding.button.button?.text = context?.resources?.getText(R.string.send_otp)


        binding.etPhone.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Copies the whole current text on every change; a null value becomes "", so
                    // clearing the field stores an empty number.
                    viewModel.phoneNumber = s?.toString().orEmpty()
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })

        // Keeps the sheet at least 55% of the screen tall, for example 1100 px on a 2000 px
        // screen; onViewCreated sets it again.
        binding.root.minHeight = (ViewUtils.getScreenHeight() * 0.55f).toInt()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A user dismissal (swipe or back) ends the host activity, but after an OTP is sent the
        // flag is false and the activity stays for the next step.
        if(finishOnDismiss) {
            activity?.finish()
        }
    }

    /** Binds the "OR" separator once its cell is ready; compiled body: BottomSheetActionLambda kind 2. */
    fun handleActions(cell: AsyncCell) {
        BottomSheetActionLambda(this, 2).invoke(cell)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Add a listener to react when the keyboard is shown/hidden
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Bottom padding equal to the keyboard height lifts the content above the keyboard;
            // when the keyboard hides, the bottom inset returns to zero.
            binding.root.setPadding(0, 0, 0, imeInsets.bottom)
            // Returning the insets unchanged lets child views still receive them.
            insets
        }

        binding.root.minHeight = (ViewUtils.getScreenHeight() * 0.55f).toInt()

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.otpSent.observe(viewLifecycleOwner) {
            if (it != null) {
                // This must come before dismiss(), because onDismiss reads the flag.
                finishOnDismiss = false
                dismiss()
            }
        }

        // Set on every view creation, so requests made from this sheet are marked with the
        // bottom-sheet flow type.
        viewModel.otpFlowType = ValidateOtpRequest.FlowType.FLOW_TYPE_BOTTOM_SHEET
        viewModel.zomatoFlowType = LoginWithZomatoRequest.FlowType.FLOW_TYPE_BOTTOM_SHEET
        FrontendMenuEvents.Companion.Builder().setEventName("LoginPageShown").setEventType(
            EventType.IMPRESSION).build().send()
    }

    companion object {
        const val DEFAULT_STATE: Int = 0

        /** Read by SwitchedNullableFunction and SwitchedUnitFunction before their branch runs; it carries no meaning. */
        const val initMarker = 0
    }

}
