package payments.zomato.paymentkit.cards.recachecard

import android.app.Application
import android.content.Context
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.LiveDataTransforms
import com.zomato.lifecycle.addSourceObserver
import com.zomato.dining.commons.ui.ActionDispatcher
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.data.action.DeeplinkActionData
import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel
import payments.zomato.paymentkit.cards.response.cvvscreen.BottomContainer
import payments.zomato.paymentkit.cards.response.cvvscreen.CvvDetailsPopup
import okhttp3.RequestBody
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.tracking.PaymentTracker
import java.io.Serializable

/**
 * View model of the CVV (recache) screen, CardCVVFragment. The user types the card's CVV, which is
 * sent with the card token through [viewModel] (the screen's repository). The recache answer is
 * mapped by ReCacheResultMapper, and in the tokenisation flow the verify answer by
 * CardCvvResourceMapper.
 */
class CardCvvViewModel(
    val cardRecacheModel: CardRecacheModel,
    val viewModel: ReCacheViewModel,
    application: Application
) : AndroidViewModel(application) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    val context: Context get() = getApplication()

    /** The CVV as typed so far; the screen writes every keystroke here. */
    val cvvInput = MutableLiveData<String>()

    /** True once the typed CVV has the card's CVV length (ActionDispatcher kind 1), and while no call runs. */
    val buttonEnabled = MediatorLiveData<Boolean>()

    val progressVisible = MutableLiveData<Boolean>()

    /** The same state as [progressVisible]: the screen shows the submit button's loader while it is true. */
    val switchState: LiveData<Boolean> = progressVisible

    /** The overlay loader of the host activity. */
    val showLoader = MutableLiveData<Boolean>()

    /** Success while the typed CVV can be submitted (the same test as [buttonEnabled]), Failure otherwise. */
    val listingState: LiveData<ListingState> = LiveDataTransforms.map(
        buttonEnabled,
        Function<Boolean?, ListingState> { if (it == true) ListingState.Success else ListingState.Failure() }
    )

    /** A payment status for the CVV page (a failure opens an alert); nothing posts it yet. */
    val cvvStatus = MutableLiveData<CvvStatus>()

    /** The error text shown under the CVV input; nothing posts it yet. */
    val cvvError = MutableLiveData<TextData?>()

    /** Page actions such as opening a deeplink; nothing posts it yet. */
    val uiCallbacks = MutableLiveData<PaymentsLivePaymentsPageAction>()

    /** Tracking of a payment callback; nothing posts it yet. */
    val paymentCallbacks = MutableLiveData<PaymentTrackingEvent>()

    /** Events for the host activity; nothing posts it yet. */
    val fragmentEvents = MutableLiveData<FragmentEvent>()

    /** A switch to the payment bottom sheet page; nothing posts it yet. */
    val switching = MutableLiveData<SwitchEvent>()

    /** Loader and tracking updates from a bottom sheet; nothing posts it yet. */
    val sheetUpdates = MutableLiveData<SheetUpdate>()

    /** A payment callback result that opens the payment bottom sheet; nothing posts it yet. */
    val paymentSheet = MutableLiveData<PaymentCallbackUiResult>()

    /** Payment data for the payment handler; nothing posts it yet. */
    val paymentEvents = MutableLiveData<PaymentEventList>()

    /** Key/value events for the payments event manager; nothing posts it yet. */
    val valueEvents = MutableLiveData<ValueEvent>()

    /** Form events: a submit error to toast, or a bottom sheet opening; nothing posts it yet. */
    val formEvents = MutableLiveData<GenericFormUiEvent>()

    /** The result of a scratch card shown after payment; nothing posts it yet. */
    val scratchResult = MutableLiveData<ScratchResultEvent>()

    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()

    @JvmField
    val errorLiveData = MutableLiveData<Boolean>()

    val showCvvLiveData = MutableLiveData<Boolean>()

    /** The box under the CVV input with its consent checkbox; null hides it. */
    val bottomContainerLiveData = MutableLiveData<BottomContainer?>()

    /** The CVV details popup the screen shows as a bottom sheet. */
    val cvvPopupLiveData = MutableLiveData<CvvDetailsPopup?>()

    /** The consent popup to show before the CVV is sent. */
    val consentPopUpLiveData = MutableLiveData<CvvDetailsPopup?>()

    /** Whether the user agreed to keep the card; false until the save-card box is ticked. */
    val consentGiven = MutableLiveData(false)

    /** The user's answer to the consent popup; once answered, the popup is not shown again. */
    val consentResult = MutableLiveData<Boolean>()

    /** The recache answer as a result for the screen; the mapper runs while the screen observes it. */
    val reCacheResult: LiveData<ReCacheCVVResult> =
        LiveDataTransforms.map(viewModel.cardRecacheData, ReCacheResultMapper(this))

    /** The verify (make payment) answer of the tokenisation flow; loading states come out as null. */
    val makePaymentResult =
        LiveDataTransforms.map(viewModel.makePaymentData, CardCvvResourceMapper(this))

    init {
        // No CVV at all keeps the button disabled.
        buttonEnabled.addSourceObserver(cvvInput) { input ->
            if (input == null) buttonEnabled.value = false else ActionDispatcher(1, buttonEnabled, this).invoke(input)
        }
    }

    fun saveCardCvvToggled(isChecked: Boolean?) {
        consentGiven.value = isChecked == true
    }

    /** Shows the card's CVV details popup. */
    fun showCvvPopup() {
        cvvPopupLiveData.value = cardRecacheModel.zCard.cardCvvDetails?.consentPopUpObject
    }

    fun onVerifyTapped() {
        onSubmitClicked()
    }

    /**
     * The submit tap. When the card asks for consent in a popup and none was given, the popup is
     * shown first; otherwise the CVV is sent.
     */
    fun onSubmitClicked() {
        if (consentResult.value != null) {
            consentGiven.value = consentResult.value == true
        }
        val popup = cardRecacheModel.zCard.cardCvvDetails?.takeIf { it.showPopUp == true }?.consentPopUpObject
        if (consentResult.value == null && consentGiven.value == false && popup != null) {
            consentPopUpLiveData.value = popup
            return
        }
        proceed()
    }

    /** Goes on past the consent step and sends the CVV. */
    fun proceed() {
        consentPopUpLiveData.value = null
        submitCvv()
    }

    /** The tracker of the events of the success sheet shown after payment. */
    val successViewModel: PaymentTracker
        get() = PaymentTracker

    /** The save-card checkbox was tapped: consent to keep the card flips. */
    fun handlePollingCheckBoxClicked() {
        consentGiven.value = consentGiven.value != true
    }

    /** Proceed without securing the card: the CVV is sent without the consent to keep the card. */
    fun onTrackTapped() {
        consentGiven.value = false
        proceed()
    }

    /** Tracks a payment callback's event: the payload's event with its screen, extra info and card. */
    @Suppress("UNUSED_PARAMETER")
    fun applyTrackingFromPayload(trackingData: BaseTrackingData?, payload: PaymentTrackingPayload?) {
        val eventName = payload?.eventType ?: return
        PaymentTracker.track(eventName, var1 = payload.screenName, var2 = payload.additionalInfo, cardId = payload.cardId)
    }

    /** Makes the payment [request] asks for; the answer arrives in [ReCacheViewModel.makePaymentData]. */
    fun makePayment(request: RequestBody) {
        val api = PaymentSdk.paymentMethodsApi ?: return
        viewModel.makePaymentData.value = Resource.loading()
        api.makePayment(request, HashMap()).enqueue(MakePaymentCallback(viewModel))
    }

    /** Sends the typed CVV for the card's token; the answer arrives in [ReCacheViewModel.cardRecacheData]. */
    fun submitCvv() {
        val cvv = cvvInput.value ?: return
        val token = cardRecacheModel.zCard.cardToken ?: return
        viewModel.cardRecacheData.value = Resource.loading()
        viewModel.service.recacheCard(token, cvv).enqueue(CardRecacheCallback(viewModel))
    }
}

