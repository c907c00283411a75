package payments.zomato.paymentkit.cards.recachecard

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.LiveDataTransforms
import com.zomato.lifecycle.addSourceObserver
import com.zomato.dining.commons.ui.ActionDispatcher
import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel
import payments.zomato.paymentkit.cards.response.cvvscreen.BottomContainer
import payments.zomato.paymentkit.cards.response.cvvscreen.CvvDetailsPopup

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

    /** The user's answer to the consent popup; any answer counts as consent given. */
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
            consentGiven.value = true
        }
        val popup = cardRecacheModel.zCard.cardCvvDetails?.takeIf { it.showPopUp == true }?.consentPopUpObject
        if (consentGiven.value == false && popup != null) {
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

    /** Sends the typed CVV for the card's token; the answer arrives in [ReCacheViewModel.cardRecacheData]. */
    fun submitCvv() {
        val cvv = cvvInput.value ?: return
        val token = cardRecacheModel.zCard.cardToken ?: return
        viewModel.cardRecacheData.value = Resource.loading()
        viewModel.service.recacheCard(token, cvv).enqueue(CardRecacheCallback(viewModel))
    }
}
