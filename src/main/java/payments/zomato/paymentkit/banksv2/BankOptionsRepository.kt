package payments.zomato.paymentkit.banksv2

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.banksv2.response.BankOptionsResponse
import payments.zomato.paymentkit.network.ApiResponse

/** Loads the bank list and keeps its latest state in [bankOptionsData]. */
class BankOptionsRepository {

    val bankOptionsData = MutableLiveData<Resource<ApiResponse<BankOptionsResponse>>>()

    /** Posts loading, then the list or an error; without an API the result is an error at once. */
    fun fetchBanks() {
        bankOptionsData.value = Resource.loading()
        val call = PaymentSdk.paymentMethodsApi?.getBanks(FormBody.Builder().build())
        if (call == null) {
            bankOptionsData.value = Resource.error()
            return
        }
        call.enqueue(BankOptionsCallback(this))
    }
}
