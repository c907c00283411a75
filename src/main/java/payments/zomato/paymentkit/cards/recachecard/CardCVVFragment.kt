/*
 * Runs a CVV entry screen for a saved card inside a PaymentsBaseActivity. It reads a
 * CardRecacheModel from the fragment arguments and builds a CardCvvViewModel through
 * CardCvvViewModelFactory. Input moves one way: the OTP-style field writes into
 * viewModel.cvvInput, and taps call view model methods. The view model answers through many
 * LiveData streams observed with the view lifecycle owner, which drive the submit button,
 * description text, loaders, checkbox row, an AlertBoxFragment on failure,
 * GenericBottomSheetActivity launches and hand-offs to PaymentHandler or the host activity. The
 * binding exists only between onCreateView and onDestroyView, and viewModel is first assigned in
 * onViewCreated.
 */
package payments.zomato.paymentkit.cards.recachecard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel
import payments.zomato.paymentkit.databinding.PaymentsCardCvvFragmentBinding
import payments.zomato.paymentkit.promoforward.views.AlertBoxFragment
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.TextViewStyler
import payments.zomato.paymentkit.ui.atoms.PaymentsOtpEditText
import payments.zomato.paymentkit.ui.utils.ColorUtils
import ticketnew.android.ui.R

/**
 * Implements AlertBoxListener so the failure dialog opened from the cvvStatus observer can report
 * its button taps back to this fragment.
 */
class CardCVVFragment : Fragment(), AlertBoxFragment.AlertBoxListener {
    /**
     * Nullable view binding, set in onCreateView and cleared in onDestroyView; the !! uses in
     * onViewCreated rely on it being set at that point.
     */
    var binding: PaymentsCardCvvFragmentBinding? = null
    /**
     * lateinit, so reading it before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CardCvvViewModel

    /**
     * Both dialog buttons resubmit the CVV. The positive one first sets showLoader to true, whose
     * observer below shows the activity's overlay progress.
     */
    override fun onPositiveButtonClicked() {
        viewModel.showLoader.value = true
        viewModel.submitCvv()
    }

    /**
     * Same submission as the positive button, but showLoader is set to false, so the observer
     * hides the activity's progress instead.
     */
    override fun onNegativeButtonClicked() {
        viewModel.showLoader.value = false
        viewModel.submitCvv()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        // No back callback is registered when there is no live host activity.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Registering with this fragment as lifecycle owner means the callback only intercepts
        // back presses while the fragment is at least started, and it is removed when the fragment
        // is destroyed.
        this.activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back tracks an event with the card id and source from the view model's
                    // model, then finishes the whole activity rather than popping this fragment.
                    PaymentTracker.track(
                        "SDKEnterCVVBackTapped",
                        cardId = viewModel.cardRecacheModel.zCard.cardId.toString(),
                        source = viewModel.cardRecacheModel.source
                    )
                    activity.finish()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(
            R.layout.payments_card_cvv_fragment,
            container,
            false
        )
        binding = PaymentsCardCvvFragmentBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null // prevent memory leaks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is unchecked, so the host must be a PaymentsBaseActivity or a
        // ClassCastException is thrown here.
        val baseActivity = (activity as PaymentsBaseActivity)
        baseActivity.setPageTitle(resources.getString(R.string.payments_enter_cvv))

        val repository = ReCacheViewModel(PaymentSdk.wineCellarApi)
        // The model arrives serialized under the key recache_card_model. requireArguments throws
        // if the fragment was created without arguments.
        val model = requireArguments().getSerializable("recache_card_model") as CardRecacheModel
        val viewModelFactory = CardCvvViewModelFactory(
            this,
            model,
            repository,
            requireActivity().application
        )
        // The provider is scoped to this fragment and keeps the same CardCvvViewModel across
        // configuration changes, so the factory only builds it when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory)[CardCvvViewModel::class.java]

        // cardId is tracked as null when the model carries no zCard.
        val cardId = if (model.zCard != null) model.zCard.cardId.toString() else null
        PaymentTracker.track(
            "SDKEnterCVVLoaded",
            cardId = cardId,
            amount = model.amount,
            source = model.source
        )

        // Submit starts disabled and is only enabled when listingState reports Success.
        binding!!.submit.setButtonEnabled(false)
        binding!!.saveCardCheckbox.setOnClickListener {
            // Sends the checkbox state after the tap; the safe calls pass null if the binding has
            // already been cleared.
            viewModel.saveCardCvvToggled(binding?.saveCardCheckbox?.isChecked)
        }
        binding!!.submit.setOnClickListener { viewModel.onVerifyTapped() }

        // The banner is shown only when the card's CVV details carry top banner data. Otherwise it
        // is set to GONE, so it takes no layout space.
        val topBannerData = model.zCard.cardCvvDetails?.topBannerData
        if (topBannerData != null) {
            binding!!.banner.visibility = View.VISIBLE
            // The icon code is decoded from a hex entity before being drawn in sushi blue 500.
            topBannerData.iconData?.code?.let { code ->
                ViewUtils2.setIconData(
                    binding!!.bannerIcon,
                    ZIconData.create(
                        code = ViewUtils2.decodeHexEntity(code),
                        color = R.color.sushi_blue_500
                    )
                )
            }
            TextViewStyler.setTextData(binding!!.bannerTv, topBannerData.titleData?.text, null)
            // Background and border colors come from the banner data's color strings through
            // ColorUtils.parseColor, with an 8-size corner radius and a pico-spacing stroke.
            ViewUtils2.setStrokedBackground(
                binding!!.banner,
                bgColor = ColorUtils.parseColor(topBannerData.bgColor),
                borderRadius = resources.getDimensionPixelSize(
                    R.dimen.size_8
                ),
                strokeColor = ColorUtils.parseColor(topBannerData.borderColor),
                strokeWidth = resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_pico
                )
            )
        } else {
            binding!!.banner.visibility = View.GONE
        }

