package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.application.edition.crystal.ui.CrystalSwitchFunction
import com.application.zomato.eduikit.accordiansnippet.type4.SwitchedFunction0
import com.zomato.android.zcommons.baseClasses.BaseActivityResultData
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.TriggerPaymentHandshakeFlowRequest
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.repo.PromoPaymentInfoRepository
import com.zomato.cartkit.promos.PaymentHandshakeActionData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ApplyPromoCodeActionData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Applies promo codes for an offer wall: asks for the promo's payment info, then selects the promo,
 * shows the server's error, or hands the screen a payment handshake to run first. The offer wall
 * is active from the moment its init model is set until [clear].
 */
class CommonPromoHelper {

    /** The offer wall session; promo requests run in it and stop when it is cleared. */
    var offerWallState: Job? = null
        private set

    var initModel: GenericPromoInitModel? = null
        set(value) {
            field = value
            if (offerWallState?.isActive != true) offerWallState = SupervisorJob()
        }

    /** The init model under the name the pay cart sets it by. */
    var promoInitModel: GenericPromoInitModel?
        get() = initModel
        set(value) {
            initModel = value
        }

    /** What the promo repository is built with. */
    val repoDependency: GenericPromoInitModel?
        get() = initModel

    val promoFetcherLazy: Lazy<Any> = lazy(SwitchedFunction0(4))

    val paymentInfoRepository: Lazy<PromoPaymentInfoRepository> =
        lazy { CrystalSwitchFunction(this, 5).invoke() as PromoPaymentInfoRepository }

    val selectedPromo = MutableLiveData<CommonSelectedPromoModel>()
    val errorMessage = MutableLiveData<String?>()

    /** The error shown under the promo field; null clears it. */
    val promoCodeError: LiveData<String?> = errorMessage
    val intentRequest = SingleLiveEvent<Pair<Intent, Int>>()
    val triggerPaymentHandshakeFlow = SingleLiveEvent<TriggerPaymentHandshakeFlowRequest>()
    val promoActionLD = SingleLiveEvent<ActionItemData>()
    val loaderState = MutableLiveData<Boolean>()
    val applyButtonEnabled = MutableLiveData<Boolean>()
    val hideKeyboardEvent = SingleLiveEvent<Unit>()

    /** True once a promo remind-me request succeeded; nothing posts it yet (the pay cart's first-commit observer needs it). */
    val remindMeLD = SingleLiveEvent<Boolean>()

    /** A selected promo goes back to the cart, so the offer wall closes. */
    val closeEvent = MediatorLiveData<Unit>().apply {
        addSource(selectedPromo) { value = Unit }
    }

    /** An error is shown at the top, beside the promo field, so the list scrolls up to it. */
    val scrollToTopEvent = MediatorLiveData<Unit>().apply {
        addSource(errorMessage) { if (it != null) value = Unit }
    }

    /** The cart's last applied promo, as the cart hands it over through [updateState]. */
    val promoStateLD = MutableLiveData<CommonSelectedPromoModel?>()

    /** Actions handed back to the cart, which runs them; nothing in the offer wall posts one yet. */
    val navigationLD = SingleLiveEvent<ActionItemData?>()

    /** Ids of the promos the cart marks as loading. */
    var selectedPromoIds: Set<String>? = null
        private set

    /** Keeps the cart's last applied promo. */
    fun updateState(state: CommonSelectedPromoModel?) {
        promoStateLD.value = state
    }

    /** Keeps the ids of the promos the cart marks as loading. */
    fun setSelectedPromoIds(ids: Set<String>?) {
        selectedPromoIds = ids
    }

    /** The cart's place-order state: its loader shows while an order is being placed. */
    fun setListData(placingOrder: Boolean?) {
        loaderState.value = placingOrder
    }

    /** Hook the cart calls after placing an order; no line shows a page it opens. */
    fun openShowMore() {}

    private var pendingHandshake: TriggerPaymentHandshakeFlowRequest? = null

    /** True while a promo request runs (the loader state [setPromoLoading] keeps). */
    val isApplyingPromo: Boolean
        get() = loaderState.value == true