/** A payment status for the CVV page: the action and, for a failure, the alert's texts. */
class CvvStatus(
    val action: String? = null,
    val title: String? = null,
    val message: String? = null,
    val positiveButtonTitleData: String? = null,
    val positiveButtonTitle: String? = null,
    val negativeButtonTitleData: String? = null,
    val negativeButtonTitle: String? = null,
    val dismissOnTouchOutSide: Boolean? = null,
    /** The payment to make for a status that is not a failure. */
    val request: RequestBody? = null
)

/** Actions of the payments page; ActionGoto opens a deeplink. */
sealed class PaymentsLivePaymentsPageAction {
    class ActionGoto(
        val paymentsDeeplinkActionData: DeeplinkActionData? = null,
        val resultsDispatchId: String? = null
    ) : PaymentsLivePaymentsPageAction()
}

class PaymentTrackingEvent(val trackingData: BaseTrackingData? = null, val payload: PaymentTrackingPayload? = null)

class FragmentEvent(val consume: Boolean, val action: String? = null)

class SwitchEvent(
    val onSwitched: Boolean = false,
    val topBarColor: String? = null,
    val paymentStatusPayload: Serializable? = null,
    val requestCode: Int? = null
)

class SheetUpdate(
    val loaderState: BottomsheetLoaderState? = null,
    val screenName: String? = null,
    val eventName: String? = null,
    val additionalInfo: String? = null,
    val cardId: String? = null,
    val trackingData: UiTrackingEvent? = null
)

class PaymentEventList(val consume: Boolean, val list: List<Any>? = null)

class ValueEvent(val consume: Boolean, val data: Map<String, Any?>? = null)

class ScratchResultEvent(val scratchCardResult: ZScratchResult? = null)