        viewModel.cvvStatus.observeWithOwner(viewLifecycleOwner) {
            // A failure status opens the alert, whose buttons come back to onPositiveButtonClicked
            // or onNegativeButtonClicked. Any other status starts the payment with its request,
            // and does nothing if the request is null.
            if(it.action == PaymentConstants.PAYMENT_STATUS_FAILURE) {
                // Button titles prefer the structured title data and fall back to the plain title
                // strings; the negative button is drawn outlined.
                AlertBoxFragment.getInstance(
                    title = it.title,
                    subText = it.message,
                    positiveButtonTitle = it.positiveButtonTitleData ?: it.positiveButtonTitle,
                    negativeButtonTitle = it.negativeButtonTitleData ?: it.negativeButtonTitle,
                    outlinedNegativeButton = true,
                    dismissOnTouchOutSide = it.dismissOnTouchOutSide
                ).run {
                    show(
                        this@CardCVVFragment.childFragmentManager,
                        AlertBoxFragment::class.java.simpleName
                    )
                }
            } else {
                it.request?.let { request -> viewModel.makePayment(request) }
            }
        }

        viewModel.cvvError.observeWithOwner(viewLifecycleOwner) { data ->
            binding?.pageDesc?.let { TextViewStyler.setTextData(it, data?.text, null) }
        }

        // Listing state controls whether submit is enabled. The description line doubles as the
        // error area.
        viewModel.listingState.observeWithOwner(viewLifecycleOwner) {
            when (it) {
                is ListingState.Failure -> {
                    binding?.submit?.setButtonEnabled(false)
                    // On failure, a field error resource replaces the description text and makes
                    // it visible. With no resource, the description is hidden.
                    it.fieldRes?.let { resId ->
                        binding?.pageDesc?.text = getString(resId)
                        binding?.pageDesc?.isVisible = true
                    } ?: run { binding?.pageDesc?.isVisible = false }
                }
                is ListingState.Success -> {
                    binding?.submit?.setButtonEnabled(true)
                    binding?.pageDesc?.isVisible = false
                }
            }
        }

