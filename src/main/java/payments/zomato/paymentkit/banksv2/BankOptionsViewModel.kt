package payments.zomato.paymentkit.banksv2

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.banksv2.recyclerview.BankOptionsFilter
import payments.zomato.paymentkit.banksv2.response.BankOptionsResponse

/**
 * State of the bank options page for one [bankType]: the loaded banks, the rows shown (all banks,
 * or the search results once a search posts them), the empty and error states, and the bank the
 * user picked.
 */
class BankOptionsViewModel(
    private val repository: BankOptionsRepository,
    private val bankType: BankTypes,
) : ViewModel() {

    /** The page result once a bank is picked: set [resultCode] with [extras] and close if [dismissSheet]. */
    class SelectionResult(val dismissSheet: Boolean, val resultCode: Int, val extras: Intent?)

    /** Turns the page's banks into rows. */
    val filter = BankOptionsFilter(bankType)

    private val bankOptionsState = MediatorLiveData<Resource<BankOptionsResponse>>()

    /** The loaded banks, unwrapped from the API envelope. */
    val bankOptionsResource: LiveData<Resource<BankOptionsResponse>> = bankOptionsState

    /** Rows a search found; posting here replaces the rows shown. */
    val searchResults = MutableLiveData<List<AdapterData>?>()

    private val rows = MediatorLiveData<List<AdapterData>?>()
    val adapterItems: LiveData<List<AdapterData>?> = rows

    val showNoContent = MutableLiveData<Boolean>()
    val hideBanksList = MutableLiveData<Boolean?>()

    /** Set while the banks are loading. */
    val isLoading = MutableLiveData<Boolean>()

    private val selection = MutableLiveData<SelectionResult?>()
    val selectionResult: LiveData<SelectionResult?> = selection

    init {
        bankOptionsState.addSource(repository.bankOptionsData) { resource ->
            bankOptionsState.value = Resource(resource.status, resource.data?.data, resource.message)
        }
        rows.addSource(bankOptionsState) { resource ->
            val data = resource.data?.response
            isLoading.value = resource.status == Resource.Status.LOADING
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val items = data?.let { filter.mapToOptions(it) }.orEmpty()
                    showNoContent.value = items.isEmpty()
                    hideBanksList.value = items.isEmpty()
                    rows.value = items
                }
                Resource.Status.ERROR -> {
                    showNoContent.value = true
                    hideBanksList.value = true
                }
                Resource.Status.LOADING -> {
                    showNoContent.value = false
                    hideBanksList.value = true
                }
            }
        }
        rows.addSource(searchResults) { rows.value = it }
    }

    fun fetchData() = repository.fetchBanks()

    /** Returns [bank] to the caller, under the key of the page's bank list, and closes the page. */
    fun onBankSelected(bank: ZBank) {
        val key = when (bankType) {
            BankTypes.NETBANKING -> "saved_bank"
            BankTypes.BANK_TRANSFER -> "bank_transfer"
        }
        selection.value = SelectionResult(true, Activity.RESULT_OK, Intent().putExtra(key, bank))
    }
}