    /** Applies the code typed in the promo field through the apply button's action. */
    fun apply(promoCode: CharSequence, context: Context?, actionItemData: ActionItemData?, clickEnabled: Boolean) =
        handleClickAction(context, actionItemData, clickEnabled, true, promoCode.toString())

    private fun launchInOfferWall(block: suspend CoroutineScope.() -> Unit) {
        val job = offerWallState ?: SupervisorJob().also { offerWallState = it }
        CoroutineScope(job + Dispatchers.Main + ExceptionHandler(CoroutineExceptionHandler)).launch(block = block)
    }

    fun setPromoLoading(promoCode: String, isTypedPromo: Boolean, isLoading: Boolean) {
        loaderState.value = isLoading
        if (isTypedPromo) applyButtonEnabled.value = !isLoading
        if (isLoading) errorMessage.value = null
    }

    /** Applies a code the user typed; blank codes are ignored. */
    fun applyVoucher(promoCode: String?) {
        if (promoCode.isNullOrBlank()) return
        hideKeyboardEvent.value = Unit
        launchInOfferWall { fetchPaymentInfoActionData(true, promoCode, null, null, null, null) }
    }

    /** Applies a code that came with a click action rather than from the promo field. */
    fun applyPromoCode(promoCode: String?) {
        if (promoCode.isNullOrBlank()) return
        launchInOfferWall { fetchPaymentInfoActionData(false, promoCode, null, null, null, null) }
    }

    /**
     * Apply-promo and payment-handshake actions are run here; any other action goes to the screen.
     * Nothing runs while clicks are disabled.
     */
    fun handleClickAction(
        context: Context?,
        actionItemData: ActionItemData?,
        clickEnabled: Boolean,
        isTypedPromo: Boolean,
        promoCode: String
    ) {
        if (!clickEnabled || actionItemData == null) return
        when (val data = actionItemData.actionData) {
            is ApplyPromoCodeActionData -> {
                val code = data.voucherCode ?: promoCode
                launchInOfferWall { fetchPaymentInfoActionData(isTypedPromo, code, null, null, null, context) }
            }
            is PaymentHandshakeActionData ->
                launchPaymentHandshake(context, actionItemData, false, isTypedPromo, data.promoCode ?: promoCode)
            else -> promoActionLD.value = actionItemData
        }
    }

    /**
     * Asks the screen to run the payment handshake for the promo; its listener selects the promo
     * once the handshake is done.
     */
    fun launchPaymentHandshake(
        context: Context?,
        actionItemData: ActionItemData,
        isMerchantPayment: Boolean,
        isTypedPromo: Boolean,
        promoCode: String
    ) {
        val data = actionItemData.actionData as? PaymentHandshakeActionData
        val request = TriggerPaymentHandshakeFlowRequest(promoCode, isTypedPromo, data?.paymentSdkData)
        pendingHandshake = request
        setPromoLoading(promoCode, isTypedPromo, isLoading = true)
        triggerPaymentHandshakeFlow.value = request
    }

    /**
     * The result of the screen the handshake opened (request code 980): on RESULT_OK the promo of
     * the pending handshake is selected, otherwise only loading stops.
     */
    fun onServiceableData(result: BaseActivityResultData) {
        val request = pendingHandshake ?: return
        pendingHandshake = null
        setPromoLoading(request.promoCode ?: "", request.isTypedPromo, isLoading = false)
        if (result.resultCode == Activity.RESULT_OK) {
            selectedPromo.value = CommonSelectedPromoModel(request.promoCode, request.paymentSdkData)
        }
    }

    /** Ends the offer wall session, cancelling promo requests still running. */
    fun clear() {
        offerWallState?.cancel()
        offerWallState = null
    }

    /** Starts the helper with the init model the pay cart's view model posts (promoInitLD); no line says what the owner is used for. */
    fun init(initModel: GenericPromoInitModel, lifecycleOwner: LifecycleOwner) {
        this.initModel = initModel
    }
}