        viewModel.uiCallbacks.observeWithOwner(viewLifecycleOwner) {
            when (it) {
                is PaymentsLivePaymentsPageAction.ActionGoto -> {
                    // Only ActionGoto is handled: its deeplink data is resolved against the
                    // activity with the given results dispatch id, and a null action is ignored.
                    it.paymentsDeeplinkActionData?.let { actionData ->
                        PaymentHandler.resolveActionData(
                            actionData,
                            activity,
                            it.resultsDispatchId
                        )
                    }
                }
            }
        }

        viewModel.switchState.observeWithOwner(viewLifecycleOwner) { newState ->
            when (newState) {
                // true means work is in progress: the submit button shows its loader and the
                // save-card row and title are hidden. false or null restores both.
                true -> {
                    binding?.submit?.showLoader(true)
                    binding?.saveCardCheckBoxll?.isVisible = false
                    binding?.saveCardCheckboxTitle?.isVisible = false
                }

                else -> {
                    binding?.submit?.showLoader(false)
                    binding?.saveCardCheckBoxll?.isVisible = true
                    binding?.saveCardCheckboxTitle?.isVisible = true
                }
            }
        }
        viewModel.paymentCallbacks.observeWithOwner(viewLifecycleOwner) {
            // Payment callbacks are only used for tracking; their tracking data and payload go
            // straight back to the view model.
            viewModel.applyTrackingFromPayload(trackingData = it.trackingData, payload = it.payload)
        }

        // Both completion and every text change push the current value into cvvInput, so the view
        // model also sees partial input. onOtpComplete may pass null.
        binding!!.enterCvv.setOtpListener(object : PaymentsOtpEditText.OtpListener {
            override fun onOtpComplete(otp: String?) {
                viewModel.cvvInput.value = otp
            }

            override fun onTextChanged(text: String) {
                viewModel.cvvInput.value = text
            }
        })

        // Fragment events are forwarded to the host activity only when marked consume.
        viewModel.fragmentEvents.observeWithOwner(viewLifecycleOwner) { data ->
            if (data.consume) {
                (activity as PaymentsBaseActivity).handleFragmentEvent(data.action)
            }
        }

        viewModel.switching.observeWithOwner(viewLifecycleOwner) { switch ->
            if (switch.onSwitched) {
                activity?.run {
                    startActivity(
                        GenericBottomSheetActivity.launchIntent(
                            context = this,
                            bundler = Bundler().apply {
                                putData(PaymentConstants.TOP_BAR_COLOR, switch.topBarColor)
                                putData(
                                    PaymentConstants.INITIAL_PAYMENT_STATUS_PAYLOAD,
                                    switch.paymentStatusPayload
                                )
                                switch.requestCode?.let { putData(REQUEST_CODE, it) }
                            }
                        )
                    )
                }
            }
        }

        viewModel.sheetUpdates.observeWithOwner(viewLifecycleOwner) { sheetData ->
            sheetData.loaderState?.let {
                when (it) {
                    BottomsheetLoaderState.SHOW_LOADER -> {
                        (activity as? PaymentsBaseActivity)?.showProgress(LoaderTypeData(LoaderType.OVERLAY))
                    }

                    BottomsheetLoaderState.HIDE_LOADER -> {
                        (activity as? PaymentsBaseActivity)?.hideProgress()
                    }
                }
            }
            // Tracking runs for every sheet update, even one with no loader state. trackingData
            // becomes null when it is not a BaseTrackingData.
            viewModel.applyTrackingFromPayload(
                payload = PaymentTrackingPayload(
                    screenName = sheetData.screenName, eventType = sheetData.eventName,
                    additionalInfo = sheetData.additionalInfo, cardId = sheetData.cardId
                ), trackingData = sheetData.trackingData as? BaseTrackingData
            )
        }

