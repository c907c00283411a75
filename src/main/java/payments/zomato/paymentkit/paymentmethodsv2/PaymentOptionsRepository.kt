package payments.zomato.paymentkit.paymentmethodsv2

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.initializesdk.InitializeSdkModels
import payments.zomato.paymentkit.upicollect.dto.response.AddVpaResponse

class PaymentOptionsRepository {

    /**
     * Init sdk mutable live data + Public result variable
     */

    val initSdkData = MutableLiveData<Resource<InitializeSdkModels.CountryDetails>>()
    /**
     * Same instance as initSdkData, not a read-only view, so observers of either name see every
     * value and either can post.
     */
    val initSdkResult: MutableLiveData<Resource<InitializeSdkModels.CountryDetails>> = initSdkData

    /**
     * Add VPA load bottom sheet mutable live data + Public result variable
     */

    val upiCollectData = MutableLiveData<Resource<AddVpaResponse.AddVpaResponseContainer>>()
    /**
     * Alias of upiCollectData; both names point to one LiveData, so a write through either reaches
     * all observers.
     */
    val upiCollectResult: MutableLiveData<Resource<AddVpaResponse.AddVpaResponseContainer>> = upiCollectData
}
