/*
 * Holds the state of the touch points payment screen. Each screen text or slider value has its own
 * MutableLiveData, exposed read-only through a LiveData twin and filled by TouchPointDataMapper
 * when the repository's resource emits. The initial slider charge lives in the SavedStateHandle so
 * it survives recreation, and a mediator reacts to every change of it. chargeForTouchPoints turns
 * a slider position into the points to charge, using the maximum and page data that the mapper
 * sets first.
 */
package payments.zomato.paymentkit.adcbtouchpoints.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.application.edition.login.ui.fragment.CallbackDispatcher
import com.zomato.lifecycle.LiveDataTransforms
import com.zomato.lifecycle.addSourceObserver
import com.zomato.lifecycle.observeWeakly
import payments.zomato.paymentkit.adcbtouchpoints.models.TouchPointData
import payments.zomato.paymentkit.adcbtouchpoints.repository.TouchPointRepository
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2
import kotlin.math.roundToInt

class TouchPointViewModel(
    savedStateHandle: SavedStateHandle,
    val paymentRequest: PaymentRequest,
    val card : ZCard,
    val repository: TouchPointRepository
) : ViewModel() {

    companion object {
        /**
         * Key under which the slider progress is kept in the saved state.
         */
        const val PROGRESS_KEY = "tp_progress"
    }

    /**
     * Set only by the mapper on a successful response, and reading it earlier throws.
     * chargeForTouchPoints reads it only when the slider is at its maximum, and the mapper writes
     * that maximum after setting this field.
     */
    lateinit var touchPointPageData: TouchPointData

    val titleLiveData : MutableLiveData<String> = MutableLiveData()
    val titleData : LiveData<String> = titleLiveData

    val subtitleLiveData : MutableLiveData<String> = MutableLiveData()
    val subtitleData : LiveData<String> = subtitleLiveData

    val displayBalanceLiveData : MutableLiveData<String> = MutableLiveData()
    val displayBalanceData : LiveData<String> = displayBalanceLiveData

    val infoLiveData : MutableLiveData<String> = MutableLiveData()
    val infoData : LiveData<String> = infoLiveData

    val touchPointsSectionLiveData : MutableLiveData<String> = MutableLiveData()
    val touchPointsSectionData : LiveData<String> = touchPointsSectionLiveData

    val extraMessageLiveData : MutableLiveData<String> = MutableLiveData()
    val extraMessageData : LiveData<String> = extraMessageLiveData

    val cardSectionLiveData : MutableLiveData<String> = MutableLiveData()
    val cardSectionData : LiveData<String> = cardSectionLiveData

    val minLimitLiveData : MutableLiveData<String> = MutableLiveData()
    val minLimitData : LiveData<String> = minLimitLiveData

    val termsLiveData : MutableLiveData<String> = MutableLiveData()
    val termsData : LiveData<String> = termsLiveData

    /**
     * Backed by the SavedStateHandle, so a value written here is restored with the handle when the
     * screen is recreated.
     */
    val initialChargeLiveData : MutableLiveData<Int> = savedStateHandle.getLiveData(PROGRESS_KEY)

    val maxTouchPointsLiveData : MutableLiveData<Int> = MutableLiveData()
    val maxTouchPointsData : LiveData<Int> = maxTouchPointsLiveData

    val flagLiveData : MutableLiveData<Boolean> = MutableLiveData()
    val flagData : LiveData<Boolean> = flagLiveData

    val recacheEventLiveData : MutableLiveData<Event<Unit>> = MutableLiveData()
    val recacheEventData : LiveData<Event<Unit>> = recacheEventLiveData

    val sliderValueLiveData : MutableLiveData<Float> = MutableLiveData()
    val sliderValueData : LiveData<Float> = sliderValueLiveData

    val messageEventLiveData : MutableLiveData<Event<String>> = MutableLiveData()
    val messageEventData : LiveData<Event<String>> = messageEventLiveData

    init {
        // follows the saved slider progress
        val progressMediator = MediatorLiveData<Int>()
        // Every change to the saved progress recomputes the points charge, the amount left for the
        // card and whether the charge meets the minimum (CallbackDispatcher's touch-point branch).
        progressMediator.addSourceObserver(initialChargeLiveData) {
            CallbackDispatcher(this, 9)(it)
        }
        // An empty observer keeps the mediator active, because a MediatorLiveData only listens to
        // its sources while it is observed.
        progressMediator.observeWeakly { }
    }

    /**
     * Declared after the LiveData fields, so the mapper receives a view model whose fields already
     * exist. Its value is the mapper's Boolean for each resource.
     */
    val touchPointsResult = LiveDataTransforms.map(repository.resourceLiveData, TouchPointDataMapper(this))

    fun chargeForTouchPoints(sliderValue : Int): Float {
        // Only the top slider position charges the exact payable amount, while lower positions
        // charge whole steps of 5. With balance 53.37, amount 100 and credits 20, the maximum is
        // 10, so position 10 charges 53.37 and position 9 charges 45.
        return if (sliderValue == maxTouchPointsData.value) {
            with(touchPointPageData) {
                val userTouchPoints = PaymentUtils2.parseFloatOrZero(balance)
                val amount = PaymentUtils2.parseFloatOrZero(paymentRequest.amount)
                val credits = PaymentUtils2.parseFloatOrZero(paymentRequest.credits)
                val transactionAmount = amount-credits
                // The smaller of the payable amount and the balance, which the next line rounds to
                // two decimals.
                val touchPointValue : Float = (transactionAmount.takeIf { it < userTouchPoints } ?: userTouchPoints)
                (touchPointValue * 100.0).roundToInt() / 100.0f
            }
        } else {
            (sliderValue * 5).toFloat()
        }
    }
}