        // Only PaymentSheet results launch the bottom sheet activity, carrying the callback state,
        // top bar color and an optional request code.
        viewModel.paymentSheet.observeWithOwner(viewLifecycleOwner) { paymentCallbackUiResult ->
            when (paymentCallbackUiResult) {
                is PaymentCallbackUiResult.PaymentSheet -> {
                    activity?.run {
                        startActivity(
                            GenericBottomSheetActivity.launchIntent(
                                context = this,
                                bundler = Bundler().apply {
                                    putData(
                                        PaymentConstants.BOTTOM_SHEET_CALLBACK,
                                        paymentCallbackUiResult.paymentCallbackState
                                    )
                                    putData(
                                        PaymentConstants.TOP_BAR_COLOR,
                                        paymentCallbackUiResult.topBarColor
                                    )
                                    paymentCallbackUiResult.requestCode?.let {
                                        putData(
                                            REQUEST_CODE,
                                            it
                                        )
                                    }
                                }
                            )
                        )
                    }
                }
            }
        }

        // A view keeps a single click listener, so from here on a checkbox tap calls
        // handlePollingCheckBoxClicked.
        binding!!.saveCardCheckbox.setOnClickListener {
            viewModel.handlePollingCheckBoxClicked()
        }

        viewModel.paymentEvents.observeWithOwner(viewLifecycleOwner) {
            if(it.consume) {
                // A null list is processed as an empty one.
                PaymentHandler.processData(it.list ?: emptyList())
            }
        }

        viewModel.valueEvents.observeWithOwner(viewLifecycleOwner) {
            if(it.consume) {
                // Stops when there is no data or no activity. Otherwise each key and value pair is
                // passed to GenericPaymentsEventManager with the activity's fragment manager.
                val values = it?.data ?: return@observeWithOwner
                val fm = activity?.supportFragmentManager ?: return@observeWithOwner
                for ((key, value) in values) {
                    GenericPaymentsEventManager.handle(key, value, fm)
                }
            }
        }

        viewModel.formEvents.observeWithOwner(viewLifecycleOwner) { event ->
            when (event) {
                is GenericFormUiEvent.SubmitError -> {
                    // A submit error is shown as a toast with the message in bold.
                    ToastCreator.showErrorToast(context, boldText = event.message)
                }

                is GenericFormUiEvent.OpenBottomSheet -> {
                    val baseActivity = activity as? PaymentsBaseActivity
                    // Only an explicit true shows the overlay; false or null hides it.
                    if (event.showProgress == true) {
                        baseActivity?.showProgress(
                            LoaderTypeData(LoaderType.OVERLAY)
                        )
                    } else {
                        baseActivity?.hideProgress()
                    }
                }
            }
        }

        viewModel.scratchResult.observeWithOwner(viewLifecycleOwner) { eventData ->
            when (val result = eventData?.scratchCardResult) {
                is ZScratchResult.Cancel -> {
                    // Only a cancelled scratch card is tracked, as a success sheet close with the
                    // result's card id.
                    viewModel.successViewModel.track(
                        PaymentEvents.SUCCESS_SHEET_CLOSED,
                        cardId = result.cardId
                    )
                }
                else -> { /* No action for other results */ }
            }
        }

        // Mirrors showLoader onto the activity's overlay progress, including the values set by the
        // dialog button handlers.
        viewModel.showLoader.observe(viewLifecycleOwner, Observer {
            if (it) {
                (activity as? PaymentsBaseActivity)?.showProgress(LoaderTypeData(LoaderType.OVERLAY))
            } else {
                (activity as? PaymentsBaseActivity)?.hideProgress()
            }
        })

        // A second observer on scratchResult hides the activity's progress on every emission,
        // whatever the result type.
        viewModel.scratchResult.observe(viewLifecycleOwner) {
            (activity as? PaymentsBaseActivity)?.hideProgress()
        }

        binding!!.proceedWithoutSecuring.setOnClickListener {
            viewModel.onTrackTapped()
        }

        // Focuses the CVV field, then asks the input method to open the keyboard on its inner edit
        // text. SHOW_IMPLICIT lets the system decline if the request is not user-driven.
        binding!!.enterCvv.requestFocus()
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        (inputMethodManager as InputMethodManager).showSoftInput(
            binding!!.enterCvv.inputFieldEdiText.getEditTextView(),
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    companion object
}
