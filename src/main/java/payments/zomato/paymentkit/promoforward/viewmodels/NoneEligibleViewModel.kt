/*
 * Backs a bottom sheet built from one payment section: the adapter builds the rows, title and
 * optionItems feed the view, and a click on the wallet action becomes an ActionInfo event for the
 * view to carry out. Construction sends the country details request, whose callback writes into
 * this view model's repository. The observers set up in init re-read the adapter's rows whenever
 * the repository's init result emits, and they mirror add-wallet and link-wallet progress into
 * isProcessing. The repository, adapter and sectionData are fixed for the life of the instance, so
 * the request and the observers are set up once.
 */
package payments.zomato.paymentkit.promoforward.viewmodels

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.observeWeakly
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.paymentmethodsv2.Utils.ActionInfo
import payments.zomato.paymentkit.paymentmethodsv2.Utils.Actions
import payments.zomato.paymentkit.paymentmethodsv2.response.BottomSheetData
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.utils.collectDeviceInfo
import payments.zomato.paymentkit.promoforward.recyclerview.noneeligible.NoneEligibleAdapter
import payments.zomato.paymentkit.promoforward.recyclerview.noneeligible.NoneEligibleItem
import payments.zomato.paymentkit.promoforward.repository.InitializeSdkCallback
import payments.zomato.paymentkit.promoforward.repository.NoneEligibleRepository
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import payments.zomato.paymentkit.wallets.ZWallet

class NoneEligibleViewModel(noneEligibleData: SectionDataItem, data: BottomSheetData?, res: Resources, promoBasedPaymentMethodRequest: PromoBasedPaymentMethodRequest) :
    ViewModel() {
    private val sectionData: SectionDataItem
    val adapter: NoneEligibleAdapter
    val title = MutableLiveData<String>()
    /**
     * Only the view model posts to it; the view reads it through actions.
     */
    private val actionEvents = MutableLiveData<Event<ActionInfo>>()
    val actions: LiveData<Event<ActionInfo>>
        get() = actionEvents
    val optionItems = MutableLiveData<List<NoneEligibleItem>>()
    val optionItemsLive: LiveData<List<NoneEligibleItem>>
        get() = optionItems
    val walletResponse = MutableLiveData<GSONGenericAddWalletResponse>()
    val walletResponseLive: LiveData<GSONGenericAddWalletResponse>
        get() = walletResponse
    val resultData = MutableLiveData<PaymentOptionsUtils.ResultData>()
    val resultDataLive: LiveData<PaymentOptionsUtils.ResultData>
        get() = resultData
    val isProcessing = MutableLiveData<Boolean>()
    val isProcessingLive: LiveData<Boolean>
        get() = isProcessing
    val errorMessage = MutableLiveData<String>()
    val errorMessageLive: LiveData<String>
        get() = errorMessage
    /**
     * Device info, collected once at the end of init.
     */
    val session: Any?
    var zWallet: ZWallet? = null
    val repository = NoneEligibleRepository()
    /**
     * Maps the section's action string to a view event. "link_wallet" sends LINK_WALLET with the
     * payment method object and the given phone, and "add_card" sends ADD_CARD without a phone.
     * Any other action is tracked but sends nothing.
     */
    fun onWalletActionClicked(phone: String?) {
        PaymentTracker.trackEvent("SDKPromoPageBottomSheetClicked", 28,
            sectionData.action, null, null, null);
        if ("link_wallet" == sectionData.action) {
            actionEvents.value = Event<ActionInfo>(
                ActionInfo(
                    Actions.LINK_WALLET, sectionData.paymentMethodObject, phone
                )
            )
        } else if ("add_card" == sectionData.action) {
            actionEvents.value = Event<ActionInfo>(
                ActionInfo(
                    Actions.ADD_CARD,
                    sectionData.paymentMethodObject
                )
            )
        }
    }

    init {
        sectionData = noneEligibleData
        adapter = NoneEligibleAdapter(noneEligibleData, res)
        adapter.phone = promoBasedPaymentMethodRequest?.paymentMethodRequest?.phone
        title.setValue(data?.title)
        // The first list comes from the adapter as built. It is set again each time initSdkResult
        // emits, because the adapter's items are read afresh then.
        optionItems.setValue(adapter.items)
        repository.initSdkResult.observeWeakly({
            optionItems.setValue(adapter.items)
        })
        // Only LOADING sets isProcessing. A null resource, success, error and any other status all
        // clear it, so the flag follows the latest add-wallet state.
        repository.addWalletResult.observeWeakly({ resource ->
            if (resource == null) {
                isProcessing.value = false
            } else {
                when (resource.status) {
                    Resource.Status.SUCCESS -> isProcessing.value = false
                    Resource.Status.ERROR -> isProcessing.value = false
                    Resource.Status.LOADING -> isProcessing.value = true
                    else -> isProcessing.value = false
                }
            }
        })
        // Uses the same mapping for link-wallet results. Both observers write the one isProcessing
        // flag, so whichever emits last decides it.
        repository.linkWalletResult.observeWeakly({ resource ->
            if (resource == null) {
                isProcessing.value = false
            } else {
                when (resource.status) {
                    Resource.Status.SUCCESS -> isProcessing.value = false
                    Resource.Status.ERROR -> isProcessing.value = false
                    Resource.Status.LOADING -> isProcessing.value = true
                    else -> isProcessing.value = false
                }
            }
        })
        val paymentMethodsApi = PaymentSdk.paymentMethodsApi
        // Without the payments API the country details request is never sent.
        if (paymentMethodsApi != null) {
            val requestBody = FormBody.Builder().build()
            val call = paymentMethodsApi.getCountryDetails(requestBody)
            call?.enqueue(InitializeSdkCallback(repository))
        }
        session = collectDeviceInfo()
    }
}
