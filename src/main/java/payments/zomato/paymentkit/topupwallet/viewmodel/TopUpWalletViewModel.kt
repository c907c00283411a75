/*
 * Holds the state of a wallet top-up screen as LiveData and starts its two network calls through
 * the repository. Choosing a payment instrument fills the instrument fields and sets
 * submitButtonState, from which the button label is mapped; the init block makes every change of
 * that state or of the amount recompute submitEnabled. A submit click reads the state and fires
 * either the picker event or the add-money event. fetchRechargeId and completeRecharge post a
 * loading Resource into the repository before enqueuing their calls, and the repository results
 * are mapped back into this view model by mappers that receive it.
 */
package payments.zomato.paymentkit.topupwallet.viewmodel

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zomato.commons.network.Resource
import com.zomato.lifecycle.LiveDataTransforms
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.utils.ViewUtils3

import okhttp3.FormBody

import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories
import payments.zomato.paymentkit.topupwallet.repository.GenericGsonCallback
import payments.zomato.paymentkit.topupwallet.repository.TopUpRepository
import payments.zomato.paymentkit.topupwallet.repository.TopUpWalletCallback
import payments.zomato.paymentkit.wallets.ZWallet

import ticketnew.android.ui.R

class TopUpWalletViewModel(val repository: TopUpRepository, val wallet: ZWallet, res: Resources, val minimumAmount: Int) :
    ViewModel() {

    val mutableErrorMessage: MutableLiveData<String> = MutableLiveData()
    val errorMessage: LiveData<String> = mutableErrorMessage

    /**
     * With a nonzero minimum, the message is formatted from the minimum and the wallet currency; a
     * zero minimum gives an empty message.
     */
    val minimumAmountMessage: MutableLiveData<String> =
        if (minimumAmount != 0)
            MutableLiveData(res.getString(R.string.renamedminimum_amount_message, minimumAmount.toString(), wallet.wallet_currency))
        else MutableLiveData("")
    /**
     * Prefilled with the minimum, so 100 starts as "100"; a zero minimum starts blank, which keeps
     * submit disabled in the add-money state until the user types.
     */
    val amount: MutableLiveData<String> =
        if (minimumAmount != 0)
            MutableLiveData(minimumAmount.toString())
        else MutableLiveData("")

    /**
     * Set to true on the first instrument choice; nothing in this class sets it back to false.
     */
    val mutableFlag = MutableLiveData(false)
    val flag: LiveData<Boolean> = mutableFlag


    val mutableImageUrl: MutableLiveData<String> = MutableLiveData()
    val imageUrl: MutableLiveData<String> = mutableImageUrl

    // Drawable resource id for the payment method image (the screen sets it on the image view); nothing posts it yet.
    val image: MutableLiveData<Int> = MutableLiveData()

    val mutableDisplayText: MutableLiveData<String> = MutableLiveData()
    val displayText: MutableLiveData<String> = mutableDisplayText

    val mutableSubtitle: MutableLiveData<String> = MutableLiveData()
    val subtitle: MutableLiveData<String> = mutableSubtitle

    val mutableSubtitleColor: MutableLiveData<String> = MutableLiveData()
    val subtitleColor: MutableLiveData<String> = mutableSubtitleColor

    val mutableDescription: MutableLiveData<String?> = MutableLiveData()
    val description: MutableLiveData<String?> = mutableDescription


    val mutableSelectedIndex: MutableLiveData<Int> = MutableLiveData()
    val selectedIndex: MutableLiveData<Int> = mutableSelectedIndex

    /** Loader state, kept apart from [mutableSelectedIndex]: 1 while a call runs, 3 once it is over. */
    val loaderState: MutableLiveData<Int> = MutableLiveData()

    val mutableAddMoneyEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val addMoneyEnabled: MutableLiveData<Boolean> = mutableAddMoneyEnabled

    val submitButtonState: MutableLiveData<SubmitButtonState> = MutableLiveData()

    /** True when the submit click asks for the payment-method picker. */
    val selectPaymentMethodEvent: MutableLiveData<Boolean> = MutableLiveData()

    /** True when the submit click starts adding money with the chosen instrument. */
    val addMoneyEvent: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The label follows submitButtonState through SubmitButtonLabelMapper, which is given the
     * screen resources.
     */
    val submitButtonText: MediatorLiveData<String?> =
        LiveDataTransforms.map(submitButtonState, SubmitButtonLabelMapper(res))


    /**
     * Starts with no value; only updateSubmitEnabled writes it.
     */
    val mutableSubmitEnabled: MediatorLiveData<Boolean> = MediatorLiveData()

    val submitEnabled: MediatorLiveData<Boolean> = mutableSubmitEnabled

    val mutableSelectedInstrument: MutableLiveData<PaymentInstrument> = MutableLiveData()
    val selectedInstrument: MutableLiveData<PaymentInstrument> = mutableSelectedInstrument

    val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = mutableLoading

    val mutableShowError: MutableLiveData<Boolean> = MutableLiveData()
    val showError: MutableLiveData<Boolean> = mutableShowError

    val mutableErrorText: MutableLiveData<String> = MutableLiveData()
    val errorText: MutableLiveData<String> = mutableErrorText

    /**
     * Both mappers receive this view model and the resources, so repository results can reach the
     * fields here.
     */
    val rechargeIdResult: MediatorLiveData<Boolean> =
        LiveDataTransforms.map(repository.rechargeIdResult, TopUpStatusMapper(this, res))

    val rechargeResult: MediatorLiveData<Boolean> =
        LiveDataTransforms.map(repository.rechargeResult, TopUpGenericResponseMapper(this, res))

    /**
     * Registering both sources means a state change, such as CHANGE_PAYMENT_METHOD becoming
     * PROCEED_TO_ADD_MONEY, checks the amount already entered again.
     */
    init {
        submitEnabled.addSourceObserver(amount) {
            updateSubmitEnabled()
        }

        submitEnabled.addSourceObserver(submitButtonState) {
            updateSubmitEnabled()
        }
    }

    fun completeRecharge(orderId: String) {
        val builder = FormBody.Builder()
        PaymentFactories.addFormField(builder, "order_id", orderId)
        val body = builder.build()
        // Loading is posted before the call is enqueued, so observers see it before the callback's
        // result. When paymentsService is null, no call is made and the result stays at loading.
        repository.mutableRechargeResult.value = Resource.Companion.loading()
        repository.paymentsService?.completeRechargeOrder(body)?.enqueue(GenericGsonCallback(repository))
    }

    /**
     * The error view's retry: runs again the call whose failure it shows, completing the recharge
     * once an order id was got and fetching one otherwise.
     */
    fun retry() {
        val orderId = repository.rechargeIdResult.value?.data?.orderId
        if (orderId != null) completeRecharge(orderId) else fetchRechargeId()
    }

    fun fetchRechargeId() {
        // The amount is sent as the raw string the user typed, with no parsing; the constructor
        // always gives amount a value.
        val amountValue = amount.value!!
        val builder = FormBody.Builder()
        PaymentFactories.addFormField(builder, "amount", amountValue)
        PaymentFactories.addFormField(builder, "wallet_id", wallet.wallet_id.toString())
        val body = builder.build()
        repository.mutableRechargeIdResult.value = Resource.Companion.loading()
        repository.paymentsService?.initiateRechargeOrder(body)?.enqueue(TopUpWalletCallback(repository))
    }

    // Only the "add money" state depends on a valid amount; every other state keeps the button enabled.
    fun updateSubmitEnabled() {
        when (submitButtonState.value) {
            SubmitButtonState.PROCEED_TO_ADD_MONEY -> {
                val amountValue = amount.value
                // With a minimum of 100, "50" fails and "150" passes. "0" fails even when the
                // minimum is zero. When ViewUtils3.isNumber returns false, both numeric checks are
                // skipped, so only the blank check applies.
                mutableSubmitEnabled.value = amountValue != null && !amountValue.isBlank() &&
                        (!ViewUtils3.isNumber(amountValue) || amountValue.toDouble() != 0.0) &&
                        (!ViewUtils3.isNumber(amountValue) || !(amountValue.toDouble() < minimumAmount))
            }
            else -> mutableSubmitEnabled.value = true
        }
    }

    fun setAmount(amount: String){
        // This is a LiveData setValue, so it must run on the main thread; it also triggers
        // updateSubmitEnabled through the init source.
        this.amount.value = amount
    }

    /**
     * Submit click: both payment-method states ask for the picker, PROCEED_TO_ADD_MONEY starts
     * adding money. A null state throws.
     */
    fun onWalletRechargeIdRequired() {
        when (submitButtonState.value!!) {
            SubmitButtonState.ADD_PAYMENT_METHOD,
            SubmitButtonState.CHANGE_PAYMENT_METHOD -> selectPaymentMethodEvent.value = true
            SubmitButtonState.PROCEED_TO_ADD_MONEY -> addMoneyEvent.value = true
        }
    }

    /** The change button next to the chosen instrument asks for the payment method picker. */
    fun onChangePaymentMethodClicked() {
        selectPaymentMethodEvent.value = true
    }

    /** The amount tile the user tapped (0 to 3). */
    fun selectIndex(index: Int) {
        mutableSelectedIndex.value = index
    }

    fun selectPaymentInstrument(instrument: PaymentInstrument) {
        // The instrument and the flag are set before the state. Observers that react to the state
        // change therefore already see the new instrument.
        selectedInstrument.value = instrument
        mutableFlag.value = true
        // Only a status of exactly "1" leads to PROCEED_TO_ADD_MONEY; any other status, null
        // included, gives CHANGE_PAYMENT_METHOD.
        if (instrument.status == "1") {
            submitButtonState.value = SubmitButtonState.PROCEED_TO_ADD_MONEY
        } else {
            submitButtonState.value = SubmitButtonState.CHANGE_PAYMENT_METHOD
        }
        imageUrl.value = instrument.imageURL
        displayText.value = instrument.displayText
        subtitle.value = instrument.subtitle
        subtitleColor.value = instrument.subtitleColor
        // Null when descriptionConfig or its titleData is missing, which is why description is
        // nullable.
        description.value = instrument.descriptionConfig?.titleData?.text
    }


}
