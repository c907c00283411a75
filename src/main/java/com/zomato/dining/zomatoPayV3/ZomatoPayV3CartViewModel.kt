package com.zomato.dining.zomatoPayV3

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.data.ZomatoPayRefreshCartActionData
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3HeaderData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.snippets.SnippetResponseData

import kotlin.Pair

import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperInteraction

/**
 * Cart page contract; SingleLiveEvent members deliver one-shot events, while the LiveData members
 * hold state that is redelivered to new observers.
 */
interface ZomatoPayV3CartViewModel : PaymentHelperInteraction {

    val orderId: String?
    val bottomButtonLD: LiveData<ButtonData?>
    val startPlaceOrderProgress: SingleLiveEvent<DineActionProgressData?>
    /**
     * First holds the list items; second is a Boolean flag sent with the list.
     */
    val rvItemsLD: LiveData<Pair<List<UniversalRvData>, Boolean>>
    /** The payment screen to start; the payment helper posts it. */
    override val paymentSdkIntentLD: LiveData<Intent>
    val dismissLD: SingleLiveEvent<Void?>
    val overlayLD: SingleLiveEvent<NitroOverlayData?>
    val actionLD: SingleLiveEvent<ActionItemData?>
    val bottomButtonData: ButtonData?
    val ribbonData: ZomatoPayV3CartPageResponse.RibbonData?
    /** True when the cart page keeps its ribbon hidden even though the response brings one. */
    fun shouldHideRibbon(): Boolean
    val isPlaceOrderEnabled: Boolean
    val secondaryActionLD: SingleLiveEvent<ActionItemData?>
    val isDetailPageVisible: Boolean
    val subtitleLD: MutableLiveData<String?>
    /** True while a cart refresh runs; the tips snippet shows its loader meanwhile. */
    val tipLD: MutableLiveData<Boolean>
    val amountLD: MutableLiveData<String?>
    val couponLD: MutableLiveData<ActionItemData?>
    val totalLD: MutableLiveData<String?>
    val cartStateLD: MutableLiveData<Any?>
    val isPaymentInProgress: Boolean
    val promoInitLD: SingleLiveEvent<GenericPromoInitModel>
    val selectedPromoIdsLD: SingleLiveEvent<Set<String>?>
    val showToastLD: SingleLiveEvent<String>
    val errorCodeLD: SingleLiveEvent<Int>
    val refreshLD: MutableLiveData<InputTextDataType4>
    val finalAmountLD: MediatorLiveData<String?>
    val showPaymentSuccessLD: SingleLiveEvent<Boolean?>
    val paymentStatusLD: MediatorLiveData<String?>
    val isPaymentProcessing: Boolean
    val isCartEmpty: Boolean

    /**
     * The default is a new empty map, so calls without arguments pass an empty map rather than
     * null.
     */
    fun updateAdditionalParams(additionalPostParams: HashMap<String, String>? = HashMap())

    val paymentSuccessLD: SingleLiveEvent<Boolean?>
    
    val placeOrderLD: SingleLiveEvent<Boolean>

    fun refreshPaymentSdk()
    fun onDetailPageAnimationCompleted()
    fun retryPayment()
    fun performAction(
        data: ActionItemData?,
        secondaryData: ActionItemData? = null,
        source: String? = null
    )

    fun applyPromo(promoModel: CommonSelectedPromoModel?)
    /**
     * Both arguments may be null; trigger labels what started the refresh.
     */
    fun refreshCart(selectedPromo: ZomatoPayRefreshCartActionData?, trigger: String?)
    fun updateLoadingState(source: String?, isLoading: Boolean)
    fun handleDialogAction(context: Context?, negativeActionData: ActionItemData?, positiveActionData: ActionItemData?)
    fun onFormFieldChanged(data: FormFieldData?)
    fun updateOrderParams(params: HashMap<String, String>?)
    val couponLoadingLD: SingleLiveEvent<Boolean>

    fun setPaymentParams(params: HashMap<String, String>?)
    /**
     * Forwards results of activities started during payment; requestCode matches the launch.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun resetPaymentState()
    fun setRefreshing(refreshing: Boolean)
    fun setLoading(loading: Boolean)
    fun setPaymentButtonEnabled(isEnabled: Boolean)
    fun resetCart()

    /** The cart button's data, or null when the cart has no payment section to show. */
    val cartButtonLiveData: LiveData<Any?>
    val refreshLoadingEvent: SingleLiveEvent<Boolean>
    val refreshPagesLD: SingleLiveEvent<Boolean>
    val statusLD: MediatorLiveData<ZTextData>
    val stickyTooltipLD: MutableLiveData<SnippetResponseData?>
    val successActionLD: MutableLiveData<ActionItemData?>
    val ribbonLD: MutableLiveData<ZomatoPayV3CartPageResponse.RibbonData?>
    /** Whether the cart header is collapsed (ObserverDispatcher kind 9 places the cart button by it); nothing posts it yet. */
    fun getCollapsedStateLD(): LiveData<Boolean>
    val topStickySnippetLD: MutableLiveData<SnippetResponseData>
    val toolbarLD: MutableLiveData<Pair<ZomatoPayV3HeaderData?, Boolean>>
    fun onPaymentLoadingChanged(isLoad: Boolean)
    /** True when the cart consumes the back press. */
    fun onBackPressed(): Boolean

    /** Id of the cart's editable tips snippet; the tip keyboard scrolls the list to it. */
    val itineraryEditTipId: String?
    /** The promo the cart applied last, for the promo helper's state. */
    val promoStateLD: LiveData<CommonSelectedPromoModel?>
    /** The list items were bound to the page's adapter. */
    fun onItemsRendered()
    /** The page shows its full-screen overlay of type 1 (the bottom container is hidden meanwhile). */
    fun onOverlayShown()
    /** Save of the amount input's edit mode: runs its button's action with the typed amount. */
    fun onSaveClicked()
    /** Cancel of the amount input's edit mode: runs its bottom action, keeping the amount. */
    fun onTerminationClicked()
    /** Gives the promo helper an init model built from the current payment state. */
    fun updatePromoListData()
    /** A promo remind-me request succeeded. */
    fun promoRemindMeSuccess()
    /** An action the promo helper hands back to the cart. */
    fun handlePromoNavigation(action: ActionItemData?)
    /** An address was added; the cart is fetched again. */
    fun onAddressAdded()

    /**
     * Static entry points for calls that leave the optional arguments out.
     */
    object ViewModelDefaults {
        /** Runs the action with no secondary action; text is the typed input passed on as the item id. */
        @JvmStatic
        fun performActionWithDefaults(viewModel: ZomatoPayV3CartViewModel?, data: ActionItemData?, text: String? = null) {
            viewModel?.performAction(data, null, text)
        }

        /** Refetches the cart with an empty parameter map. */
        @JvmStatic
        fun updateWithEmptyParams(viewModel: ZomatoPayV3CartViewModel) {
            viewModel.updateAdditionalParams(HashMap())
        }
    }
}
