/*
 * Backs a bottom sheet listing several eligible payment options, turning clicks into ActionInfo
 * events for the view and running the UPI id check itself. sectionItems is a MediatorLiveData fed
 * by the repository's UPI collect and init results, and each emission from either reloads the
 * adapter's items. UPI collect states also drive visibility, which is true only while a check is
 * loading. Construction publishes the title and the first items, then sends the country details
 * request with a callback that gets the same repository.
 */
package payments.zomato.paymentkit.promoforward.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.addSourceObserver
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.paymentmethodsv2.InitializeSdkCallback
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsRepository
import payments.zomato.paymentkit.paymentmethodsv2.Utils.ActionInfo
import payments.zomato.paymentkit.paymentmethodsv2.Utils.Actions
import payments.zomato.paymentkit.paymentmethodsv2.response.BottomSheetData
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import payments.zomato.paymentkit.promoforward.recyclerview.multieligible.MultiEligibleAdapter
import payments.zomato.paymentkit.promoforward.recyclerview.multieligible.MultiEligibleItem
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentmethodsv2.UpiCollectCallback
import payments.zomato.paymentkit.paymentszomato.utils.addFormField
import payments.zomato.paymentkit.promoforward.views.DeepLinkActionData
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption

class PromoBottomSheetViewModel(
    sectionData: List<SectionDataItem>?,
    data: BottomSheetData?,
    app: Application,
    repo: PaymentOptionsRepository
) : AndroidViewModel(app) {
    private val sections: List<SectionDataItem>?
    private val app: Application
    private val paymentOptionsRepository: PaymentOptionsRepository
    val adapter: MultiEligibleAdapter
    val title = MutableLiveData<String>()
    val actionEvents = MutableLiveData<Event<ActionInfo>>()
    val actions: LiveData<Event<ActionInfo>>
        get() = actionEvents
    val sectionItems: MediatorLiveData<List<MultiEligibleItem>>
    val displayItems: LiveData<List<MultiEligibleItem>>
        get() = sectionItems
    val visibility = MutableLiveData<Boolean>()
    val visibilityData: LiveData<Boolean>
        get() = visibility
    private val dismissRequest = MutableLiveData<Boolean>()
    val dismissData: LiveData<Boolean>
        get() = dismissRequest
    /** Set while an add-UPI-id request is running. */
    val isLoading = MutableLiveData<Boolean>()
    /** The message of a failed add-UPI-id request. */
    val errorMessage = MutableLiveData<String>()
    private val subtitle = MutableLiveData<String>()
    val subtitleData: LiveData<String>
        get() = subtitle

    init {
        sections = sectionData
        this.app = app
        this.paymentOptionsRepository = repo
        adapter = MultiEligibleAdapter(sectionData, data, app)
        // Created here so the two sources below can feed it; the view reads it through
        // displayItems.
        sectionItems = MediatorLiveData<List<MultiEligibleItem>>()
        // Every UPI collect emission reloads the rows and then sets visibility: true only for
        // LOADING, and false for success, error, null or any other status.
        sectionItems.addSourceObserver(repo.upiCollectResult) { resource ->
            sectionItems.value = adapter.items
            when (resource?.status) {
                Resource.Status.LOADING -> visibility.value = true
                Resource.Status.SUCCESS -> visibility.value = false
                Resource.Status.ERROR -> visibility.value = false
                else -> visibility.value = false
            }
        }

        // The init result only refreshes the rows and leaves visibility alone.
        sectionItems.addSourceObserver(repo.initSdkResult) {
            sectionItems.setValue(adapter.items)
        }
        title.value = data?.title
        // Sets the initial rows before any source has emitted.
        sectionItems.value = adapter.items
        val paymentMethodsApi = PaymentSdk.paymentMethodsApi
        if (paymentMethodsApi != null) {
            val requestBody = FormBody.Builder().build()
            val call = paymentMethodsApi.getCountryDetails(requestBody)
            call?.enqueue(InitializeSdkCallback(repo))
        }
    }

    /** A card added for [selection] ([input] is what the user had typed for it) is the chosen method. */
    @Suppress("UNUSED_PARAMETER")
    fun onSessionCardVerified(selection: PaymentOption?, zCard: ZCard, input: String?) {
        actionEvents.value = Event(ActionInfo(Actions.SELECT, zCard))
    }

    /** Verifies and saves the typed UPI id; the answer arrives in the repository's UPI collect result. */
    fun verifyVPA(vpa: String?) {
        // With no payments API the method returns early, so no loading state is posted and nothing
        // is sent.
        val api = PaymentSdk.paymentMethodsApi ?: return
        // Loading is set before the request is queued, so the callback's answer can only land
        // after it.
        paymentOptionsRepository.upiCollectData.value = Resource.loading()
        val body = FormBody.Builder().addFormField("vpa", vpa).build()
        api.verifyAndSaveVpa(body).enqueue(UpiCollectCallback(paymentOptionsRepository))
    }

    /** Asks the sheet to link the wallet of [item]: its type is the wallet type the linking screen opens for. */
    fun linkWallet(item: ExpandablePaymentOption) {
        actionEvents.value = Event(ActionInfo(Actions.LINK_WALLET, DeepLinkActionData(item.action, item.type)))
    }

    /**
     * Tracks every click with the item's action. It then sends SELECT for "select" and ADD_CARD
     * for "add_card", each carrying the item, and any other action is only tracked.
     */
    fun onOptionClicked(item: PaymentOption) {
        PaymentTracker.trackEvent("SDKPromoPageBottomSheetClicked", 28,
            item.action, null, null, null);
        if ("select" == item.action) {
            actionEvents.value = Event<ActionInfo>(ActionInfo(Actions.SELECT, item))
        } else if ("add_card" == item.action) {
            actionEvents.value = Event<ActionInfo>(ActionInfo(Actions.ADD_CARD, item))
        }
    }
}
